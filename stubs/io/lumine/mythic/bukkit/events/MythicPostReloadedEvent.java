/* MythicMobs 替身：MythicMobs 重新載入之後 */
package io.lumine.mythic.bukkit.events;

import org.bukkit.event.Event;

public class MythicPostReloadedEvent extends Event {
}
