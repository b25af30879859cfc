// Stand-in for Bukkit's inventory.
package org.bukkit.inventory;

public interface Inventory {
}
