/* MythicMobs 替身：外掛入口 */
package io.lumine.mythic.bukkit;

import io.lumine.mythic.core.mobs.MobExecutor;

import lombok.Getter;

public class MythicBukkit {

    private static final MythicBukkit instance = new MythicBukkit();

    @Getter
    private final MobExecutor mobManager = new MobExecutor();

    public static MythicBukkit inst() {
        return instance;
    }
}
