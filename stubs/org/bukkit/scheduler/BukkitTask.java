/* Spigot 替身：排程中的工作 */
package org.bukkit.scheduler;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

/**
 * Has no task id or owner plugin, unlike Bukkit's task.
 */
@RequiredArgsConstructor
public class BukkitTask {

    final Runnable runnable;

    final long period;

    long wait;

    @Getter
    private boolean cancelled;

    public void cancel() {
        cancelled = true;
    }
}
