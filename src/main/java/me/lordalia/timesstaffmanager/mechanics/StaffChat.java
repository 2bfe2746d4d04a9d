/*
 * Routes chat from permitted players into a staff-only channel, either because they toggled staff
 * mode or because the message starts with the configured symbol. Each staff message goes to every
 * online player holding the staff-chat permission. Toggle state sits in a concurrent map because
 * chat events may arrive on asynchronous threads while commands change it.
 */
package me.lordalia.timesstaffmanager.mechanics;

import java.util.concurrent.ConcurrentHashMap;

import me.lordalia.timesstaffmanager._main._TimesStaffManagerMain;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class StaffChat {
    /**
     * Only key presence matters; the stored value is always true.
     */
    private ConcurrentHashMap<Player, Boolean> staffChatEnabled = new ConcurrentHashMap<>();

    public void onChat(_TimesStaffManagerMain m, AsyncPlayerChatEvent event) {
        if (!m.permissions.staffChat(m,event.getPlayer())) return;
        // Toggle mode wins over the symbol, so with mode on "@hi" is sent whole, symbol included.
        if(staffChatEnabled.containsKey(event.getPlayer())) {
            event.setCancelled(true);
            sendMessage(m,event.getPlayer(),event.getMessage());
        } else if (m.configuration.symbolEnabled && event.getMessage().startsWith(m.configuration.symbol)) {
            event.setCancelled(true);
            // strip the prefix literally; the symbol is not a regex
            sendMessage(m,event.getPlayer(),event.getMessage().substring(m.configuration.symbol.length()));
        }
    }

    public void sendMessage(_TimesStaffManagerMain m, Player player, String message) {
        for (Player staff: Bukkit.getOnlinePlayers())
            if (m.permissions.staffChat(m,staff))
                staff.sendMessage(m.util.getMessage(m.configuration.format.replace("{PLAYER}",player.getName()).replace("{MESSAGE}", message)));
    }

    public boolean toggle(_TimesStaffManagerMain m, Player player) {
        if(staffChatEnabled.containsKey(player))
            staffChatEnabled.remove(player);
        else
            staffChatEnabled.put(player, true);
        // Reports the state after flipping: true means the mode was just turned on.
        return staffChatEnabled.containsKey(player);
    }



}
