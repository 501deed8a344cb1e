/*
 * Creates an empty user data file when a player joins, if none exists yet.
 */
package com.dramevan.data.listeners;

import com.dramevan.data.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoinListener implements Listener {

    /**
     * Taken when the listener is constructed, so Main.onEnable must have set the instance and
     * created its user handler before registering it.
     */
    private Main main = Main.getInstance();

    @EventHandler(priority = EventPriority.HIGHEST)
    public void onPlayerJoin(PlayerJoinEvent event) {
        if (event == null) {
            return;
        }

        if (event.getPlayer() == null) {
            return;
        }

        if (event.getPlayer().getUniqueId() == null) {
            return;
        }

        this.main.getUserHandler().createUserFile(event.getPlayer().getUniqueId());
    }

}
