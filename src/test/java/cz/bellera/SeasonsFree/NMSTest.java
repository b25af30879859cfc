/*
 * Has a player join the test server, sends titles and an action bar through the plugin, and
 * compares the player's lines in the captured output: & codes become section signs, %player%
 * becomes the name, and the timing comes before the title and the title before the subtitle.
 */
package cz.bellera.SeasonsFree;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

class NMSTest extends ServerTest {

    @Test
    void titleSendsTheTimesThenTheTitleAndTheSubtitle() throws Exception {
        start(null);
        server.dispatch("join Steve");
        Player steve = Bukkit.getPlayerExact("Steve");
        Core.getInstance().getTitle().sendTitle(steve, "&aWelcome %player%", "&eSpring", 10, 70, 20);
        // With a null subtitle only the timing and title lines appear for this call.
        Core.getInstance().getTitle().sendTitle(steve, "&aHi", null, 5, 20, 5);
        assertEquals("[Steve] title times 10 70 20\n[Steve] title: §aWelcome Steve\n[Steve] subtitle: §eSpring\n"
                + "[Steve] title times 5 20 5\n[Steve] title: §aHi", tail(5));
    }

    @Test
    void actionBarSendsOnePacket() throws Exception {
        start(null);
        server.dispatch("join Steve");
        Core.getInstance().getActionBar().sendActionBar(Bukkit.getPlayerExact("Steve"), "&e12:30");
        assertEquals("Steve joined the game\n[Steve] action bar: §e12:30", tail(2));
    }
}
