/*
 * Turns '&' color codes in a message into Bukkit section-sign color codes.
 */
package me.lordalia.timesstaffmanager._main.util;

import org.bukkit.ChatColor;

public class Util {
    public String getMessage(String message) {
        return ChatColor.translateAlternateColorCodes('&', message);
    }
}
