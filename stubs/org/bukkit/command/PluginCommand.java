/* Spigot 替身：plugin.yml 中宣告的指令 */
package org.bukkit.command;

import java.util.List;

import lombok.Setter;

@Setter
public class PluginCommand extends Command {

    private CommandExecutor executor;

    private TabCompleter tabCompleter;

    public PluginCommand(String name) {
        super(name);
    }

    /**
     * Skips Bukkit's checks for an enabled plugin and for permission.
     */
    public boolean execute(CommandSender sender, String label, String[] args) {
        return executor.onCommand(sender, this, label, args);
    }

    public List<String> tabComplete(CommandSender sender, String label, String[] args) {
        return tabCompleter.onTabComplete(sender, this, label, args);
    }
}
