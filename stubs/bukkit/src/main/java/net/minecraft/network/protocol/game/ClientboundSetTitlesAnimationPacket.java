// Stand-in for Minecraft 1.17's title timing packet.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;

public class ClientboundSetTitlesAnimationPacket implements Packet<Object> {

    private final int fadeIn;
    private final int stay;
    private final int fadeOut;

    public ClientboundSetTitlesAnimationPacket(int fadeIn, int stay, int fadeOut) {
        this.fadeIn = fadeIn;
        this.stay = stay;
        this.fadeOut = fadeOut;
    }

    /**
     * Minecraft's packet has no such text form; the stub's connection shows this.
     */
    @Override
    public String toString() {
        return "title times " + fadeIn + " " + stay + " " + fadeOut;
    }
}
