/* MythicMobs 替身：Bukkit 實體與 AbstractEntity 互轉 */
package io.lumine.mythic.bukkit;

import io.lumine.mythic.api.adapters.AbstractEntity;

import org.bukkit.entity.Entity;

public class BukkitAdapter {

    public static Entity adapt(AbstractEntity entity) {
        return entity.getBukkitEntity();
    }

    public static AbstractEntity adapt(Entity entity) {
        return new AbstractEntity(entity);
    }
}
