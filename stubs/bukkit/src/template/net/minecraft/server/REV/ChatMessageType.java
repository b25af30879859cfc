// Compile-only stand-in for the @rev@ server's chat message slots.
package net.minecraft.server.@rev@;

public enum ChatMessageType {
    GAME_INFO
}
