// Stand-in for Bukkit's FileConfiguration: a dotted path is nested sections, saved as block-style YAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public abstract class FileConfiguration {

    protected Map<String, Object> root = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    private Map<String, Object> section(String[] keys, boolean create) {
        Map<String, Object> section = this.root;

        for (int i = 0; i < keys.length - 1 && section != null; i++) {
            Object child = section.get(keys[i]);

            if (!(child instanceof Map) && create) {
                child = new LinkedHashMap<String, Object>();
                section.put(keys[i], child);
            }

            section = child instanceof Map ? (Map<String, Object>) child : null;
        }

        return section;
    }

    public Object get(String path, Object def) {
        String[] keys = path.split("\\.");
        Map<String, Object> section = section(keys, false);
        // A section comes back here as a plain Map, where Bukkit returns a ConfigurationSection
        // object.
        Object value = section == null ? null : section.get(keys[keys.length - 1]);
        return value == null ? def : value;
    }

    public void set(String path, Object value) {
        String[] keys = path.split("\\.");

        if (value == null) {
            Map<String, Object> section = section(keys, false);

            if (section != null) {
                section.remove(keys[keys.length - 1]);
            }
        } else {
            section(keys, true).put(keys[keys.length - 1], value);
        }
    }

    public void save(File file) throws IOException {
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), new Yaml(options).dump(this.root));
    }
}
