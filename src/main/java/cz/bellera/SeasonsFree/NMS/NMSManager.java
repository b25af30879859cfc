/*
 * Turns the server implementation's package suffix into a Minecraft release name, and wraps chat
 * text as a JSON text component with the player's name and & colour codes filled in.
 */
package cz.bellera.SeasonsFree.NMS;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class NMSManager {

public static String whatMCVersion() {
String mcversion;
// Any suffix not listed here gives "unSupported".
switch (whatNMSVersion()) {
case "v1_8_R3": mcversion = "1.8.8"; break;
case "v1_9_R1": mcversion = "1.9.2"; break;
case "v1_9_R2": mcversion = "1.9.4"; break;
case "v1_10_R1": mcversion = "1.10"; break;
case "v1_11_R1": mcversion = "1.11"; break;
case "v1_12_R1": mcversion = "1.12"; break;
case "v1_13_R1": mcversion = "1.13"; break;
case "v1_13_R2": mcversion = "1.13.1"; break;
case "v1_14_R1": mcversion = "1.14"; break;
case "v1_15_R1": mcversion = "1.15"; break;
case "v1_16_R1": mcversion = "1.16.1"; break;
case "v1_16_R2": mcversion = "1.16.2"; break;
case "v1_16_R3": mcversion = "1.16.4"; break;
case "v1_17_R1": mcversion = "1.17"; break;
default: mcversion = "unSupported"; break;
}
return mcversion;
}

public static String whatNMSVersion() {
String packageName = Bukkit.getServer().getClass().getPackage().getName();
// Keeps the text after the last dot, so a package ending in ".v1_16_R3" gives "v1_16_R3", which
// whatMCVersion maps to "1.16.4".
return packageName.substring(packageName.lastIndexOf('.') + 1);
}

public static String component(Player player, String text) {
text = ChatColor.translateAlternateColorCodes('&', text.replaceAll("%player%", player.getName()));
// Backslashes are doubled before quotes are escaped, so the backslash added in front of each quote
// is not doubled again.
return "{\"text\": \"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}";
}
}
