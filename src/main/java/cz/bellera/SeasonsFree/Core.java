/*
 * Acts as the plugin's main class: on enable it writes the default config, publishes itself as the
 * static instance and hands startup to a fresh Initialization. It holds the shared world-name list
 * that Initialization fills, and hands out new PlayerDataManager and ConfigManager objects on each
 * call. It picks the version-specific ActionBar and Title implementations by matching the server
 * version string captured at construction. Console and Command are small helpers Initialization
 * uses for logging and for binding executors.
 */
package cz.bellera.SeasonsFree;

import cz.bellera.SeasonsFree.Managers.ConfigManager;
import cz.bellera.SeasonsFree.Managers.PlayerDataManager;
import cz.bellera.SeasonsFree.NMS.ActionBar.ActionBar;
import cz.bellera.SeasonsFree.NMS.ActionBar.ActionBar_1_10_R1;
import cz.bellera.SeasonsFree.NMS.ActionBar.ActionBar_1_11_R1;
import cz.bellera.SeasonsFree.NMS.ActionBar.ActionBar_1_12_R1;
import cz.bellera.SeasonsFree.NMS.ActionBar.ActionBar_1_13_R1;
import cz.bellera.SeasonsFree.NMS.ActionBar.ActionBar_1_13_R2;
import cz.bellera.SeasonsFree.NMS.ActionBar.ActionBar_1_14_R1;
import cz.bellera.SeasonsFree.NMS.ActionBar.ActionBar_1_15_R1;
import cz.bellera.SeasonsFree.NMS.ActionBar.ActionBar_1_16_R1;
import cz.bellera.SeasonsFree.NMS.ActionBar.ActionBar_1_16_R2;
import cz.bellera.SeasonsFree.NMS.ActionBar.ActionBar_1_16_R3;
import cz.bellera.SeasonsFree.NMS.ActionBar.ActionBar_1_17_R1;
import cz.bellera.SeasonsFree.NMS.ActionBar.ActionBar_1_8_R3;
import cz.bellera.SeasonsFree.NMS.ActionBar.ActionBar_1_9_R1;
import cz.bellera.SeasonsFree.NMS.ActionBar.ActionBar_1_9_R2;
import cz.bellera.SeasonsFree.NMS.Title.Title;
import cz.bellera.SeasonsFree.NMS.Title.Title_1_10_R1;
import cz.bellera.SeasonsFree.NMS.Title.Title_1_11_R1;
import cz.bellera.SeasonsFree.NMS.Title.Title_1_12_R1;
import cz.bellera.SeasonsFree.NMS.Title.Title_1_13_R1;
import cz.bellera.SeasonsFree.NMS.Title.Title_1_13_R2;
import cz.bellera.SeasonsFree.NMS.Title.Title_1_14_R1;
import cz.bellera.SeasonsFree.NMS.Title.Title_1_15_R1;
import cz.bellera.SeasonsFree.NMS.Title.Title_1_16_R1;
import cz.bellera.SeasonsFree.NMS.Title.Title_1_16_R2;
import cz.bellera.SeasonsFree.NMS.Title.Title_1_16_R3;
import cz.bellera.SeasonsFree.NMS.Title.Title_1_17_R1;
import cz.bellera.SeasonsFree.NMS.Title.Title_1_8_R3;
import cz.bellera.SeasonsFree.NMS.Title.Title_1_9_R1;
import cz.bellera.SeasonsFree.NMS.Title.Title_1_9_R2;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandExecutor;
import org.bukkit.plugin.java.JavaPlugin;

public class Core extends JavaPlugin implements CommandExecutor {

    /**
     * Set in onEnable and null before that, so code that reads it during construction sees null.
     */
    private static Core instance;
    public static Core getInstance() {
        return instance;
    }
    /**
     * Created while Core itself is being constructed; only its version field is read.
     */
    private final Initialization init = getInitialization();
    /**
     * Server version string fixed at construction; both NMS factory methods below compare against
     * it.
     */
    private final String mcversion = init.version;

    
    @Override
    public void onEnable() {
        super.onEnable();
        // Writes the bundled config.yml only if none exists, so later reads of settings such as
        // Settings.Update-checker find values.
        saveDefaultConfig();
        // Must precede DoInitialization: a new Initialization copies getInstance() into its sc
        // field when built, and every startup step uses sc.
        instance = this;
        getInitialization().DoInitialization();
    }
    
    @Override
    public void onDisable() {
        super.onDisable();
             
    }

    /**
     * Returns a new object on each call, so state set on one, such as scdtm or the config
     * ThreadLocal, is not seen by another.
     */
    public static Initialization getInitialization() {
        return new Initialization();
    }

    /**
     * Filled from the loaded worlds or from worlds.yml by Initialization during enable;
     * Initialization may replace the list object, so read it through getWorldlist rather than
     * caching the reference.
     */
    public ArrayList<String> worldlist = new ArrayList<>();

    public ArrayList<String> getWorldlist() {
        return worldlist;
    }
    /**
     * Each call yields a fresh manager; both managers reload their YAML file on every read or
     * write, so separate instances see the same data.
     */
    public static PlayerDataManager getPlayerDataManager() {
        return new PlayerDataManager();
    }
    public static ConfigManager getConfigManager() {
        return new ConfigManager();
    }
    
    /**
     * Picks the implementation by exact string match; e.g. "1.16.3" gets ActionBar_1_16_R2, shared
     * with 1.16.2, while any unlisted string such as "1.16" or "1.18" returns null.
     */
    public ActionBar getActionBar() {
        ActionBar bar = null;
        if (mcversion.equals("1.8.8")) {
            bar = new ActionBar_1_8_R3();
        } else if (mcversion.equals("1.9.2")) {
            bar = new ActionBar_1_9_R1();
        } else if (mcversion.equals("1.9.4")) {
            bar = new ActionBar_1_9_R2();
        } else if (mcversion.equals("1.10")) {
            bar = new ActionBar_1_10_R1();
        } else if (mcversion.equals("1.11")) {
            bar = new ActionBar_1_11_R1();
        } else if (mcversion.equals("1.12")) {
            bar = new ActionBar_1_12_R1();
        } else if (mcversion.equals("1.13")) {
            bar = new ActionBar_1_13_R1();
        } else if (mcversion.equals("1.13.1")) {
            bar = new ActionBar_1_13_R2();
        } else if (mcversion.equals("1.14")) {
            bar = new ActionBar_1_14_R1();
        } else if (mcversion.equals("1.15")) {
            bar = new ActionBar_1_15_R1();            
        } else if (mcversion.equals("1.16.1")) {
            bar = new ActionBar_1_16_R1();
        } else if (mcversion.equals("1.16.2")) {
            bar = new ActionBar_1_16_R2();
        }  else if (mcversion.equals("1.16.3")) {
            bar = new ActionBar_1_16_R2();
        }  else if (mcversion.equals("1.16.4")) {
            bar = new ActionBar_1_16_R3();
        }  else if (mcversion.equals("1.16.5")) {
            bar = new ActionBar_1_16_R3();
        }  else if (mcversion.equals("1.17")) {
            bar = new ActionBar_1_17_R1();
        }
        
        return bar;
    }
    /**
     * Same version table as getActionBar, returning the matching Title or null for an unlisted
     * version.
     */
    public Title getTitle() {        
        Title title = null;
        if (mcversion.equals("1.8.8")) {
            title = new Title_1_8_R3();
        } else if (mcversion.equals("1.9.2")) {
            title = new Title_1_9_R1();
        } else if (mcversion.equals("1.9.4")) {
            title = new Title_1_9_R2();
        } else if (mcversion.equals("1.10")) {
            title = new Title_1_10_R1();
        } else if (mcversion.equals("1.11")) {
            title = new Title_1_11_R1();
        } else if (mcversion.equals("1.12")) {
            title = new Title_1_12_R1();
        } else if (mcversion.equals("1.13")) {
            title = new Title_1_13_R1();
        } else if (mcversion.equals("1.13.1")) {
            title = new Title_1_13_R2();
        } else if (mcversion.equals("1.14")) {
            title = new Title_1_14_R1();
        } else if (mcversion.equals("1.15")) {
            title = new Title_1_15_R1();            
        } else if (mcversion.equals("1.16.1")) {
            title = new Title_1_16_R1();
        } else if (mcversion.equals("1.16.2")) {
            title = new Title_1_16_R2();
        }  else if (mcversion.equals("1.16.3")) {
            title = new Title_1_16_R2();
        }  else if (mcversion.equals("1.16.4")) {
            title = new Title_1_16_R3();
        }  else if (mcversion.equals("1.16.5")) {
            title = new Title_1_16_R3();
        }  else if (mcversion.equals("1.17")) {
            title = new Title_1_17_R1();
        }
        
        return title;
    }
    /** 
     * Console()
     * @param message - String
     * Sends the message to the console as it is; color codes must already be translated.
    */
    public void Console(String message) {
        Bukkit.getConsoleSender().sendMessage(message);
    }
    /** Command()
     * @param command - String
     * Name of the plugin command to bind.
     * @param ce - CommandExecutor    
     */
    protected void Command(String command, CommandExecutor ce) {
        // The name must be declared in plugin.yml, since getCommand only resolves declared
        // commands.
        getCommand(command).setExecutor(ce);
    }

}
