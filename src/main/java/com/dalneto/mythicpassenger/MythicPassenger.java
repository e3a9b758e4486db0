/*
 * Enables the plugin. It creates the shared UnrealCorePlugin wrapper first, because every later
 * step takes the plugin handle from it. It then loads controller state, wires the mythicpassenger
 * command and its tab completer, and registers the event listeners.
 */
package com.dalneto.mythicpassenger;

import com.dalneto.mythicpassenger.command.MythicPassengerCommand;
import com.dalneto.mythicpassenger.command.MythicPassengerTab;
import com.dalneto.mythicpassenger.controller.MythicPassengerController;
import com.dalneto.mythicpassenger.listener.EntityListener;
import com.dalneto.mythicpassenger.listener.MythicMobListener;
import com.dalneto.mythicpassenger.listener.PlayerListener;
import com.dalneto.mythicpassenger.listener.ResourceListener;
import com.dalneto.unrealcore.UnrealCorePlugin;

import java.util.Objects;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public final class MythicPassenger extends JavaPlugin {

    /**
     * Set once in onEnable. Other classes read it for logging and to reach the JavaPlugin, so it
     * is null before enable.
     */
    public static UnrealCorePlugin unrealCorePlugin;
    @Override
    public void onEnable() {
        unrealCorePlugin = new UnrealCorePlugin(this);

        MythicPassengerController.load();

        // getPluginCommand gives null when no such command is declared, and requireNonNull then
        // aborts enable with a NullPointerException.
        Objects.requireNonNull(Bukkit.getPluginCommand("mythicpassenger")).setExecutor(new MythicPassengerCommand());
        Objects.requireNonNull(Bukkit.getPluginCommand("mythicpassenger")).setTabCompleter(new MythicPassengerTab());

        /*載入監聽器*/
        Bukkit.getPluginManager().registerEvents(new EntityListener(), unrealCorePlugin.getJavaPlugin());
        Bukkit.getPluginManager().registerEvents(new PlayerListener(), unrealCorePlugin.getJavaPlugin());

        Bukkit.getPluginManager().registerEvents(new MythicMobListener(),unrealCorePlugin.getJavaPlugin());

        // ResourceListener is registered only when the UnrealResource plugin is loaded.
        if(Bukkit.getServer().getPluginManager().getPlugin("UnrealResource") != null){
            Bukkit.getPluginManager().registerEvents(new ResourceListener(),unrealCorePlugin.getJavaPlugin());
        }

    }

    @Override
    public void onDisable() {

    }


}
