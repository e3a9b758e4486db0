/* Spigot 替身：馬、驢、騾 */
package org.bukkit.entity;

import lombok.Getter;
import lombok.Setter;

import org.bukkit.Location;

@Getter
@Setter
public class AbstractHorse extends Entity {

    private boolean tamed;

    /**
     * Holds a Player, whereas Bukkit's horse owner is an AnimalTamer.
     */
    private Player owner;

    public AbstractHorse(EntityType type, Location location) {
        super(type.name(), type, location);
    }
}
