/*
 * Plugin entry point: onEnable publishes a static instance, builds the user handler and registers
 * the join listener, and onDisable hands cleanup to the handler.
 */
package com.dramevan.data;

import com.dramevan.api.CorePlugin;
import com.dramevan.data.handlers.UserHandler;
import com.dramevan.data.listeners.PlayerJoinListener;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements CorePlugin {

    private static Main instance;

    public static Main getInstance() {
        return instance;
    }

    private UserHandler userHandler;

    public UserHandler getUserHandler() {
        return userHandler;
    }

    public void onEnable() {
        // Must come first because UserHandler.enable and PlayerJoinListener read getInstance when
        // they are constructed, and the listener also needs the handler that enableHandlers
        // creates.
        instance = this;
        createConfigurationFiles();
        enableHandlers();
        registerEventListeners();
        registerCommands();
    }

    public void onDisable() {
        disableHandlers();
    }

    public void createConfigurationFiles() {

    }

    public void enableHandlers() {
        // The Handler constructor calls enable, so the userdata folder exists once this returns.
        this.userHandler = new UserHandler();
    }

    public void disableHandlers() {
        this.userHandler.disable();
    }

    public void registerEventListeners() {
        getServer().getPluginManager().registerEvents(new PlayerJoinListener(), this);
    }

    public void registerCommands() {

    }

}
