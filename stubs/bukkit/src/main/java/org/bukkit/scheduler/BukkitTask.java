// Stand-in for Bukkit's scheduled task handle.
package org.bukkit.scheduler;

public interface BukkitTask {
}
