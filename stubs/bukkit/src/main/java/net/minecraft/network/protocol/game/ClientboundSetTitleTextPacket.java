// Stand-in for Minecraft 1.17's title text packet.
package net.minecraft.network.protocol.game;

import net.minecraft.network.chat.IChatBaseComponent;
import net.minecraft.network.protocol.Packet;

public class ClientboundSetTitleTextPacket implements Packet<Object> {

    private final IChatBaseComponent text;

    public ClientboundSetTitleTextPacket(IChatBaseComponent text) {
        this.text = text;
    }

    /**
     * Minecraft's packet defines no such text; the stub's connection shows this.
     */
    @Override
    public String toString() {
        return "title: " + text.getString();
    }
}
