// Compile-only stand-in for the @rev@ server's title packet.
package net.minecraft.server.@rev@;

public class PacketPlayOutTitle implements Packet<Object> {

    public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent text) {
    }

    public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent text, int fadeIn, int stay, int fadeOut) {
    }

    public enum EnumTitleAction {
        TITLE, SUBTITLE, TIMES
    }
}
