/* Spigot 替身：玩家右鍵點擊實體 */
package org.bukkit.event.player;

import lombok.AllArgsConstructor;
import lombok.Getter;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

@Getter
@AllArgsConstructor
public class PlayerInteractEntityEvent extends Event {

    private final Player player;

    /**
     * Bukkit's event also has a hand and can be cancelled; this one has neither.
     */
    private final Entity rightClicked;
}
