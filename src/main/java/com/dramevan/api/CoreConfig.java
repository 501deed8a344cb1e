/*
 * Loads one YAML file from the plugin's data folder, first copying the bundled resource of the
 * same name when the file is absent. It then keeps the parsed configuration for reading, saving
 * back and reloading.
 */
package com.dramevan.api;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class CoreConfig {

    private JavaPlugin plugin;

    private File file;
    private FileConfiguration fileConfiguration;

    private String fileName;

    public CoreConfig(JavaPlugin plugin, String fileName) {
        this.plugin = plugin;
        this.fileName = fileName;
        this.file = new File(plugin.getDataFolder(), this.fileName + ".yml");

        // saveResource with replace set to false copies the jar's "<fileName>.yml" only in this
        // branch, so an existing file on disk is left untouched.
        if (!this.file.exists()) {
            this.file.getParentFile().mkdirs();
            this.plugin.saveResource(this.fileName + ".yml", false);

            this.plugin.getLogger().info("Creating " + this.fileName + ".yml");
        }

        this.fileConfiguration = YamlConfiguration.loadConfiguration(this.file);
        this.plugin.getLogger().info("Successfully loaded " + this.fileName + ".yml");
    }

    public void saveFile() {
        try {
            this.fileConfiguration.save(this.file);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Assigns a new configuration object, so references taken earlier from getFileConfiguration
     * keep the old values.
     */
    public void reloadFile() {
        this.fileConfiguration = YamlConfiguration.loadConfiguration(this.file);
        this.plugin.getLogger().info("Successfully reloaded " + this.fileName + ".yml");
    }

    public FileConfiguration getFileConfiguration() {
        return fileConfiguration;
    }
}
