/*
 * Forwards every player chat event to the shared staff-chat logic, which may cancel it; Bukkit can
 * fire this event off the main server thread.
 */
package me.lordalia.timesstaffmanager.events;

import me.lordalia.timesstaffmanager._main._TimesStaffManagerMain;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class _EventsHandler implements Listener {
    public _TimesStaffManagerMain m;
    public _EventsHandler(_TimesStaffManagerMain main) {
        m = main;
    }

    @EventHandler
    public void onChat(AsyncPlayerChatEvent event) {
        m.staffChat.onChat(m,event);
    }

}
