/*
 * Fetches text from an update address in an asynchronous scheduler task and hands the first
 * whitespace-separated token to the caller's consumer. The address is the seasonsfree.update-url
 * system property, or a built-in base, with the resource id appended.
 */
package cz.bellera.SeasonsFree.Updater;

import cz.bellera.SeasonsFree.Core;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;
import java.util.function.Consumer;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;

public class UpdateChecker {

    private final Core plugin;
    private final int resourceId;

    public UpdateChecker(Core plugin, int resourceId) {
        this.plugin = plugin;
        this.resourceId = resourceId;
    }

    public void getVersion(Consumer<String> consumer) {
        // Built on the calling thread, so the property is read each time this method is called.
        String address = System.getProperty("seasonsfree.update-url", "https://api.spigotmc.org/legacy/update.php?resource=") + resourceId;
        Bukkit.getScheduler().runTaskAsynchronously(plugin, () -> {
            try (InputStream in = new URL(address).openStream(); Scanner scanner = new Scanner(in)) {
                // This runs on an async thread, not the server's main thread, and an empty
                // response never reaches the consumer.
                if (scanner.hasNext()) {
                    consumer.accept(scanner.next());
                }
            } catch (IOException exception) {
                // MalformedURLException is an IOException, so a bad property value also lands
                // here, and the consumer is not called.
                String message = "    &a] &eSeasonsFree &a[ &cCannot look for updates: " + exception;
                plugin.Console(ChatColor.translateAlternateColorCodes('&', message));
            }
        });
    }
}
