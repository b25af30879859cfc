// Compile-only stand-in for the @rev@ server's chat component.
package net.minecraft.server.@rev@;

public interface IChatBaseComponent {

    class ChatSerializer {

        public static @component@ a(String json) {
            return null;
        }
    }
}
