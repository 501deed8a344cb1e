// Stand-in for a Minecraft server: run as a program, it starts the plug-in that plugin.yml names and lets players join.
package org.bukkit;

import java.io.File;
import java.util.Map;
import java.util.UUID;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Bukkit's Server is an interface; this is a runnable class.
 */
public class Server {

    private final PluginManager pluginManager = new PluginManager();

    public PluginManager getPluginManager() {
        return this.pluginManager;
    }

    public static void main(String[] args) throws Exception {
        Map<String, Object> description = new Yaml().load(Server.class.getClassLoader().getResourceAsStream("plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        Server server = new Server();

        plugin.init(server, new File("plugins", (String) description.get("name")));
        plugin.onEnable();

        for (String uuid : args) {
            server.getPluginManager().callEvent(new PlayerJoinEvent(new Player(UUID.fromString(uuid))));
            System.out.println("Player " + uuid + " joined");
        }

        plugin.onDisable();
    }
}
