/* Spigot 替身：玩家按下或放開潛行 */
package org.bukkit.event.player;

import lombok.AllArgsConstructor;
import lombok.Getter;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

@Getter
@AllArgsConstructor
public class PlayerToggleSneakEvent extends Event {

    private final Player player;

    /**
     * Cannot be cancelled here, unlike Bukkit's.
     */
    private final boolean sneaking;
}
