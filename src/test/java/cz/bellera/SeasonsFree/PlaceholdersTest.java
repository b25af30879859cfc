/*
 * Checks the plugin's placeholders through both placeholder plugins' console commands and through
 * direct calls. Each test sets the clock or the stored date, parses a line and compares the last
 * output line, where unknown names must come back as typed.
 */
package cz.bellera.SeasonsFree;

import static org.junit.jupiter.api.Assertions.assertEquals;

import cz.bellera.SeasonsFree.Placeholders.PlaceholderAPI;
import cz.bellera.SeasonsFree.Placeholders.PlaceholderAPIHook;
import org.bukkit.Bukkit;
import org.junit.jupiter.api.Test;

class PlaceholdersTest extends ServerTest {

    @Test
    void placeholderApiGivesTheTimeAndTheDate() throws Exception {
        start(null);
        Core.getInstance().getConfig().set("Date.Day", 24);
        Core.getInstance().getConfig().set("Date.Month", 12);
        server.dispatch("join Steve");
        // The expected values fit a clock where tick 0 is 06:00 and 1000 ticks make an hour: 13500
        // gives 6 + 13.5 = 19.5, so 19:30:00.
        server.dispatch("time set 13500");
        server.dispatch("papi parse Steve %seasonsfree_time%|%seasonsfree_hours%:%seasonsfree_minutes%:%seasonsfree_seconds%"
                + "|%seasonsfree_day%.%seasonsfree_month%.%seasonsfree_year%|%seasonsfree_nothing%");
        // The year was never set and reads 1.
        assertEquals("19 30 00|19:30:00|24.12.1|%seasonsfree_nothing%", tail(1));
    }

    @Test
    void twelveHourClockAtItsEdges() throws Exception {
        start(null);
        Core.getConfigManager().setObject("Settings.Time-format", "12H");
        server.dispatch("join Steve");
        // 18000 is midnight (6 + 18 = 24, wrapping to 0) and 6000 is noon, the two hours a 12-hour
        // clock shows as 12 rather than 0.
        String[][] cases = { { "13500", "07 30 00 PM|07 PM" }, { "18000", "12 00 00 AM|12 AM" }, { "6000", "12 00 00 PM|12 PM" } };
        for (String[] c : cases) {
            server.dispatch("time set " + c[0]);
            server.dispatch("papi parse Steve %seasonsfree_time%|%seasonsfree_hours%");
            assertEquals(c[1], tail(1));
            // The first 11 characters, such as 07 30 00 PM, hold the time alone.
            String time = c[1].substring(0, 11);
            assertEquals(time, new PlaceholderAPI().onPlaceholderRequest(Bukkit.getPlayerExact("Steve"), "time"));
            assertEquals(time, new PlaceholderAPIHook().onRequest(Bukkit.getPlayerExact("Steve"), "time"));
        }
    }

    @Test
    void mvdwPlaceholdersGiveTheDate() throws Exception {
        start(null);
        Core.getInstance().getConfig().set("Date.Day", 24);
        Core.getInstance().getConfig().set("Date.Month", 12);
        server.dispatch("join Steve");
        server.dispatch("mvdw parse Steve {seasonsfree_day}.{seasonsfree_month}.{seasonsfree_year} {seasonsfree_nothing}");
        assertEquals("24.12.1 {seasonsfree_nothing}", tail(1));
    }
}
