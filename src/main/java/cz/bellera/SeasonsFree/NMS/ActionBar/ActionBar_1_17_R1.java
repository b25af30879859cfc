/*
 * Wraps the text from NMSManager.component, passed through ChatSerializer.a, in a
 * ClientboundSetActionBarTextPacket and sends it through field b of the v1_17_R1 player handle.
 */
package cz.bellera.SeasonsFree.NMS.ActionBar;

import cz.bellera.SeasonsFree.NMS.NMSManager;

import net.minecraft.network.chat.IChatBaseComponent.ChatSerializer;
import net.minecraft.network.protocol.game.ClientboundSetActionBarTextPacket;

import org.bukkit.craftbukkit.v1_17_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class ActionBar_1_17_R1 extends ActionBar {

	@Override
	public void sendActionBar(Player player, String message) {
		// The cast on the next line needs the v1_17_R1 CraftPlayer, so a Player from any other
		// implementation throws ClassCastException.
		ClientboundSetActionBarTextPacket packet = new ClientboundSetActionBarTextPacket(ChatSerializer.a(NMSManager.component(player, message)));
		((CraftPlayer) player).getHandle().b.sendPacket(packet);
	}
}
