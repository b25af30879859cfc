/*
 * Supplies PlaceholderAPI values under the "seasonsfree" prefix: date parts read from the plugin
 * config and clock parts derived from the main world's tick time. Requests are answered only for a
 * non-null player while a plugin named SeasonsFreeDTM is loaded; otherwise the result is empty or
 * null. The fields are filled from Core's static accessors when the object is built, so Core and
 * its config manager must already exist. SeasonsCore must be called before getAuthor or
 * getVersion, which read plugin.
 */
package cz.bellera.SeasonsFree.Placeholders;

import cz.bellera.SeasonsFree.Core;
import cz.bellera.SeasonsFree.Managers.ConfigManager;

import me.clip.placeholderapi.expansion.PlaceholderExpansion;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class PlaceholderAPI extends PlaceholderExpansion {

    private Core plugin;
    private final Core sf = Core.getInstance();
    private ConfigManager cm = Core.getConfigManager();
    final FileConfiguration sfc = Core.getInstance().getConfig();

    /**
     * Read once at construction, so a later change to Settings.Main-world is not seen by this
     * instance.
     */
    private String mainworld = (String) cm.getObject("Settings.Main-world");
    
	public void SeasonsCore(Core plugin) {
	    this.plugin = plugin;
	}

	/**
	 * Returning true keeps the expansion registered when PlaceholderAPI reloads.
	 */
	public boolean persist() {
	    return true;
	}

	public boolean canRegister() {
	    return true;
	}

	@Override
	public String getAuthor() {
	    return plugin.getDescription().getAuthors().toString();
	}

	@Override
	public String getIdentifier() {
	    return "seasonsfree";
	}

	@Override
	public String getVersion() {
	    return plugin.getDescription().getVersion();
	}

	@SuppressWarnings("deprecation")
	@Override
    public String onPlaceholderRequest(Player player, String identifier) {
        // Placeholders shown without a player context resolve to an empty string.
        if (player == null) {
            return "";
        }
	    
        // %seasonsfree_< day/month/year/time/hours/minutes/seconds >
        if(sf.getServer().getPluginManager().getPlugin("SeasonsFreeDTM") != null) {
        	if(identifier.equals("day")) {
        		return Integer.toString(sfc.getInt("Date.Day"));
        	}
        	
        	if(identifier.equals("month")) {
        		return Integer.toString(sfc.getInt("Date.Month"));
        	}
        	
        	if(identifier.equals("year")) {
        		return Integer.toString(sfc.getInt("Date.Year"));
        	}
            
            if(identifier.equals("time")) {
            	// A Time-format other than "24H" or "12H" falls through the later checks and ends
            	// in null.
            	if (cm.getObject("Settings.Time-format").equals("24H")) {
                	long gt=Bukkit.getServer().getWorld(mainworld).getTime();
                	// World time 0 is treated as 06:00, with 1000 ticks per hour, so gt=13500
                	// gives hrs=19 and m=500*60/1000=30, returning "19 30 00".
                	long hrs=gt/1000+6L;
                	long m=(gt%1000)*60/1000;
                	long s=0L;
            		// getTime stays below 24000, so hrs is at most 29 and one subtraction of 24 is
            		// enough; gt=18000 becomes "00".
            		if (hrs>=24L) {hrs=hrs-24L;}
            		String hh="0"+hrs;
            		// Prefixing "0" and keeping the last two characters pads to two digits: 5
            		// gives "05", 19 gives "019" then "19".
            		hh=hh.substring(hh.length()-2,hh.length());
            		String mm="0"+m;
            		mm=mm.substring(mm.length()-2,mm.length());
            		String ss="0"+s;
            		ss=ss.substring(ss.length()-2,ss.length());
            		
            		return hh+" "+mm+" "+ss;
            	} else if (cm.getObject("Settings.Time-format").equals("12H")) {
                	long gt=Bukkit.getServer().getWorld(mainworld).getTime();
                	long hrs=gt/1000+6L;
                	long m=(gt%1000)*60/1000;
                	long s=0L;
                	String ampm="AM";
                	// hrs runs from 6 to 29: 12 to 23 become PM, and 24 to 29 are reduced twice
                	// back to AM; gt=19000 gives hrs=25, then 13 PM, then "01 AM".
                	if (hrs>=12L) {hrs=hrs-12L;ampm="PM";}
                	if (hrs>=12L) {hrs=hrs-12L;ampm="AM";}
                	// Midnight and noon show as 12, so gt=6000 (hrs=12) yields "12 PM".
                	if (hrs==0L) {hrs=12L;}
            		String hh="0"+hrs;
            		hh=hh.substring(hh.length()-2,hh.length());
            		String mm="0"+m;
            		mm=mm.substring(mm.length()-2,mm.length());
            		String ss="0"+s;
            		ss=ss.substring(ss.length()-2,ss.length());
            		
            		return hh+" "+mm+" "+ss+" "+ampm;
            	}
            }
        	
        	if(identifier.equals("hours")) {
            	
            	if (cm.getObject("Settings.Time-format").equals("24H")) {
                	long gt=Bukkit.getServer().getWorld(mainworld).getTime();
                	long hrs=gt/1000+6L;
            		if (hrs>=24L) {hrs=hrs-24L;}
            		String hh="0"+hrs;
            		hh=hh.substring(hh.length()-2,hh.length());
            		return hh;
            	} else if (cm.getObject("Settings.Time-format").equals("12H")) {
                	long gt=Bukkit.getServer().getWorld(mainworld).getTime();
                	long hrs=gt/1000+6L;
                	String ampm="AM";
                	if (hrs>=12L) {hrs=hrs-12L;ampm="PM";}
                	if (hrs>=12L) {hrs=hrs-12L;ampm="AM";}
                	if (hrs==0L) {hrs=12L;}
            		String hh="0"+hrs;
            		hh=hh.substring(hh.length()-2,hh.length());
            		return (hh+" "+ampm);
            	}
            }
        	if(identifier.equals("minutes")) {
            	long gt=Bukkit.getServer().getWorld(mainworld).getTime();
            	// Only the position within the current 1000-tick hour matters here.
            	long m=(gt%1000)*60/1000;
        		String mm="0"+m;
        		mm=mm.substring(mm.length()-2,mm.length());
        		return mm;
            }
        	if(identifier.equals("seconds")) {
            	Bukkit.getServer().getWorld(mainworld).getTime();
            	// Seconds are always reported as "00", whatever the world time is.
            	long s=0L;
        		String ss="0"+s;
        		ss=ss.substring(ss.length()-2,ss.length());
        		return ss;
            }
        }
	    // Null tells PlaceholderAPI the identifier is not handled, leaving the placeholder text as
	    // is.
	    return null;
    }
	
	/**
	 * Rounds half up to the given decimals: 3.14159 with places 2 scales to 314.159, rounds to
	 * 314, and returns 3.14.
	 */
	public static double round(double value, int places) {
	    double scale = Math.pow(10, places);
	    return Math.round(value * scale) / scale;
    }
}
