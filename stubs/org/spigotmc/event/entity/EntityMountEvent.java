/* Spigot 替身：實體上車, 可取消 */
package org.spigotmc.event.entity;

import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.Setter;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

@Getter
@RequiredArgsConstructor
public class EntityMountEvent extends Event {

    private final Entity entity;

    private final Entity mount;

    @Setter
    private boolean cancelled;
}
