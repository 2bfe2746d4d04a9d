// Stand-in for the Bukkit server API.
package org.bukkit;

import java.io.File;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    public final File dataFolder;
    final List<Player> players;
    private final Map<String, Command> commands = new HashMap<>();
    private final PluginManager pluginManager = new PluginManager();

    public Server(File dataFolder, Player... players) throws Exception {
        this.dataFolder = dataFolder;
        this.players = List.of(players);
        Bukkit.server = this;
        // Only command names are read from plugin.yml; Bukkit also honors their aliases.
        Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        for (Object name : ((Map<?, ?>) description.get("commands")).keySet())
            commands.put(name.toString().toLowerCase(), new Command());
        ((JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance()).onEnable();
    }

    public Command getPluginCommand(String name) {
        return commands.get(name.toLowerCase());
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    /** A line typed by a sender: a /command, or chat. */
    public void dispatch(CommandSender sender, String line) throws Exception {
        if (line.startsWith("/")) {
            String[] words = line.substring(1).split(" ");
            Command command = getPluginCommand(words[0]);
            if (command == null)
                sender.sendMessage("Unknown command.");
            else
                command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
            return;
        }
        AsyncPlayerChatEvent event = new AsyncPlayerChatEvent((Player) sender, line);
        pluginManager.callEvent(event);
        if (!event.isCancelled())
            for (Player player : players)
                player.sendMessage("<" + event.getPlayer().getName() + "> " + line);
    }

    /** Console start: reads lines "<player> <line>". */
    public static void main(String[] args) throws Exception {
        Set<String> staff = Set.of("timesstaffmanager.staffchat");
        Server server = new Server(new File("plugins/TimesStaffManager"), new Player("Alice", staff),
                new Player("Bob", staff), new Player("Steve", Set.of()));
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] parts = in.nextLine().split(" ", 2);
            for (Player player : server.players)
                if (parts.length == 2 && player.getName().equals(parts[0]))
                    server.dispatch(player, parts[1]);
        }
    }
}
