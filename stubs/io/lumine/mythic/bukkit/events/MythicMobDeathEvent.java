/* MythicMobs 替身：MythicMobs 生物死亡 */
package io.lumine.mythic.bukkit.events;

import lombok.AllArgsConstructor;
import lombok.Getter;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

@Getter
@AllArgsConstructor
public class MythicMobDeathEvent extends Event {

    private final Entity entity;
}
