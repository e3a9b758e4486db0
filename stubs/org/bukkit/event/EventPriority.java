/* Spigot 替身：事件優先度 */
package org.bukkit.event;

public enum EventPriority {
    NORMAL, MONITOR
}
