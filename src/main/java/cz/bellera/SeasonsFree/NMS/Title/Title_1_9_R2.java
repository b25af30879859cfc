/*
 * Sends one player up to three PacketPlayOutTitle packets on the v1_9_R2 server classes, in this
 * order: timings, title, then subtitle. Each text comes from NMSManager.component and is passed
 * through ChatSerializer.a. A null title or subtitle skips only its own packet, and the timings
 * packet is sent even when both are null.
 */
package cz.bellera.SeasonsFree.NMS.Title;

import cz.bellera.SeasonsFree.NMS.NMSManager;

import net.minecraft.server.v1_9_R2.IChatBaseComponent.ChatSerializer;
import net.minecraft.server.v1_9_R2.PacketPlayOutTitle;
import net.minecraft.server.v1_9_R2.PacketPlayOutTitle.EnumTitleAction;
import net.minecraft.server.v1_9_R2.PlayerConnection;

import org.bukkit.craftbukkit.v1_9_R2.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class Title_1_9_R2 extends Title {

	@Override
	public void sendTitle(Player player, String title, String subtitle, Integer fadeIn, Integer stay, Integer fadeOut) {
		// Needs the v1_9_R2 CraftPlayer, so a Player from any other implementation throws
		// ClassCastException here.
		PlayerConnection connection = ((CraftPlayer) player).getHandle().playerConnection;
		connection.sendPacket(new PacketPlayOutTitle(EnumTitleAction.TIMES, null, fadeIn, stay, fadeOut));
		if (title != null) {
			connection.sendPacket(new PacketPlayOutTitle(EnumTitleAction.TITLE, ChatSerializer.a(NMSManager.component(player, title))));
		}
		if (subtitle != null) {
			connection.sendPacket(new PacketPlayOutTitle(EnumTitleAction.SUBTITLE, ChatSerializer.a(NMSManager.component(player, subtitle))));
		}
	}
}
