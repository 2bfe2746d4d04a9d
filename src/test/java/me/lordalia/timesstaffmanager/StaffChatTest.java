/*
 * Drives the staff chat plugin through the stub server, with two players holding the staff chat
 * permission and one without it, and checks the exact messages each player receives. Each test
 * builds a fresh server in its own temporary folder, so config.yml starts absent unless the test
 * writes it before start(). The tests cover the command, the toggle, the symbol prefix and
 * settings read from the config file.
 */
package me.lordalia.timesstaffmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.yaml.snakeyaml.Yaml;

public class StaffChatTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    Set<String> staff = Set.of("timesstaffmanager.staffchat");
    Player alice = new Player("Alice", staff), bob = new Player("Bob", staff), steve = new Player("Steve", Set.of());

    Server start() throws Exception {
        return new Server(folder.getRoot(), alice, bob, steve);
    }

    @Test
    public void commandSendsToStaffOnly() throws Exception {
        Server server = start();
        server.dispatch(alice, "/StaffChat hello all");
        // Steve lacks the permission and must get no reply at all, not even an error message.
        server.dispatch(steve, "/sc not staff");
        // A console sender that fails the test on any reply, so /sc from a non-player must produce
        // no output.
        server.dispatch(message -> fail(message), "/sc console");
        assertEquals(List.of("[§aStaff§f] Alice: §bhello all"), alice.messages);
        assertEquals(alice.messages, bob.messages);
        assertEquals(List.of(), steve.messages);
    }

    @Test
    public void toggleSendsChatToStaff() throws Exception {
        Server server = start();
        server.dispatch(alice, "/sc");
        // While the toggle is on, a line starting with the symbol still goes whole to staff chat,
        // with the symbol kept.
        server.dispatch(alice, "@secret");
        // Command lookup ignores case, so /SC toggles the same command off again.
        server.dispatch(alice, "/SC");
        server.dispatch(alice, "open");
        assertEquals(List.of("§aStaff Chat: §fEnabled", "[§aStaff§f] Alice: §b@secret", "§aStaff Chat: §fDisabled",
                "<Alice> open"), alice.messages);
        assertEquals(List.of("<Alice> open"), steve.messages);
    }

    @Test
    public void symbolSendsLineToStaff() throws Exception {
        Server server = start();
        server.dispatch(bob, "@psst");
        // Without the permission the symbol has no effect, and the line is broadcast as ordinary
        // chat.
        server.dispatch(steve, "@hey");
        // The symbol is stripped from Bob's staff line, and Alice also sees Steve's public chat.
        assertEquals(List.of("[§aStaff§f] Bob: §bpsst", "<Steve> @hey"), alice.messages);
        assertEquals(List.of("<Steve> @hey"), steve.messages);
    }

    @Test
    public void settingsComeFromConfigFile() throws Exception {
        File config = new File(folder.getRoot(), "config.yml");
        // The plugin reads its config while it is enabled, so the file must be written before
        // start().
        Files.writeString(config.toPath(), "StaffChat.Symbol.Enabled: false\nStaffChat.Format: '{PLAYER} > {MESSAGE}'\n");
        Server server = start();
        server.dispatch(bob, "@psst");
        server.dispatch(bob, "/sc hi");
        assertEquals(List.of("<Bob> @psst", "Bob > hi"), alice.messages);
        // Afterwards the file must hold the two written values plus the remaining defaults.
        assertEquals(Map.of("Color.Main", "&a", "Color.Secondary", "&f", "StaffChat.Symbol.Symbol", "@",
                "StaffChat.Symbol.Enabled", false, "StaffChat.Format", "{PLAYER} > {MESSAGE}"),
                new Yaml().load(Files.readString(config.toPath())));
    }
}
