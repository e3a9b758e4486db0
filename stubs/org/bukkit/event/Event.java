/* Spigot 替身：事件 */
package org.bukkit.event;

public abstract class Event {
}
