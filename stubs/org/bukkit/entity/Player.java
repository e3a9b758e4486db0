/* Spigot 替身：玩家，記下被要求停止的音效 */
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

import org.bukkit.Location;
import org.bukkit.inventory.PlayerInventory;

@Getter
public class Player extends Entity {

    private final PlayerInventory inventory = new PlayerInventory();

    /*被要求停止的音效*/
    private final List<String> stoppedSounds = new ArrayList<>();

    public Player(String name, Location location) {
        super(name, EntityType.PLAYER, location);
    }

    public void stopSound(String sound) {
        // Only records the name.
        stoppedSounds.add(sound);
    }
}
