// Stand-in for Bukkit's Inventory.
package org.bukkit.inventory;

/**
 * An interface in Bukkit.
 */
public class Inventory {
}
