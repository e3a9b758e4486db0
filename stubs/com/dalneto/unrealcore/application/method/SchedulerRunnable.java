/* UnrealCore 小型替代實作：可取消的重複工作, 交給伺服器排程器 */
package com.dalneto.unrealcore.application.method;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitTask;

public abstract class SchedulerRunnable implements Runnable {

    private BukkitTask task;

    public void runTimer(JavaPlugin plugin, long delay, long period) {
        task = Bukkit.getScheduler().runTaskTimer(plugin, this, delay, period);
    }

    public void cancel() {
        if (task != null) {
            task.cancel();
        }
    }
}
