/* Spigot 替身：世界中的位置 */
package org.bukkit;

import lombok.AllArgsConstructor;
import lombok.Getter;

import org.bukkit.util.Vector;

@Getter
@AllArgsConstructor
public class Location {

    private final World world;

    private final double x;

    private final double y;

    private final double z;

    public Vector toVector() {
        return new Vector(x, y, z);
    }

    /**
     * Ignores both worlds, where Bukkit throws if they differ.
     */
    public double distanceSquared(Location other) {
        return (x - other.x) * (x - other.x) + (y - other.y) * (y - other.y) + (z - other.z) * (z - other.z);
    }
}
