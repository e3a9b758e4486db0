/*
 * Registers the RiderPos and PassengerPos mechanics with MythicMobs when it loads mechanics by
 * name, and logs mythic mob deaths.
 */
package com.dalneto.mythicpassenger.listener;

import com.dalneto.mythicpassenger.MythicPassenger;
import com.dalneto.mythicpassenger.mechanic.PassengerPosSkill;
import com.dalneto.mythicpassenger.mechanic.RiderPosSkill;

import io.lumine.mythic.bukkit.events.MythicMechanicLoadEvent;
import io.lumine.mythic.bukkit.events.MythicMobDeathEvent;
import io.lumine.mythic.bukkit.events.MythicPostReloadedEvent;

import java.util.Locale;

import org.bukkit.entity.Entity;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class MythicMobListener implements Listener {

    @EventHandler
    public void onMythicMechanicLoadEvent(MythicMechanicLoadEvent event) {
        String name = event.getMechanicName();

        // The name is upper-cased with an English locale, so "riderPos" or "riderpos" match
        // regardless of the server's default locale. Any other name is left unregistered for other
        // listeners.
        switch(name.toUpperCase(Locale.ENGLISH)) {
            case "RIDERPOS" -> event.register(new RiderPosSkill(event.getContainer(), event.getConfig()));
            case "PASSENGERPOS" -> event.register(new PassengerPosSkill(event.getContainer(), event.getConfig()));
        }

    }

    @EventHandler
    public void onReloadConfig(MythicPostReloadedEvent event){

    }

    @EventHandler
    public void onMobDeath(MythicMobDeathEvent event){
        Entity entity = event.getEntity();

        // Only the entity type name is logged, with no mount bookkeeping.
        MythicPassenger.unrealCorePlugin.sendLogger("!死亡: "+entity.getType().name());

    }

}
