// Stand-in for Minecraft 1.17's mutable chat component.
package net.minecraft.network.chat;

public interface IChatMutableComponent extends IChatBaseComponent {
}
