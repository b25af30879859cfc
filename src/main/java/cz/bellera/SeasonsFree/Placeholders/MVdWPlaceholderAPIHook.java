/*
 * Registers three MVdWPlaceholderAPI placeholders that report the stored day, month and year from
 * the plugin config. They are registered only when MVdWPlaceholderAPI is enabled and a plugin
 * named SeasonsFreeDTM is present. The class is also registered as an event listener.
 */
package cz.bellera.SeasonsFree.Placeholders;

import be.maximvdw.placeholderapi.PlaceholderAPI;
import be.maximvdw.placeholderapi.PlaceholderReplaceEvent;
import be.maximvdw.placeholderapi.PlaceholderReplacer;

import cz.bellera.SeasonsFree.Core;
import cz.bellera.SeasonsFree.Managers.ConfigManager;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.Listener;

public class MVdWPlaceholderAPIHook implements Listener {

	/**
	 * These fields are filled at construction, so the Core instance and its config must already
	 * exist.
	 */
	private Core sf = Core.getInstance();
	private ConfigManager cm = Core.getConfigManager();
    /**
     * The config object is captured once; each placeholder reads its current values at replacement
     * time.
     */
    private FileConfiguration sfc = Core.getInstance().getConfig();
    private String mainworld = (String)cm.getObject("Settings.Main-world");

    public void onEnable() {

        Bukkit.getPluginManager().registerEvents(this, sf);

        // Both checks must pass; otherwise no placeholder is registered, though the listener
        // registration above has already happened.
        if (Bukkit.getPluginManager().isPluginEnabled("MVdWPlaceholderAPI") && sf.getServer().getPluginManager().getPlugin("SeasonsFreeDTM") != null) {

		    PlaceholderAPI.registerPlaceholder(sf, "seasonsfree_day", new PlaceholderReplacer() {
		    	public String onPlaceholderReplace(PlaceholderReplaceEvent event){
		    		// A missing key gives getInt's default, so the placeholder shows "0".
		    		return Integer.toString(sfc.getInt("Date.Day"));
		    	}
		    });

		    PlaceholderAPI.registerPlaceholder(sf, "seasonsfree_month", new PlaceholderReplacer() {
		    	public String onPlaceholderReplace(PlaceholderReplaceEvent event){
		    		return Integer.toString(sfc.getInt("Date.Month"));
		    	}
		    });

		    PlaceholderAPI.registerPlaceholder(sf, "seasonsfree_year", new PlaceholderReplacer() {
		    	public String onPlaceholderReplace(PlaceholderReplaceEvent event){
		    		return Integer.toString(sfc.getInt("Date.Year"));
		    	}
		    });

        }

    }

}
