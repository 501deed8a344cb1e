/*
 * Stores per-player data as one YAML file per UUID under the userdata folder. Every read or write
 * reloads the file from disk, and a missing file is created empty on first access, so reading data
 * for an unknown player also creates that player's file. Values live under the "data." section.
 */
package com.dramevan.data.handlers;

import com.dramevan.api.Handler;
import com.dramevan.data.Main;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class UserHandler extends Handler {

    private Main main;
    private File directory;

    public void enable() {
        this.main = Main.getInstance();
        // Runs from the Handler constructor before any other method, so directory is set before
        // the file helpers use it.
        this.directory = new File(this.main.getDataFolder() + File.separator + "userdata");
        this.directory.mkdirs();
    }

    public void disable() {

    }

    public File[] getAllUsers() {
        return this.directory.listFiles();
    }

    public void createUserFile(UUID userUUID) {
        this.getUserFile(userUUID);
    }

    private File getUserFile(UUID userUUID) {
        // The file name is the UUID's string form plus ".yml", which getAllUsersData reverses.
        File userFile = new File(this.directory, userUUID.toString() + ".yml");

        if (!userFile.exists()) {
            try {
                userFile.createNewFile();
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }

        return userFile;
    }

    private void saveUserFile(UUID userUUID, FileConfiguration fileConfiguration) {
        try {
            fileConfiguration.save(this.getUserFile(userUUID));
        } catch (IOException exception) {
            exception.printStackTrace();
        }
    }

    private FileConfiguration getUserFileConfiguration(UUID userUUID) {
        return YamlConfiguration.loadConfiguration(this.getUserFile(userUUID));
    }

    /**
     * Sets, gets and gets all users data
     */

    public void setUserData(UUID userUUID, String dataLabel, Object data) {
        // Read-modify-write: a label such as "coins" is stored at path "data.coins", and the whole
        // file is saved back.
        FileConfiguration fileConfiguration = this.getUserFileConfiguration(userUUID);
        fileConfiguration.set("data." + dataLabel, data);
        this.saveUserFile(userUUID, fileConfiguration);
    }

    public Object getUserData(UUID userUUID, String dataLabel) {
        return this.getUserFileConfiguration(userUUID).get("data." + dataLabel, null);
    }

    public Map<UUID, Object> getAllUsersData(String dataLabel) {
        Map<UUID, Object> data = new HashMap<>();

        for (File file : this.getAllUsers()) {
            // Strips ".yml" from each file name to rebuild the UUID key, then reads the label for
            // that user.
            UUID userUUID = UUID.fromString(file.getName().replace(".yml", ""));

            if (userUUID != null) {
                data.put(userUUID, this.getUserData(userUUID, dataLabel));
            }
        }

        return data;
    }

}
