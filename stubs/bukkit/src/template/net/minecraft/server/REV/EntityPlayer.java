// Compile-only stand-in for the @rev@ server's player entity.
package net.minecraft.server.@rev@;

public class EntityPlayer {

    public PlayerConnection playerConnection;
}
