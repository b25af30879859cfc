/*
 * Sends one player a PacketPlayOutChat with position byte 2 on the v1_8_R3 server classes. The
 * packet holds the text from NMSManager.component, passed through ChatSerializer.a.
 */
package cz.bellera.SeasonsFree.NMS.ActionBar;

import cz.bellera.SeasonsFree.NMS.NMSManager;

import net.minecraft.server.v1_8_R3.IChatBaseComponent.ChatSerializer;
import net.minecraft.server.v1_8_R3.PacketPlayOutChat;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class ActionBar_1_8_R3 extends ActionBar {

	@Override
	public void sendActionBar(Player player, String message) {
		// The cast on the next line needs the v1_8_R3 CraftPlayer, so a Player from any other
		// implementation throws ClassCastException.
		PacketPlayOutChat packet = new PacketPlayOutChat(ChatSerializer.a(NMSManager.component(player, message)), (byte) 2);
		((CraftPlayer) player).getHandle().playerConnection.sendPacket(packet);
	}
}
