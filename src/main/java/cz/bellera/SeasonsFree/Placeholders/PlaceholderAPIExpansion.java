/*
 * Answers PlaceholderAPI requests under the seasonsfree identifier from the plugin config and the
 * main world's clock. Day, month and year are read from integer config paths on each request.
 * Time, hours, minutes and seconds turn the world's tick count into zero-padded text, shaped by
 * the Settings.Time-format value, 24H or 12H. The main world name is read once, when the expansion
 * is built.
 */
package cz.bellera.SeasonsFree.Placeholders;

import cz.bellera.SeasonsFree.Core;
import cz.bellera.SeasonsFree.Managers.ConfigManager;

import me.clip.placeholderapi.expansion.PlaceholderExpansion;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.configuration.file.FileConfiguration;

public class PlaceholderAPIExpansion extends PlaceholderExpansion {
	
	private final ConfigManager cm = Core.getConfigManager();
    private final FileConfiguration sfc = Core.getInstance().getConfig();
    /**
     * These initialisers run at construction, so Core.getInstance() must already be set. A later
     * change to Settings.Main-world is not seen by this instance.
     */
    private String mainworld = (String)cm.getObject("Settings.Main-world");
	
	/**
	 * Always true, so registration does not wait on any other plugin.
	 */
	@Override
	public boolean canRegister() {
		return true;
	}

	@Override
	public String getAuthor() {
		return "SampleAuthor";
	}

	@Override
	public String getIdentifier() {
		// Together with PlaceholderAPI's prefix this gives %seasonsfree_day%, %seasonsfree_time%
		// and the other keys below.
		return "seasonsfree";
	}

	/**
	 * Identifiers are matched exactly and case-sensitively. The player argument is never read, so
	 * every player gets the same values.
	 */
	@Override
    public String onRequest(OfflinePlayer p, String identifier){
	    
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
	    	// When Settings.Time-format is neither 24H nor 12H, neither branch returns, and the
	    	// request ends at the null return below.
	    	if(cm.getObject("Settings.Time-format").equals("24H")) {
	            // The main world must be loaded. Tick 0 is 06:00 and 1000 ticks are one hour:
	            // 13500 gives 19:30.
	            long gt = Bukkit.getServer().getWorld(mainworld).getTime();
	            long hrs = gt / 1000 + 6;
	            long m = (gt % 1000) * 60 / 1000;
	            // Seconds are always 00 because one game minute is under 17 ticks.
	            long s = 0;
	            // Ticks from 18000 up pass midnight: 20000 gives 26, which becomes 2 and is shown
	            // as 02.
	            if (hrs >= 24) { hrs = hrs - 24; }
	            // Prepend "0" and keep the last two characters: 5 gives "05", 13 gives "13".
	            String hh = "0"+hrs;
	            hh = hh.substring(hh.length() - 2, hh.length());
	            String mm = "0"+m;
	            mm = mm.substring(mm.length() - 2, mm.length());
	            String ss = "0"+s;
	            ss = ss.substring(ss.length() - 2, ss.length());
	            // The parts are joined by single spaces, not colons.
	            return hh + " " + mm + " " + ss;
	    	}
	    	
	    	if(cm.getObject("Settings.Time-format").equals("12H")) {
			    long gt = Bukkit.getServer().getWorld(mainworld).getTime();
			    long hrs = gt / 1000 +  6;
				long m = ((gt % 1000) *60 / 1000);
				long s = 0;
				String ampm = "AM";
				
				// hrs ranges from 6 to 29. Subtracting 12 twice wraps it, e.g. 24 becomes 12 then
				// 0, which is shown as 12 AM. 12 becomes 0, which is shown as 12 PM.
				if (hrs >= 12) {
					hrs = hrs - 12;
					ampm = "PM";
				}
				// Example: tick 20000 gives 26, the first step makes it 14 PM, and the second
				// makes it 2 AM.
				if (hrs >= 12) {
					hrs = hrs - 12;
					ampm = "AM";
				}
				if (hrs == 0) {
					hrs = 12;
				}

	            String hh = "0"+hrs;
	            hh = hh.substring(hh.length() - 2, hh.length());
	            String mm = "0"+m;
	            mm = mm.substring(mm.length() - 2, mm.length());
	            String ss = "0"+s;
	            ss = ss.substring(ss.length() - 2, ss.length());

		        // Example: tick 7250 gives hour 13, shown as 01 PM, and minute 250*60/1000 = 15,
		        // so the result is "01 15 00 PM".
		        return hh + " " + mm + " " + ss + " " + ampm;
	    	}	
	    }

	    if(identifier.equals("hours")) {
	    	if(cm.getObject("Settings.Time-format").equals("24H")) {
	            long gt = Bukkit.getServer().getWorld(mainworld).getTime();
	            long hrs = gt / 1000 + 6;
	            // Only the padded hour is returned: tick 3000 gives 9, shown as "09".
	            if (hrs >= 24) { hrs = hrs - 24; }
	            String hh = "0"+hrs;
	            hh = hh.substring(hh.length() - 2, hh.length());
	            return hh; 
	    	}
	    	
	    	if(cm.getObject("Settings.Time-format").equals("12H")) {
			    long gt = Bukkit.getServer().getWorld(mainworld).getTime();
			    long hrs = gt / 1000 + 6;
				String ampm = "AM";

				if (hrs >= 12) {
					hrs = hrs - 12;
					ampm = "PM";
				}

				if (hrs >= 12) {
					hrs = hrs - 12;
					ampm = "AM";
				}

				if (hrs == 0) {
					hrs = 12;
				}

	            String hh = "0"+hrs;
	            hh = hh.substring(hh.length() - 2, hh.length());
		         // Example: tick 1000 gives hour 7, below 12, so the result is "07 AM".
		         return hh + " " + ampm;
	    	}	
	    }
	    
	    if(identifier.equals("minutes")) {
	        long gt = Bukkit.getServer().getWorld(mainworld).getTime();
	        // 500 ticks into an hour gives 500*60/1000 = 30 minutes.
	        long m = (gt % 1000) * 60 / 1000;
            String mm = "0"+m;
            mm = mm.substring(mm.length() - 2, mm.length());
	        return mm; 
	    }
	    
	    if(identifier.equals("seconds")) {
	        Bukkit.getServer().getWorld(mainworld).getTime();
	        // The result is always "00", the same fixed seconds shown by the time placeholder.
	        long s = 0;
            String ss = "0"+s;
            ss = ss.substring(ss.length() - 2, ss.length());
	        return ss; 
	    }

		// Reached by any identifier not matched above, and by time or hours when the time format
		// is not recognised.
		return null;
    }

	/**
	 * Rounds half up to the given number of decimal places: round(3.14159, 2) = 3.14.
	 */
	public static double round(double value, int places) {
		double scale = Math.pow(10.0, places);
		// Math.round rounds halves toward positive infinity, so round(-2.5, 0) gives -2.0. A
		// scaled value outside the long range is clamped to Long.MAX_VALUE or Long.MIN_VALUE
		// before the division.
		return Math.round(value * scale) / scale;
    }
	
	public String getVersion() {
		return "1.0.0";
	}
	
}
