// Stand-in for Bukkit's Player: a UUID and the inventory opened for it.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.inventory.Inventory;

public class Player {

    private final UUID uniqueId;
    private Inventory openInventory;

    public Player(UUID uniqueId) {
        this.uniqueId = uniqueId;
    }

    public UUID getUniqueId() {
        return this.uniqueId;
    }

    public void openInventory(Inventory inventory) {
        this.openInventory = inventory;
    }

    /**
     * Bukkit returns an InventoryView here.
     */
    public Inventory getOpenInventory() {
        return this.openInventory;
    }
}
