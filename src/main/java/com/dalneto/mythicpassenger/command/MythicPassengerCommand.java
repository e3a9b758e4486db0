/*
 * Runs the plugin command: reload as the first argument, in any letter case, calls
 * MythicPassengerController.reload and confirms, and anything else gets a usage line.
 */
package com.dalneto.mythicpassenger.command;

import com.dalneto.mythicpassenger.controller.MythicPassengerController;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class MythicPassengerCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if(args.length > 0 && args[0].equalsIgnoreCase("reload")){
            MythicPassengerController.reload();
            sender.sendMessage("MythicPassenger 已重新載入");
            return true;
        }
        sender.sendMessage("用法: /" + label + " reload");
        // Returning true keeps Bukkit from also sending the usage text from plugin.yml.
        return true;
    }

}
