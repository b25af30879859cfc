// Stand-in for the MVdWPlaceholderAPI plugin: registered {placeholders} and its console command mvdw parse <player> <text>.
package be.maximvdw.placeholderapi;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class PlaceholderAPI extends JavaPlugin {

    private static final Pattern PLACEHOLDER = Pattern.compile("\\{([^{}]+)\\}");
    private static final Map<String, PlaceholderReplacer> placeholders = new HashMap<>();

    public static boolean registerPlaceholder(Plugin plugin, String placeholder, PlaceholderReplacer replacer) {
        placeholders.put(placeholder, replacer);
        return true;
    }

    public static String replacePlaceholders(OfflinePlayer player, String text) {
        Matcher matcher = PLACEHOLDER.matcher(text);
        StringBuffer result = new StringBuffer();
        while (matcher.find()) {
            PlaceholderReplacer replacer = placeholders.get(matcher.group(1));
            String value = replacer == null ? null : replacer.onPlaceholderReplace(new PlaceholderReplaceEvent(player, matcher.group(1)));
            matcher.appendReplacement(result, Matcher.quoteReplacement(value == null ? matcher.group() : value));
        }
        return matcher.appendTail(result).toString();
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (args.length < 3 || !args[0].equals("parse")) {
            return false;
        }
        String text = String.join(" ", Arrays.copyOfRange(args, 2, args.length));
        sender.sendMessage(replacePlaceholders(Bukkit.getPlayerExact(args[1]), text));
        return true;
    }
}
