// Stand-in for the Bukkit server API.
package org.bukkit;

import java.util.regex.Pattern;

public class ChatColor {
    public static String translateAlternateColorCodes(char altChar, String text) {
        // Keeps the code letter's case, unlike Bukkit, which lowercases it.
        return text.replaceAll("(?i)" + Pattern.quote(String.valueOf(altChar)) + "(?=[0-9a-fk-or])", "\u00a7");
    }
}
