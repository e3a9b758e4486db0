/*
 * Completes only the first argument, always with the single word reload whatever has been typed,
 * and returns an empty list for later arguments.
 */
package com.dalneto.mythicpassenger.command;

import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

public class MythicPassengerTab implements TabCompleter {

    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String label, String[] args) {
        if(args.length == 1){
            return List.of("reload");
        }
        return List.of();
    }

}
