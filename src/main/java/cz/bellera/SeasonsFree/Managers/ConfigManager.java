/*
 * Reads and writes single paths of the plugin's config.yml, reloading the file from disk on each
 * call; setObject saves at once and only prints an I/O failure.
 */
package cz.bellera.SeasonsFree.Managers;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;

public class ConfigManager {
    
    private final File configfile = new File(Bukkit.getPluginManager().getPlugin("SeasonsFree").getDataFolder(), File.separator + "config.yml");
    
    private YamlConfiguration config;
    
    public Object getObject(String path) {    
        config = YamlConfiguration.loadConfiguration(configfile);
        // getString yields text, so a stored true comes back as "true".
        return config.getString(path);
    }
    
    public void UpdateConfig() {
   }    
    
    public void setObject(String path, Object value) {
        config = YamlConfiguration.loadConfiguration(configfile);
        config.set(path, value);
        try {
            config.save(configfile);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
