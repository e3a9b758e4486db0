/* Spigot 替身：監聽器 */
package org.bukkit.event;

public interface Listener {
}
