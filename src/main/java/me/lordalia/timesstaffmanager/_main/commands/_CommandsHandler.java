/*
 * Handles both staff-chat command labels, for players only. With arguments it joins them into one
 * message and broadcasts it to staff. Without arguments it flips the sender's persistent
 * staff-chat mode and reports the new state using the two configured colors.
 */
package me.lordalia.timesstaffmanager._main.commands;

import me.lordalia.timesstaffmanager._main._TimesStaffManagerMain;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class _CommandsHandler implements CommandExecutor {

    public _TimesStaffManagerMain m;
    public _CommandsHandler(_TimesStaffManagerMain main) {
        m = main;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String command, String[] args) {
        if (sender instanceof Player) {
            Player player = (Player) sender;
            String color = m.util.getMessage(m.configuration.color);
            String color2 = m.util.getMessage(m.configuration.color2);
            // The label is the alias typed, so either name matches because both commands are bound
            // to this executor.
            if (command.equalsIgnoreCase("StaffChat") || command.equalsIgnoreCase("SC"))
                if (m.permissions.staffChat(m,player))
                    staffChat(m, player, args, color, color2);
        }
        // Returning true in every case means Bukkit never prints usage text, even for console
        // senders or unpermitted players, who get no reply.
        return true;
    }

    private void staffChat(_TimesStaffManagerMain m, Player player, String[] args, String color, String color2) {
        if (args.length > 0) {
            String message = "";
            for (int i = 0; i < args.length; i ++)
                message = message + " " + args[i];
            // Every argument was prefixed with a space, so dropping the first one turns args
            // {"hi","all"} from " hi all" into "hi all".
            message = message.replaceFirst(" ", "");
            m.staffChat.sendMessage(m, player, message);
        } else if (m.staffChat.toggle(m,player))
            player.sendMessage(color + "Staff Chat: " + color2 + "Enabled");
        else
            player.sendMessage(color + "Staff Chat: " + color2 + "Disabled");
    }
}
