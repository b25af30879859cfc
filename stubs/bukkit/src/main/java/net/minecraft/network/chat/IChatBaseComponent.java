// Stand-in for Minecraft 1.17's chat component: the text of a {"text": ...} JSON component, parsed with Gson.
package net.minecraft.network.chat;

import com.google.gson.JsonParser;

public interface IChatBaseComponent {

    String getString();

    class ChatSerializer {

        public static IChatMutableComponent a(String json) {
            String text = JsonParser.parseString(json).getAsJsonObject().get("text").getAsString();
            return () -> text;
        }
    }
}
