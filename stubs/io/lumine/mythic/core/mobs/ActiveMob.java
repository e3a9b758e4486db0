/* MythicMobs 替身：世界中的 MythicMobs 生物 */
package io.lumine.mythic.core.mobs;

import io.lumine.mythic.api.mobs.MythicMob;

import lombok.AllArgsConstructor;
import lombok.Getter;

import org.bukkit.entity.Entity;

@Getter
@AllArgsConstructor
public class ActiveMob {

    private final Entity entity;

    private final MythicMob type;
}
