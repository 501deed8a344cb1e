/*
 * Runs the plug-in's Main against the Bukkit stubs. Each test gets a fresh Main bound to a
 * temporary data folder, enables it first and disables it afterwards. Joins are fired through the
 * stub plugin manager and reach whichever listeners Main registered while enabling. The tests then
 * check the userdata files, per-player nested data, the CoreConfig copy, save and reload cycle,
 * and a MenuHandler opening the inventory it builds.
 */
package com.dramevan.data;

import com.dramevan.api.CoreConfig;
import com.dramevan.api.MenuHandler;
import com.dramevan.data.handlers.UserHandler;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class MainTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Server server = new Server();
    private Main main = new Main();
    private UUID first = UUID.randomUUID();
    private UUID second = UUID.randomUUID();

    @Before
    public void enable() {
        // init has to come before onEnable, because the stub JavaPlugin returns null for getServer
        // and getDataFolder until init stores them.
        this.main.init(this.server, this.folder.getRoot());
        this.main.onEnable();
    }

    @After
    public void disable() {
        this.main.onDisable();
    }

    @Test
    public void joinCreatesUserFileAndKeepsItsData() throws Exception {
        File userdata = new File(this.folder.getRoot(), "userdata");
        // A join whose player is null must write no file. The userdata folder must already exist
        // after onEnable, or list() gives null and the length check throws.
        this.server.getPluginManager().callEvent(new PlayerJoinEvent(null));
        assertEquals(0, userdata.list().length);

        this.server.getPluginManager().callEvent(new PlayerJoinEvent(new Player(this.first)));
        assertEquals(this.first + ".yml", userdata.list()[0]);

        this.main.getUserHandler().setUserData(this.first, "coins", 5);
        // A second join by the same player must keep the stored data, so coins still reads 5 and
        // is not reset.
        this.server.getPluginManager().callEvent(new PlayerJoinEvent(new Player(this.first)));
        assertEquals(5, this.main.getUserHandler().getUserData(this.first, "coins"));
    }

    @Test
    public void userDataIsKeptPerPlayerUnderNestedLabels() {
        // The test expects getInstance to return the Main that was enabled in the @Before method.
        UserHandler users = Main.getInstance().getUserHandler();
        users.setUserData(this.first, "stats.kills", 3);
        users.setUserData(this.second, "stats.kills", 7);

        // The dotted label "stats.kills" is stored as a nested section, so reading "stats" gives
        // the map {kills=3}.
        assertEquals(Map.of("kills", 3), users.getUserData(this.first, "stats"));
        assertEquals(7, users.getUserData(this.second, "stats.kills"));
        assertNull(users.getUserData(this.first, "never.set"));
        // getAllUsersData maps each player's UUID to that player's value at the label.
        assertEquals(Map.of(this.first, 3, this.second, 7), users.getAllUsersData("stats.kills"));
    }

    @Test
    public void coreConfigCopiesDefaultSavesAndReloads() {
        // The test needs a "defaults" resource holding greeting: hello. The later "bye" read
        // through a new CoreConfig shows that an existing file is not overwritten by the default.
        CoreConfig config = new CoreConfig(this.main, "defaults");
        assertEquals("hello", config.getFileConfiguration().get("greeting", null));

        config.getFileConfiguration().set("greeting", "bye");
        config.saveFile();
        config.reloadFile();
        assertEquals("bye", config.getFileConfiguration().get("greeting", null));
        assertEquals("bye", new CoreConfig(this.main, "defaults").getFileConfiguration().get("greeting", null));
    }

    @Test
    public void menuOpensTheInventoryBuiltForThePlayer() {
        Map<Player, Inventory> built = new HashMap<>();
        MenuHandler menu = new MenuHandler("Menu") {
            public void enable() {
            }

            public void disable() {
            }

            public Inventory createInventory(Player playerForInventory) {
                Inventory inventory = new Inventory();
                built.put(playerForInventory, inventory);
                return inventory;
            }

            public void handleInventoryClick(InventoryClickEvent event) {
            }
        };
        Player player = new Player(this.first);

        // openInventory is expected to build the inventory through createInventory for this player
        // and open it on that player. The stub Player just records that inventory.
        menu.openInventory(player);
        assertEquals(Map.of(player, player.getOpenInventory()), built);
    }
}
