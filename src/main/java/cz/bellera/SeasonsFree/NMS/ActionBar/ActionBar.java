/*
 * Base type whose action-bar send does nothing unless a subclass overrides it.
 */
package cz.bellera.SeasonsFree.NMS.ActionBar;

import org.bukkit.entity.Player;

public abstract class ActionBar {
    @SuppressWarnings("unused")
	public void sendActionBar(Player player, String message) { }
}
