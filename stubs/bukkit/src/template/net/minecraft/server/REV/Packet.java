// Compile-only stand-in for the @rev@ server's packet interface.
package net.minecraft.server.@rev@;

public interface Packet<T> {
}
