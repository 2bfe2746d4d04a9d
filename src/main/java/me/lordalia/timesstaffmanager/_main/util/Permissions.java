/*
 * Holds the one permission node that both gates staff-chat use and decides who receives staff
 * messages.
 */
package me.lordalia.timesstaffmanager._main.util;

import me.lordalia.timesstaffmanager._main._TimesStaffManagerMain;

import org.bukkit.entity.Player;

public class Permissions {
    public boolean staffChat(_TimesStaffManagerMain m, Player player) {
        return player.hasPermission("timesstaffmanager.staffchat");
    }
}
