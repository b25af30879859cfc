// Stand-in for the PlaceholderAPI plugin: its console command papi parse <player> <text>.
package me.clip.placeholderapi;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public final class PlaceholderAPIPlugin extends JavaPlugin {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (args.length < 3 || !args[0].equals("parse")) {
            return false;
        }
        String text = String.join(" ", Arrays.copyOfRange(args, 2, args.length));
        // Only an online player's exact name is looked up here, so PlaceholderAPI's own "me" gives
        // null.
        sender.sendMessage(PlaceholderAPI.setPlaceholders(Bukkit.getPlayerExact(args[1]), text));
        return true;
    }
}
