/*
 * Implements InventoryHolder with no inventory of its own: getInventory returns null.
 */
package cz.bellera.SeasonsFree.Managers;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

public class InventoryHolders implements InventoryHolder {
    @Override
    public Inventory getInventory() {
        return null;
    }
}
