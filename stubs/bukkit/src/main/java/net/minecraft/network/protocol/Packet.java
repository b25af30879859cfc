// Stand-in for Minecraft 1.17's packet interface.
package net.minecraft.network.protocol;

public interface Packet<T> {
}
