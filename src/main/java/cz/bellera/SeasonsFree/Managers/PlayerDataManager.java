/*
 * Keeps one YAML file per player name in the plugin's playerdata folder. run creates that file
 * with starting values only when it does not exist yet, nesting every key under the player's name.
 * getObject and setObject reload the file on each call and take a full path, so to reach those
 * values callers include the name prefix, as in name.temperature.
 */
package cz.bellera.SeasonsFree.Managers;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class PlayerDataManager {
        
    private final File PlayerData = new File(Bukkit.getPluginManager().getPlugin("SeasonsFree").getDataFolder(), File.separator + "playerdata");
        
    public void run(Player p) {
        String pn = p.getName();
        File f = new File(PlayerData, File.separator + pn + ".yml");
        FileConfiguration PlayerDataFile = YamlConfiguration.loadConfiguration(f);
        // An existing file is left as is, so saved values are never reset to the defaults.
        if (f.exists() == false) {
            try {
                PlayerDataFile.set(pn + ".isAfk", false);
                // For a player named N the keys read N.temperature = 37.0, N.pulse = 80.0 and so
                // on.
                PlayerDataFile.set(pn + ".temperature", 37.0);
                PlayerDataFile.set(pn + ".playTime", 0);
                PlayerDataFile.set(pn + ".notifyFreeze", 0.0);
                PlayerDataFile.set(pn + ".pulse", 80.0);
                PlayerDataFile.set(pn + ".isFreezing", false);
                PlayerDataFile.set(pn + ".isSwimmingAtWinter", false);
                PlayerDataFile.set(pn + ".canOpenGift", true);
                PlayerDataFile.set(pn + ".helm", false);
                PlayerDataFile.set(pn + ".kyrz", false);
                PlayerDataFile.set(pn + ".nohz", false);
                PlayerDataFile.set(pn + ".botz", false);
                PlayerDataFile.set(pn + ".weight", 65.0);
                PlayerDataFile.save(f);
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
    }

    public Object getObject(String pn, String path) {
        File f = new File(PlayerData, File.separator + pn + ".yml");
        YamlConfiguration PlayerDataFile;
        PlayerDataFile = YamlConfiguration.loadConfiguration(f);
        // getString returns the value as text, so numbers and booleans come back as strings.
        return PlayerDataFile.getString(path);
    }

    public void setObject(String pn, String path, Object value) {
       File f = new File(PlayerData, File.separator + pn + ".yml");
       YamlConfiguration PlayerDataFile;
       PlayerDataFile = YamlConfiguration.loadConfiguration(f);
       PlayerDataFile.set(path, value);
        try {
            PlayerDataFile.save(f);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }    
}
