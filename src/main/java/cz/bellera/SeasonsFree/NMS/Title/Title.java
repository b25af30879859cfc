/*
 * Base type for sending a player a title and subtitle with fade-in, stay and fade-out timings.
 */
package cz.bellera.SeasonsFree.NMS.Title;

import org.bukkit.entity.Player;

public abstract class Title {
    public void sendTitle(Player player, String title, String subTitle, Integer fadeIn, Integer stay, Integer fadeOut) {
    	sendTitle(player, title, subTitle, fadeIn, stay, fadeOut);
    }
}
