/*
 * Keeps the controller's registry in step with the entity lifecycle: spawned entities are offered
 * for registration, and dying ones are unregistered.
 */
package com.dalneto.mythicpassenger.listener;

import com.dalneto.mythicpassenger.MythicPassenger;
import com.dalneto.mythicpassenger.controller.MythicPassengerController;
import com.dalneto.unrealcore.application.method.SchedulerFunction;

import org.bukkit.entity.Entity;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.EntitySpawnEvent;

public class EntityListener implements Listener {

    /**
     * At MONITOR priority, the handler only reacts to the final spawn and never changes the event.
     */
    @EventHandler(priority = EventPriority.MONITOR)
    public void onEntitySpawn(EntitySpawnEvent event){
        Entity entity = event.getEntity();

        // Registration is deferred by one tick through the plugin scheduler instead of running
        // inside the spawn event.
        SchedulerFunction.runLater(MythicPassenger.unrealCorePlugin.getJavaPlugin(), () -> {
                    MythicPassengerController.addTraffic(entity);
                }, 1L);

    }

    @EventHandler
    public void onEntityDeath(EntityDeathEvent event){
        Entity entity = event.getEntity();
        MythicPassengerController.removeTraffic(entity);
    }

}
