// Compile-only stand-in for the @rev@ server's player connection.
package net.minecraft.server.@rev@;

public class PlayerConnection {

    public void sendPacket(Packet<?> packet) {
    }
}
