// Stand-in for Bukkit's YamlConfiguration: loads a YAML file through SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration configuration = new YamlConfiguration();

        try {
            // Bad YAML throws here, while Bukkit logs it and returns an empty configuration.
            Map<String, Object> loaded = new Yaml().load(Files.readString(file.toPath()));

            if (loaded != null) {
                configuration.root = loaded;
            }
        } catch (IOException exception) {
            exception.printStackTrace();
        }

        return configuration;
    }
}
