package com.dramevan.api;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;

/**
 * The menu handler extends the handler class to handle specific inventories.
 * This is useful because a new inventory class can easily be made to handle
 * events for a custom inventory.
 */
public abstract class MenuHandler extends Handler {

    private String inventoryName;

    /**
     * enable() has already run by the time this body executes, so getInventoryName() returns null
     * inside enable().
     */
    public MenuHandler(String inventoryName) {
        this.inventoryName = inventoryName;
    }

    /**
     * Returns the name of the inventory handled by this class.
     *
     * @return the inventory name
     */
    public String getInventoryName() {
        return this.inventoryName;
    }

    /**
     * Creates the inventory for the given player and opens it for them.
     *
     * @param playerToOpenInventoryFor the person who the inventory was opened
     *                                 by.
     */
    public void openInventory(Player playerToOpenInventoryFor) {
        playerToOpenInventoryFor.openInventory(createInventory(playerToOpenInventoryFor));
    }

    /**
     * Creates a new inventory for this class, this inventory is for the player
     * who opened the inventory.
     *
     * @param playerForInventory the player who the inventory has opened for.
     * @return the created inventory
     */
    public abstract Inventory createInventory(Player playerForInventory);

    /**
     * Handles a click event in an inventory handled by this class.
     *
     * @param event the click event triggered.
     */
    public abstract void handleInventoryClick(InventoryClickEvent event);

}
