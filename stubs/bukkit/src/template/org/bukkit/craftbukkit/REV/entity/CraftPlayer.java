// Compile-only stand-in for the @rev@ server's player.
package org.bukkit.craftbukkit.@rev@.entity;

import net.minecraft.server.@rev@.EntityPlayer;

public class CraftPlayer {

    public EntityPlayer getHandle() {
        return null;
    }
}
