// Stand-in for Bukkit's plugin interface.
package org.bukkit.plugin;

import java.io.File;

import org.bukkit.command.CommandExecutor;
import org.bukkit.configuration.file.FileConfiguration;

/**
 * Bukkit's real Plugin extends TabExecutor instead.
 */
public interface Plugin extends CommandExecutor {

    File getDataFolder();

    PluginDescriptionFile getDescription();

    FileConfiguration getConfig();

    void onEnable();

    void onDisable();
}
