/* MythicMobs 替身：包住 Bukkit 實體 */
package io.lumine.mythic.api.adapters;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

import org.bukkit.entity.Entity;

@Getter
@RequiredArgsConstructor
public class AbstractEntity {

    private final Entity bukkitEntity;
}
