/*
 * Turns player input and Spigot mount events into TrafficBeen calls. A configured key press boards
 * the nearest registered mount in range, a mount event starts a ride and registers the passenger,
 * and a dismount or a sneak release removes it. Horses clicked with a carrot item are tamed, and
 * mounting is cancelled while one is held. Seat offsets are replayed on join only when
 * UnrealResource is absent.
 */
package com.dalneto.mythicpassenger.listener;

import com.dalneto.mythicpassenger.MythicPassenger;
import com.dalneto.mythicpassenger.application.MythicEntityFunction;
import com.dalneto.mythicpassenger.been.TrafficBeen;
import com.dalneto.mythicpassenger.controller.MythicPassengerController;
import com.dalneto.unrealcore.common.event.PlayerKeyBoardEvent;
import com.dalneto.unrealcore.communication.event.PlayerConnectionSuccessfulEvent;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.entity.AbstractHorse;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerToggleSneakEvent;
import org.spigotmc.event.entity.EntityDismountEvent;
import org.spigotmc.event.entity.EntityMountEvent;

public class PlayerListener implements Listener {

    @EventHandler
    public void onPlayerJoin(PlayerConnectionSuccessfulEvent event){
        //有UnrealResource時由ResourceListener處理
        if(Bukkit.getServer().getPluginManager().getPlugin("UnrealResource") != null){
            return;
        }
        Player player = event.getPlayer();
        // Without UnrealResource, the offsets are sent as soon as the connection succeeds.
        MythicPassengerController.playerLogin(player);
    }

    @EventHandler
    public void onPlayerInteractEntity(PlayerInteractEntityEvent event) {
        Player rider = event.getPlayer();
        Entity clickedEntity = event.getRightClicked();
        // All three types are AbstractHorse, so the cast below cannot fail.
        if (clickedEntity.getType() == EntityType.HORSE
                || clickedEntity.getType() == EntityType.DONKEY
                || clickedEntity.getType() == EntityType.MULE) {
            AbstractHorse horse = (AbstractHorse) clickedEntity;
            // Matches any material whose name contains CARROT, e.g. both CARROT and GOLDEN_CARROT.
            // onEntityMount cancels mounting under the same check, so this click tames the horse
            // rather than seating the player.
            if (rider.getInventory().getItemInMainHand().getType().toString().contains("CARROT")) {
                horse.setTamed(true);
                horse.setOwner(rider);
            }
        }
    }

    @EventHandler
    public void onKey(PlayerKeyBoardEvent event){
        Player rider = event.getPlayer();
        String keyName = event.getKeyName();
        int keyAction = event.getKeyAction();

        // Only key action 1 goes on; every other action value is ignored.
        if(keyAction != 1){
            return;
        }

        // config.yml is read on each press, with "G" as the default. The match below is an exact,
        // case-sensitive equals.
        String rideButton = MythicPassenger.unrealCorePlugin.getYmlFile("config.yml").getString("RideButton", "G");

        if(!keyName.equals(rideButton)){
            return;
        }

        double rideDistance = MythicPassenger.unrealCorePlugin.getYmlFile("config.yml").getDouble("RideDistance", 5.0);
        // Only entities whose mythic ID is a mount definition are candidates. A null result falls
        // through, because HashMap.get(null) returns null and the method then returns.
        Entity mount = MythicEntityFunction.getNearestEntity(rider, rideDistance, new ArrayList<>(MythicPassengerController.mountBeenMap.keySet()));

        TrafficBeen trafficBeen = MythicPassengerController.getTrafficBeen(mount);
        if(trafficBeen == null){
            return;
        }
        // Passes true here, whereas onEntityMount passes false for a vanilla mount.
        trafficBeen.addPassenger(rider, true);
    }

    @EventHandler
    public void onEntityDismount(EntityDismountEvent event){
        Entity mount = event.getDismounted();
        Entity rider = event.getEntity();

        TrafficBeen trafficBeen = MythicPassengerController.getTrafficBeen(mount);
        if(trafficBeen == null){
            return;
        }

        // The passenger is removed before endDown runs for the same rider.
        trafficBeen.removePassenger(rider);
        trafficBeen.endDown(rider);
    }

    @EventHandler
    public void onPlayerToggleSneak(PlayerToggleSneakEvent event){

        // isSneaking is true when sneaking starts, so only the release of sneak continues.
        if(event.isSneaking()){
            return;
        }

        Player rider = event.getPlayer();

        if(!rider.isInsideVehicle()){
            return;
        }
        Entity mount = rider.getVehicle();

        TrafficBeen trafficBeen = MythicPassengerController.getTrafficBeen(mount);
        if(trafficBeen == null){
            return;
        }
        // Only the TrafficBeen bookkeeping is changed here; this handler does not dismount the
        // player.
        trafficBeen.removePassenger(rider);



    }

    @EventHandler
    public void onEntityMount(EntityMountEvent event){
        Entity mount = event.getMount();
        Entity rider = event.getEntity();

        if(rider instanceof Player){
            Player player = (Player) rider;
            // Uses the same CARROT name check as onPlayerInteractEntity, so holding a carrot item
            // never starts a ride.
            if (player.getInventory().getItemInMainHand().getType().toString().contains("CARROT")) {
                event.setCancelled(true);
                return;
            }
        }

        TrafficBeen trafficBeen = MythicPassengerController.getTrafficBeen(mount);
        if(trafficBeen == null){
            return;
        }

        // startUp runs before the passenger is added, with false as the second argument.
        trafficBeen.startUp(rider);
        trafficBeen.addPassenger(rider, false);


    }

}
