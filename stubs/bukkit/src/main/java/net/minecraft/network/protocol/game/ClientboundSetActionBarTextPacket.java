// Stand-in for Minecraft 1.17's action bar text packet.
package net.minecraft.network.protocol.game;

import net.minecraft.network.chat.IChatBaseComponent;
import net.minecraft.network.protocol.Packet;

public class ClientboundSetActionBarTextPacket implements Packet<Object> {

    private final IChatBaseComponent text;

    public ClientboundSetActionBarTextPacket(IChatBaseComponent text) {
        this.text = text;
    }

    /**
     * Minecraft's packet defines no such text; the stub's connection shows this.
     */
    @Override
    public String toString() {
        return "action bar: " + text.getString();
    }
}
