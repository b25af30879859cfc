// Stand-in for the Date & Time module: the date, time sync and time display tasks that SeasonsFree starts.
package cz.bellera.SeasonsFreeDTM;

import java.io.File;
import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalTime;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Core extends JavaPlugin {

    private Plugin seasons() {
        return Bukkit.getPluginManager().getPlugin("SeasonsFree");
    }

    private World mainWorld() {
        return Bukkit.getWorld(seasons().getConfig().getString("Settings.Main-world"));
    }

    public void RunDate() {
        long[] day = { mainWorld().getFullTime() / 24000 };
        Bukkit.getScheduler().runTaskTimer(this, () -> {
            long today = mainWorld().getFullTime() / 24000;
            if (today > day[0]) {
                FileConfiguration loaded = seasons().getConfig();
                LocalDate date = LocalDate.of(loaded.getInt("Date.Year"), loaded.getInt("Date.Month"), loaded.getInt("Date.Day")).plusDays(today - day[0]);
                File file = new File(seasons().getDataFolder(), "config.yml");
                FileConfiguration saved = YamlConfiguration.loadConfiguration(file);
                for (FileConfiguration config : new FileConfiguration[] { loaded, saved }) {
                    config.set("Date.Day", date.getDayOfMonth());
                    config.set("Date.Month", date.getMonthValue());
                    config.set("Date.Year", date.getYear());
                }
                try {
                    saved.save(file);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                day[0] = today;
            }
        }, 1, 1);
    }

    private static long clockTicks() {
        return (LocalTime.now().toSecondOfDay() * 10L / 36 + 18000) % 24000;
    }

    public void TimeSync() {
        mainWorld().setTime(clockTicks());
        Bukkit.getScheduler().runTaskTimer(this, () -> {
            long full = mainWorld().getFullTime();
            mainWorld().setFullTime(full + ((clockTicks() - full) % 24000 + 36000) % 24000 - 12000);
        }, 20, 20);
    }

    public void TimeDisplay() {
        Bukkit.getScheduler().runTaskTimer(this, () -> {
            long time = mainWorld().getTime();
            for (Player player : Bukkit.getOnlinePlayers()) {
                player.sendMessage(String.format("%02d:%02d", (time / 1000 + 6) % 24, time % 1000 * 60 / 1000));
            }
        }, 0, 20);
    }
}
