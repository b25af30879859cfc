// Stand-in for Minecraft 1.17's server-side player, holding its connection in the field b.
package net.minecraft.server.level;

import net.minecraft.server.network.PlayerConnection;

import org.bukkit.entity.Player;

public class EntityPlayer {

    public PlayerConnection b;

    public EntityPlayer(Player player) {
        b = new PlayerConnection(player);
    }
}
