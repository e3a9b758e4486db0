/* Spigot 替身：實體下車 */
package org.spigotmc.event.entity;

import lombok.AllArgsConstructor;
import lombok.Getter;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

@Getter
@AllArgsConstructor
public class EntityDismountEvent extends Event {

    private final Entity entity;

    /**
     * Cannot be cancelled here, unlike Spigot's dismount event.
     */
    private final Entity dismounted;
}
