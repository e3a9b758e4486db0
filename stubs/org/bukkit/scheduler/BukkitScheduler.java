/* Spigot 替身：排程器, 伺服器每 tick 呼叫 tick() 執行到期的工作 */
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {

    private final List<BukkitTask> tasks = new ArrayList<>();

    public BukkitTask runTaskLater(JavaPlugin plugin, Runnable runnable, long delay) {
        return runTaskTimer(plugin, runnable, delay, 0);
    }

    public BukkitTask runTaskTimer(JavaPlugin plugin, Runnable runnable, long delay, long period) {
        BukkitTask task = new BukkitTask(runnable, period);
        task.wait = Math.max(1, delay);
        tasks.add(task);
        return task;
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            for (BukkitTask task : new ArrayList<>(tasks)) {
                if (!task.isCancelled() && --task.wait <= 0) {
                    task.runnable.run();
                    task.wait = task.period;
                    // A timer given period 0 runs only once here, whereas the server repeats such
                    // a task every tick.
                    if (task.period <= 0) {
                        task.cancel();
                    }
                }
            }
            tasks.removeIf(BukkitTask::isCancelled);
        }
    }
}
