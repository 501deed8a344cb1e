// Stand-in for Bukkit's InventoryClickEvent.
package org.bukkit.event.inventory;

/**
 * Carries no data, unlike Bukkit's.
 */
public class InventoryClickEvent {
}
