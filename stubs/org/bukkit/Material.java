/* Spigot 替身：物品種類 */
package org.bukkit;

public enum Material {
    AIR, CARROT
}
