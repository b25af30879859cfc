// Compile-only stand-in for the @rev@ server's chat packet, with the constructors of 1.8 to 1.16.
package net.minecraft.server.@rev@;

import java.util.UUID;

public class PacketPlayOutChat implements Packet<Object> {

    public PacketPlayOutChat(IChatBaseComponent component, byte type) {
    }

    public PacketPlayOutChat(IChatBaseComponent component, ChatMessageType type) {
    }

    public PacketPlayOutChat(IChatBaseComponent component, ChatMessageType type, UUID sender) {
    }
}
