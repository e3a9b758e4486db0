/* UnrealCore 小型替代實作：客戶端模組不在此, EntityHelper 依接收者 (全部玩家或單一玩家) 保留最後送出的乘客偏移 */
package com.dalneto.unrealcore.application;

import java.util.HashMap;
import java.util.Map;

import lombok.Getter;

import org.bukkit.entity.Player;
import org.bukkit.util.Vector;

public class UnrealCoreAPI {

    /*接收者, null 為全部玩家*/
    private static final Map<Player, UnrealCoreAPI> receivers = new HashMap<>();

    @Getter
    private final EntityHelper entityHelper = new EntityHelper();

    public static UnrealCoreAPI inst() {
        return inst(null);
    }

    public static UnrealCoreAPI inst(Player player) {
        return receivers.computeIfAbsent(player, receiver -> new UnrealCoreAPI());
    }

    @Getter
    public static class EntityHelper {

        /*實體 UUID 對應送出的偏移*/
        private final Map<String, Vector> passengerPositions = new HashMap<>();

        public void setPassengerPosition(String uuid, double x, double y, double z) {
            passengerPositions.put(uuid, new Vector(x, y, z));
        }

        public void removePassengerPosition(String uuid) {
            passengerPositions.remove(uuid);
        }
    }
}
