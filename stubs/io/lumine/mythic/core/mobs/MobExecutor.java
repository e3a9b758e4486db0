/* MythicMobs 替身：生成並記住 MythicMobs 生物 */
package io.lumine.mythic.core.mobs;

import io.lumine.mythic.api.mobs.MythicMob;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public class MobExecutor {

    private final Map<UUID, ActiveMob> activeMobs = new HashMap<>();

    public boolean isActiveMob(UUID uuid) {
        return activeMobs.containsKey(uuid);
    }

    public Optional<ActiveMob> getActiveMob(UUID uuid) {
        return Optional.ofNullable(activeMobs.get(uuid));
    }

    /*先生成實體 (發出 EntitySpawnEvent), 再登記為 MythicMobs 生物*/
    public ActiveMob spawnMob(String internalName, Location location) {
        // Any name gives a zombie here, while MythicMobs spawns the type configured for that mob.
        Entity entity = location.getWorld().spawnEntity(location, EntityType.ZOMBIE);
        ActiveMob activeMob = new ActiveMob(entity, new MythicMob(internalName));
        activeMobs.put(entity.getUniqueId(), activeMob);
        return activeMob;
    }
}
