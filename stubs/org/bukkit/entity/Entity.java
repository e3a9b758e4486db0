/* Spigot 替身：世界中的實體，可載乘客 */
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import lombok.Getter;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.spigotmc.event.entity.EntityDismountEvent;
import org.spigotmc.event.entity.EntityMountEvent;

@Getter
public class Entity extends CommandSender {

    private final UUID uniqueId = UUID.randomUUID();

    private final EntityType type;

    private Location location;

    private Entity vehicle;

    private final List<Entity> passengers = new ArrayList<>();

    public Entity(String name, EntityType type, Location location) {
        super(name);
        this.type = type;
        this.location = location;
        location.getWorld().getEntities().add(this);
    }

    public World getWorld() {
        return location.getWorld();
    }

    public List<Entity> getPassengers() {
        return new ArrayList<>(passengers);
    }

    public boolean isInsideVehicle() {
        return vehicle != null;
    }

    /**
     * Returns nothing and fires no event, whereas Bukkit's teleport returns a boolean.
     */
    public void teleport(Location location) {
        this.location = location;
    }

    public List<Entity> getNearbyEntities(double x, double y, double z) {
        return getWorld().getEntities().stream().filter(entity -> entity != this
                && Math.abs(entity.location.getX() - location.getX()) <= x
                && Math.abs(entity.location.getY() - location.getY()) <= y
                && Math.abs(entity.location.getZ() - location.getZ()) <= z).toList();
    }

    /*先發出 EntityMountEvent, 被取消就不上車; 騎自己是錯誤, 已在車上則不變*/
    public boolean addPassenger(Entity passenger) {
        // An entity already riding something else is not taken off it first, unlike the server, so
        // it stays in the old vehicle's passenger list.
        if (passenger == this) {
            throw new IllegalArgumentException("Entity cannot ride itself.");
        }
        if (passenger.vehicle == this) {
            return false;
        }
        EntityMountEvent event = new EntityMountEvent(passenger, this);
        Bukkit.getPluginManager().callEvent(event);
        if (event.isCancelled()) {
            return false;
        }
        passengers.add(passenger);
        passenger.vehicle = this;
        return true;
    }

    /*下車: 乘客還在坐騎上時發出 EntityDismountEvent, 之後才移除*/
    public boolean leaveVehicle() {
        if (vehicle == null) {
            return false;
        }
        Bukkit.getPluginManager().callEvent(new EntityDismountEvent(this, vehicle));
        vehicle.passengers.remove(this);
        vehicle = null;
        return true;
    }
}
