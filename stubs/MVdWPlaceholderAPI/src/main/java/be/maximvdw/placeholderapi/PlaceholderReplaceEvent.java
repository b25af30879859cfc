// Stand-in for MVdWPlaceholderAPI's replacement event: the player and the placeholder asked for.
package be.maximvdw.placeholderapi;

import org.bukkit.OfflinePlayer;

public class PlaceholderReplaceEvent {

    private final OfflinePlayer player;
    private final String placeholder;

    public PlaceholderReplaceEvent(OfflinePlayer player, String placeholder) {
        this.player = player;
        this.placeholder = placeholder;
    }
}
