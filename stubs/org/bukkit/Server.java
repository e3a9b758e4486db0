/* Spigot 替身：一個伺服器，含外掛管理、排程器、一個世界與外掛指令 */
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Getter;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

@Getter
public class Server {

    private final PluginManager pluginManager = new PluginManager();

    private final BukkitScheduler scheduler = new BukkitScheduler();

    private final List<World> worlds = List.of(new World());

    private final Map<String, PluginCommand> commands = new HashMap<>();

    /*執行一行指令, 如 "mythicpassenger reload"*/
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ");
        // Exact, case-sensitive lookup; Bukkit matches the label in any case and through aliases.
        PluginCommand command = commands.get(words[0]);
        return command != null && command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }
}
