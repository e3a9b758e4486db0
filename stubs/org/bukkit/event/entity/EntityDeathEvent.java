/* Spigot 替身：實體死亡 */
package org.bukkit.event.entity;

import lombok.AllArgsConstructor;
import lombok.Getter;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

@Getter
@AllArgsConstructor
public class EntityDeathEvent extends Event {

    /**
     * Bukkit's death event also carries drops and experience.
     */
    private final Entity entity;
}
