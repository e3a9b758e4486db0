/*
 * Identifies entities by a single string id and finds the closest entity a player may mount.
 * getMythicID yields the MythicMobs internal name for an active mythic mob and the vanilla type
 * name otherwise. getNearestEntity matches those ids against a mount list.
 */
package com.dalneto.mythicpassenger.application;

import io.lumine.mythic.bukkit.MythicBukkit;
import io.lumine.mythic.core.mobs.ActiveMob;
import io.lumine.mythic.core.mobs.MobExecutor;

import java.util.List;
import java.util.UUID;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public class MythicEntityFunction {

    public static String getMythicID(Entity entity){
        if(entity == null){
            return "";
        }

        UUID uuid = entity.getUniqueId();
        // The fallback id is the enum name of the vanilla type, e.g. HORSE for a horse.
        String mythic_id = entity.getType().toString();

        final MobExecutor mobManager = MythicBukkit.inst().getMobManager();
        if(mobManager.isActiveMob(uuid)){
            // This get() is guarded by the isActiveMob check on the same UUID just above.
            final ActiveMob activeMob = mobManager.getActiveMob(uuid).get();

            return activeMob.getType().getInternalName();
        }
        return mythic_id;
    }

    public static  Entity getNearestEntity(Player player, double range, List<String> mountList) {
        Entity nearestEntity = null;
        double nearestDistanceSquared = Double.MAX_VALUE;

        // 獲取玩家的位置
        double playerX = player.getLocation().getX();
        double playerY = player.getLocation().getY();
        double playerZ = player.getLocation().getZ();

        // 獲取周圍範圍內的實體列表
        for (Entity entity : player.getNearbyEntities(range, range, range)) {

            String mythic_id = getMythicID(entity);
            // 如果實體在坐騎清單中，並且距離比之前找到的實體更近，則更新最近實體
            if (mountList.contains(mythic_id) ) {
                // Squared distance keeps the same ordering as true distance without a square root.
                // The first strictly nearer entity wins ties, and null is returned when none
                // qualifies.
                double distanceSquared = entity.getLocation().distanceSquared(player.getLocation());
                if (distanceSquared < nearestDistanceSquared) {
                    nearestEntity = entity;
                    nearestDistanceSquared = distanceSquared;
                }
            }
        }

        return nearestEntity;
    }

}
