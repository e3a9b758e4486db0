/* Spigot 替身：一個世界，記下播放過的音效 */
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

import org.bukkit.entity.AbstractHorse;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.event.entity.EntitySpawnEvent;

@Getter
public class World {

    private final List<Entity> entities = new ArrayList<>();

    /*播放過的音效*/
    private final List<String> playedSounds = new ArrayList<>();

    public Entity spawnEntity(Location location, EntityType type) {
        Entity entity = type == EntityType.HORSE || type == EntityType.DONKEY || type == EntityType.MULE
                ? new AbstractHorse(type, location) : new Entity(type.name(), type, location);
        Bukkit.getPluginManager().callEvent(new EntitySpawnEvent(entity));
        return entity;
    }

    /**
     * Only records the name and ignores volume and pitch, while Bukkit plays the sound to nearby
     * players.
     */
    public void playSound(Location location, String sound, float volume, float pitch) {
        playedSounds.add(sound);
    }
}
