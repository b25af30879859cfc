// Stand-in for CraftBukkit 1.17's player: it prints what it is sent, packets included.
package org.bukkit.craftbukkit.v1_17_R1.entity;

import java.io.PrintStream;
import java.util.UUID;

import net.minecraft.server.level.EntityPlayer;

import org.bukkit.entity.Player;

public class CraftPlayer implements Player {

    private final String name;
    private final PrintStream out;
    private final EntityPlayer handle = new EntityPlayer(this);

    public CraftPlayer(String name, PrintStream out) {
        this.name = name;
        this.out = out;
    }

    public EntityPlayer getHandle() {
        return handle;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public UUID getUniqueId() {
        // UUID comes from the name alone, unlike CraftBukkit's entity UUID.
        return UUID.nameUUIDFromBytes(name.getBytes());
    }

    @Override
    public boolean isOnline() {
        return true;
    }

    @Override
    public Player getPlayer() {
        return this;
    }

    @Override
    public void sendMessage(String message) {
        // Printed, not sent to a client.
        out.println("[" + name + "] " + message);
    }
}
