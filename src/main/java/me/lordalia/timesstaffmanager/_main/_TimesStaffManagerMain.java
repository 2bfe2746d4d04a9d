/*
 * Wires the plugin together at startup: it owns one shared instance each of the configuration,
 * permission check, util and staff-chat state, which the command executor and chat listener reach
 * through this object. Enabling binds the StaffChat and SC commands to the same executor class,
 * registers the chat listener, then fills in config defaults before reading values.
 */
package me.lordalia.timesstaffmanager._main;

import me.lordalia.timesstaffmanager._main.commands._CommandsHandler;
import me.lordalia.timesstaffmanager._main.util.Configuration;
import me.lordalia.timesstaffmanager._main.util.Permissions;
import me.lordalia.timesstaffmanager._main.util.Util;
import me.lordalia.timesstaffmanager.events._EventsHandler;
import me.lordalia.timesstaffmanager.mechanics.StaffChat;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class _TimesStaffManagerMain extends JavaPlugin {
    /**
     * Fetched once in the constructor; Configuration reads and writes through this reference.
     */
    public FileConfiguration Config;
    public Configuration configuration = new Configuration();
    public Permissions permissions = new Permissions();
    public Util util = new Util();
    public StaffChat staffChat = new StaffChat();

    public _TimesStaffManagerMain () {
        Config = getConfig();
    }

    @Override
    public void onEnable() {
        getCommand("StaffChat").setExecutor(new _CommandsHandler(this));
        getCommand("SC").setExecutor(new _CommandsHandler(this));
        getServer().getPluginManager().registerEvents(new _EventsHandler(this), this);
        // Defaults are added and saved first so that load finds a value for every key, even on a
        // fresh config file.
        configuration.addDefaults(this);
        configuration.load(this);
        getLogger().info("Custom plugin by PluginAuthor");
    }
}
