/*
 * Covers the plugin's start and what it keeps: the startup messages and written config, the date
 * rolling over at midnight, the command's output, the world list file and the stored player data.
 * Each test starts a new server in its own folder.
 */
package cz.bellera.SeasonsFree;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cz.bellera.SeasonsFree.Managers.ConfigManager;
import cz.bellera.SeasonsFree.Managers.PlayerDataManager;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;

class StartTest extends ServerTest {

    @Test
    void startWritesTheConfigRecordsTheModuleAndTheDateMovesOnAtRollover() throws Exception {
        start(null);
        assertTrue(output().containsAll(Arrays.asList("    ] SeasonsFree [ Registering commands...", "    ] SeasonsFree [ Registering schedulers...", "    ] SeasonsFree [ Loading worlds...")));
        ConfigManager config = Core.getConfigManager();
        // The manager hands values back as text, so this flag and the year below compare as
        // strings.
        assertEquals("true", config.getObject("Modules.Date&Time"));
        FileConfiguration loaded = Core.getInstance().getConfig();
        loaded.set("Date.Day", 31);
        loaded.set("Date.Month", 12);
        // On a fresh world this moves the full time from 0 to 23990, ten ticks before the day
        // ends.
        server.dispatch("time set 23990");
        for (int tick = 0; tick < 9; tick++) {
            server.tick();
        }
        assertEquals(31, loaded.getInt("Date.Day"));
        // The tenth tick reaches 24000, a new day, and within that same tick 31 December becomes 1
        // January of year 2.
        server.tick();
        assertEquals(1, loaded.getInt("Date.Month"));
        assertEquals("2", config.getObject("Date.Year"));
        assertEquals("world", config.getObject("Settings.Main-world"));
    }

    @Test
    void commandPrintsTheVersionThenTheUsage() throws Exception {
        start(null);
        server.dispatch("seasonsfree");
        assertEquals("[ SeasonsFree ] Version 1.1.0\n/seasonsfree", tail(2));
    }

    @Test
    void firstStartWritesTheWorldsAndALaterStartReadsThem() throws Exception {
        start(null);
        File worlds = new File(folder, "plugins/SeasonsFree/worlds.yml");
        assertEquals(Arrays.asList("world", "world_nether", "world_the_end"), YamlConfiguration.loadConfiguration(worlds).get("worlds"));
        assertEquals(Arrays.asList("world", "world_nether", "world_the_end"), Core.getInstance().getWorldlist());
        Path path = worlds.toPath();
        Files.write(path, "worlds:\n- world\n".getBytes());
        // A second server on the same folder finds the edited file and must load it unchanged
        // rather than write the three defaults again.
        start(null);
        assertEquals(Arrays.asList("world"), Core.getInstance().getWorldlist());
        assertEquals("worlds:\n- world\n", new String(Files.readAllBytes(path)));
    }

    @Test
    void playerDataIsWrittenOnceAndKeptUnderTheName() throws Exception {
        start(null);
        server.dispatch("join Steve");
        PlayerDataManager data = Core.getPlayerDataManager();
        data.run(Bukkit.getPlayerExact("Steve"));
        assertEquals("37.0", data.getObject("Steve", "Steve.temperature"));
        data.setObject("Steve", "Steve.temperature", 39.5);
        // A second run keeps the stored 39.5 instead of writing the default 37.0 again.
        data.run(Bukkit.getPlayerExact("Steve"));
        assertEquals("39.5", data.getObject("Steve", "Steve.temperature"));
    }
}
