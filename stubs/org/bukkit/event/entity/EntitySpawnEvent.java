/* Spigot 替身：實體生成 */
package org.bukkit.event.entity;

import lombok.AllArgsConstructor;
import lombok.Getter;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

@Getter
@AllArgsConstructor
public class EntitySpawnEvent extends Event {

    /**
     * No cancel flag here, though Bukkit's spawn event is cancellable.
     */
    private final Entity entity;
}
