/*
 * Runs the plugin's startup against the Core instance. DoInitialization first starts an update
 * check that logs whether the published version matches this one, and registers placeholder hooks
 * when SeasonsFreeDTM and a placeholder plugin are both present. It then records the companion's
 * presence in config.yml, binds the seasonsfree command, starts the companion's date and time
 * tasks, and loads or creates worlds.yml into Core's world list. Progress lines go to the console
 * through Core.Console after & color codes are translated.
 */
package cz.bellera.SeasonsFree;

import cz.bellera.SeasonsFree.Commands.MainCommand;
import cz.bellera.SeasonsFree.Managers.ConfigManager;
import cz.bellera.SeasonsFree.NMS.NMSManager;
import cz.bellera.SeasonsFree.Placeholders.MVdWPlaceholderAPIHook;
import cz.bellera.SeasonsFree.Placeholders.PlaceholderAPIExpansion;
import cz.bellera.SeasonsFree.Updater.UpdateChecker;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class  Initialization {
    public Initialization() {
        
    }
    /**
     * Captured when the object is built, so construct it only after Core.onEnable has set the
     * instance.
     */
    private final Core sc = Core.getInstance();
    /**
     * Set by Modules when the companion plugin is present; Schedulers relies on it.
     */
    public cz.bellera.SeasonsFreeDTM.Core scdtm;
    /**
     * Holds the ConfigManager for the thread that ran Modules; other threads see no value.
     */
    private final ThreadLocal<ConfigManager> cm = new ThreadLocal<ConfigManager>();
    /**
     * Read by Core to pick its version-specific ActionBar and Title classes.
     */
    protected String version = NMSManager.whatMCVersion();

    /**
     * Placeholders are registered only when SeasonsFreeDTM and PlaceholderAPI or MVdWPlaceholderAPI
     * are present.
     * Only Worlds() declares IOException, so a failure there is just printed.
     */
    public void DoInitialization() {
        CheckForUpdates();
        if (sc.getServer().getPluginManager().getPlugin("SeasonsFreeDTM") != null) {
            if (sc.getServer().getPluginManager().getPlugin("PlaceholderAPI") != null) {
                new PlaceholderAPIExpansion().register();
            }
            if (sc.getServer().getPluginManager().getPlugin("MVdWPlaceholderAPI") != null) {
                new MVdWPlaceholderAPIHook().onEnable();
            }
        }
        // Modules must run before Schedulers, since it assigns the scdtm that Schedulers calls.
        try {
            Modules();
            Commands();
            Schedulers();
            Worlds();
        } catch (IOException ex) {
            ex.printStackTrace();
        } 

     }

    private  void Commands() {
        String message = "    &a] &eSeasonsFree &a[ &eRegistering commands...";
        sc.Console(ChatColor.translateAlternateColorCodes('&', message));
        sc.Command("seasonsfree", new MainCommand());
        
    }  
  
    private void Modules() {
        cm.set(Core.getConfigManager());
        if (sc.getServer().getPluginManager().getPlugin("SeasonsFreeDTM") != null) {
            this.scdtm = (cz.bellera.SeasonsFreeDTM.Core)Bukkit.getPluginManager().getPlugin("SeasonsFreeDTM");
            // Records the companion's presence in config.yml under Modules.Date&Time on every
            // start.
            cm.get().setObject("Modules.Date&Time", true);       
        } else {
            cm.get().setObject("Modules.Date&Time", false);
        }
    }

    private void Schedulers() {
        String message = "    &a] &eSeasonsFree &a[ &eRegistering schedulers...";
        sc.Console(ChatColor.translateAlternateColorCodes('&', message));
        if (sc.getServer().getPluginManager().getPlugin("SeasonsFreeDTM") != null) {
            scdtm.RunDate();
            // RunDate starts unconditionally here; sync and display each depend on their own
            // config flag.
            if (sc.getConfig().getBoolean("Settings.Synchronize-time")) {
                scdtm.TimeSync();
            }
            if (sc.getConfig().getBoolean("Display.Time.Enabled")) {
                scdtm.TimeDisplay();
            }
        }       
    }    
    
    private void CheckForUpdates() {
        if (sc.getConfig().getBoolean("Settings.Update-checker")) {
            new UpdateChecker(sc, 84371).getVersion(version -> {
                String message;
                // Compares the fetched version with plugin.yml's version ignoring case; any
                // mismatch is logged as an update.
                if (sc.getDescription().getVersion().equalsIgnoreCase(version)) {
                    message = "    &a] &eSeasonsFree &a[ &eThere is not a new update available for the &aCore&e.";
                } else {
                    message = "    &a] &eSeasonsFree &a[ &eThere is a new update available for the &aCore&e. Please update.";
                }
                sc.Console(ChatColor.translateAlternateColorCodes('&', message));
            });
        }
    }
        
    private void Worlds() throws IOException {    
        String message = "    &a] &eSeasonsFree &a[ &eLoading worlds...";
        sc.Console(ChatColor.translateAlternateColorCodes('&', message));
        File file = new File(sc.getDataFolder(), "/worlds.yml");
        FileConfiguration yaml = YamlConfiguration.loadConfiguration(file);
        // On first run the names of all currently loaded worlds are saved; afterwards the file's
        // list replaces worldlist, so it is not rebuilt from the loaded worlds.
        if (file.exists() == false) {
            try {
                if (!Bukkit.getWorlds().isEmpty()) {
                    for (World world : Bukkit.getWorlds()) {
                        sc.worldlist.add(world.getName());
                    }
                }
                yaml.set("worlds", sc.worldlist);
                sc.worldlist = (ArrayList<String>)yaml.get("worlds");
                yaml.save(file);
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        } else {
            sc.worldlist = (ArrayList<String>)yaml.get("worlds");
        }
     }

}
