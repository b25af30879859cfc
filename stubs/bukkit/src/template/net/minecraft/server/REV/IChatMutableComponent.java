// Compile-only stand-in for the @rev@ server's mutable chat component.
package net.minecraft.server.@rev@;

public interface IChatMutableComponent extends IChatBaseComponent {
}
