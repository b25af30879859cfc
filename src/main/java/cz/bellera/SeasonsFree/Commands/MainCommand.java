/*
 * Handles the seasonsfree command by sending the sender a colored plugin version line.
 */
package cz.bellera.SeasonsFree.Commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class MainCommand implements CommandExecutor{
    
    @Override
    public boolean onCommand(CommandSender cs, Command cmd, String string, String[] args) {
        cs.sendMessage(ChatColor.translateAlternateColorCodes('&', "&a[ &eSeasonsFree &a] &eVersion 1&a.&e1&a.&e0"));
        // Returning false lets Bukkit also send the command's usage text, when plugin.yml defines
        // one.
        return false;
    }
    
}
