/* Spigot 替身：實體類型 */
package org.bukkit.entity;

/**
 * Only five of Bukkit's entity types are defined here.
 */
public enum EntityType {
    PLAYER, HORSE, DONKEY, MULE, ZOMBIE
}
