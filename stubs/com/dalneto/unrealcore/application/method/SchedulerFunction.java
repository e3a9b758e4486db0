/* UnrealCore 小型替代實作：交給伺服器排程器 */
package com.dalneto.unrealcore.application.method;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitTask;

public class SchedulerFunction {

    public static BukkitTask runLater(JavaPlugin plugin, Runnable runnable, long ticks) {
        return Bukkit.getScheduler().runTaskLater(plugin, runnable, ticks);
    }
}
