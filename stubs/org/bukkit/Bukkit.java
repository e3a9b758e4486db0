/* Spigot 替身：伺服器的靜態入口，交給目前的 Server */
package org.bukkit;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {

    /**
     * Any earlier server is simply replaced here, while Bukkit throws if one is already set.
     */
    @Getter
    @Setter
    private static Server server;

    public static PluginManager getPluginManager() {
        return server.getPluginManager();
    }

    public static BukkitScheduler getScheduler() {
        return server.getScheduler();
    }

    public static List<World> getWorlds() {
        return server.getWorlds();
    }

    public static PluginCommand getPluginCommand(String name) {
        return server.getCommands().get(name);
    }
}
