// Stand-in for Minecraft 1.17's player connection: each packet is shown to the player as its screen would show it.
package net.minecraft.server.network;

import net.minecraft.network.protocol.Packet;

import org.bukkit.entity.Player;

public class PlayerConnection {

    private final Player player;

    public PlayerConnection(Player player) {
        this.player = player;
    }

    public void sendPacket(Packet<?> packet) {
        player.sendMessage(packet.toString());
    }
}
