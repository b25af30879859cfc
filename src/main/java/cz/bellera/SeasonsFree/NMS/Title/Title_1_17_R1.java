/*
 * Sends a title and subtitle to a player on a 1.17 server by writing packets straight to that
 * player's network connection. The timing packet goes first, then each text that is not null,
 * after player-name and colour-code substitution.
 */
package cz.bellera.SeasonsFree.NMS.Title;

import net.minecraft.network.chat.IChatBaseComponent;
import net.minecraft.network.protocol.game.ClientboundSetSubtitleTextPacket;
import net.minecraft.network.protocol.game.ClientboundSetTitleTextPacket;
import net.minecraft.network.protocol.game.ClientboundSetTitlesAnimationPacket;
import net.minecraft.server.network.PlayerConnection;

import org.bukkit.ChatColor;
import org.bukkit.craftbukkit.v1_17_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class Title_1_17_R1 extends Title {

	@Override
	public void sendTitle(Player player, String title, String subtitle, Integer fadeIn, Integer stay, Integer fadeOut) {
		// The connection is read from the server-side player handle, so the cast works only for
		// CraftBukkit players.
		PlayerConnection connection = ((CraftPlayer) player).getHandle().b;

		// Timings are sent even when both texts are null.
		ClientboundSetTitlesAnimationPacket times = new ClientboundSetTitlesAnimationPacket(fadeIn, stay, fadeOut);
		connection.sendPacket(times);

		if (title != null) {
			title = title.replaceAll("%player%", player.getName());
			// Turns &-style codes into section-sign colour codes.
			title = ChatColor.translateAlternateColorCodes('&', title);
			// Backslashes are escaped before quotes so the added quote escapes are not doubled;
			// e.g. say "hi" becomes say \"hi\" inside the JSON string.
			title = title.replace("\\", "\\\\").replace("\"", "\\\"");
			ClientboundSetTitleTextPacket packetTitle = new ClientboundSetTitleTextPacket(IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + title + "\"}"));
			connection.sendPacket(packetTitle);
		}

		// Same steps as the title, sent as a separate subtitle packet.
		if (subtitle != null) {
			subtitle = subtitle.replaceAll("%player%", player.getName());
			subtitle = ChatColor.translateAlternateColorCodes('&', subtitle);
			subtitle = subtitle.replace("\\", "\\\\").replace("\"", "\\\"");
			ClientboundSetSubtitleTextPacket packetSubtitle = new ClientboundSetSubtitleTextPacket(IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + subtitle + "\"}"));
			connection.sendPacket(packetSubtitle);
		}
	}
}
