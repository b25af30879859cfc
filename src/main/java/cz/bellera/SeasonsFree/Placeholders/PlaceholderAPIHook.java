/*
 * Supplies PlaceholderAPI values under the "seasonsfree" identifier: the stored day, month and
 * year from the plugin config, and a clock built from the main world's tick time. The main world
 * name is read once at construction, while the time format setting is checked on every request.
 * Seconds are always rendered as "00".
 */
package cz.bellera.SeasonsFree.Placeholders;

import cz.bellera.SeasonsFree.Core;
import cz.bellera.SeasonsFree.Managers.ConfigManager;

import me.clip.placeholderapi.expansion.PlaceholderExpansion;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.configuration.file.FileConfiguration;

public class PlaceholderAPIHook extends PlaceholderExpansion {

	private final Core sf;
	/**
	 * Field initializers run before the constructor body, so Core's config manager must already
	 * exist when this hook is created.
	 */
	private ConfigManager cm = Core.getConfigManager();
	final FileConfiguration sfc;
	private String mainworld;

	public PlaceholderAPIHook() {
		sf = Core.getInstance();
		this.sfc = Core.getInstance().getConfig();
		this.mainworld = (String) cm.getObject("Settings.Main-world");
	}

	/**
	 * Registration succeeds only while a plugin named SeasonsFreeDTM is loaded.
	 */
	public boolean canRegister() {
		if (sf.getServer().getPluginManager().getPlugin("SeasonsFreeDTM") != null) {
			return true;
		} else {
			return false;
		}
	}

	public String getAuthor() {
		return "PluginAuthor";
	}

	public String getIdentifier() {
		return "seasonsfree";
	}

	public String onRequest(OfflinePlayer player, String identifier) {

		// A null player yields an empty string rather than null.
		if (player == null) {
			return "";
		}

		if (identifier.equals("day")) {
			// Date values come from the config object captured in the constructor.
			return Integer.toString(sfc.getInt("Date.Day"));
		}
		if (identifier.equals("month")) {
			return Integer.toString(sfc.getInt("Date.Month"));
		}
		if (identifier.equals("year")) {
			return Integer.toString(sfc.getInt("Date.Year"));
		}

		if (identifier.equals("time")) {
			if (cm.getObject("Settings.Time-format").equals("24H")) {
				long gt = Bukkit.getServer().getWorld(this.mainworld).getTime();
				// Every 1000 ticks is one hour and tick 0 shows as 06:00, hence the +6; gt 18000
				// gives 24, wrapped to 00.
				long hrs = gt / 1000 + 6;
				// The rest of the hour is scaled to minutes: gt 6500 gives 500 * 60 / 1000 = 30.
				long m = gt % 1000 * 60 / 1000;
				long s = 0;
				if (hrs >= 24) {
					hrs -= 24;
				}
				String hh = "0" + hrs;
				// Prefixing "0" and keeping the last two characters pads to two digits: 7 becomes
				// "07", 13 stays "13".
				hh = hh.substring(hh.length() - 2, hh.length());
				String mm = "0" + m;
				mm = mm.substring(mm.length() - 2, mm.length());
				String ss = "0" + s;
				ss = ss.substring(ss.length() - 2, ss.length());
				return hh + " " + mm + " " + ss;
			} else if (cm.getObject("Settings.Time-format").equals("12H")) {
				long gt = Bukkit.getServer().getWorld(this.mainworld).getTime();
				long hrs = gt / 1000 + 6;
				long m = gt % 1000 * 60 / 1000;
				long s = 0;
				String ampm = "AM";
				// hrs runs from 6 to 29, so up to two subtractions are needed: gt 20000 gives 26,
				// then 14 PM, then 2 AM.
				if (hrs >= 12) {
					hrs -= 12;
					ampm = "PM";
				}
				if (hrs >= 12) {
					hrs -= 12;
					ampm = "AM";
				}
				// gt 6000 gives 12, then 0 PM, shown as 12 PM.
				if (hrs == 0) {
					hrs = 12;
				}
				String hh = "0" + hrs;
				hh = hh.substring(hh.length() - 2, hh.length());
				String mm = "0" + m;
				mm = mm.substring(mm.length() - 2, mm.length());
				String ss = "0" + s;
				ss = ss.substring(ss.length() - 2, ss.length());
				return hh + " " + mm + " " + ss + " " + ampm;
			}
		}

		if (identifier.equals("hours")) {
			if (cm.getObject("Settings.Time-format").equals("24H")) {
				long gt = Bukkit.getServer().getWorld(this.mainworld).getTime();
				long hrs = gt / 1000 + 6;
				if (hrs >= 24) {
					hrs -= 24;
				}
				String hh = "0" + hrs;
				hh = hh.substring(hh.length() - 2, hh.length());
				return hh;
			} else if (cm.getObject("Settings.Time-format").equals("12H")) {
				long gt = Bukkit.getServer().getWorld(this.mainworld).getTime();
				long hrs = gt / 1000 + 6;
				String ampm = "AM";
				if (hrs >= 12) {
					hrs -= 12;
					ampm = "PM";
				}
				if (hrs >= 12) {
					hrs -= 12;
					ampm = "AM";
				}
				if (hrs == 0) {
					hrs = 12;
				}
				String hh = "0" + hrs;
				hh = hh.substring(hh.length() - 2, hh.length());
				return hh + " " + ampm;
			}
		}

		if (identifier.equals("minutes")) {
			long gt = Bukkit.getServer().getWorld(this.mainworld).getTime();
			long m = gt % 1000 * 60 / 1000;
			String mm = "0" + m;
			mm = mm.substring(mm.length() - 2, mm.length());
			return mm;
		}

		if (identifier.equals("seconds")) {
			Bukkit.getServer().getWorld(this.mainworld).getTime();
			long s = 0;
			String ss = "0" + s;
			ss = ss.substring(ss.length() - 2, ss.length());
			return ss;
		}
		return null;
	}

	public static double round(double value, int places) {
		double scale = Math.pow(10, places);
		// round(1.236, 2) scales to 123.6, rounds to 124, and divides back to 1.24.
		return Math.round(value * scale) / scale;
	}

	public String getVersion() {
		return "1.0.0";
	}

}
