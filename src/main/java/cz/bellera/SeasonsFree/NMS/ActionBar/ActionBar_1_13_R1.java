/*
 * Sends one player a PacketPlayOutChat of type ChatMessageType.GAME_INFO on the v1_13_R1 server
 * classes. The packet holds the text from NMSManager.component, passed through ChatSerializer.a.
 */
package cz.bellera.SeasonsFree.NMS.ActionBar;

import cz.bellera.SeasonsFree.NMS.NMSManager;

import net.minecraft.server.v1_13_R1.ChatMessageType;
import net.minecraft.server.v1_13_R1.IChatBaseComponent.ChatSerializer;
import net.minecraft.server.v1_13_R1.PacketPlayOutChat;

import org.bukkit.craftbukkit.v1_13_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class ActionBar_1_13_R1 extends ActionBar {

	@Override
	public void sendActionBar(Player player, String message) {
		// The cast on the next line needs the v1_13_R1 CraftPlayer, so a Player from any other
		// implementation throws ClassCastException.
		PacketPlayOutChat packet = new PacketPlayOutChat(ChatSerializer.a(NMSManager.component(player, message)), ChatMessageType.GAME_INFO);
		((CraftPlayer) player).getHandle().playerConnection.sendPacket(packet);
	}
}
