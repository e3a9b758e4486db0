/*
 * When UnrealResource is installed, sends the stored seat offsets once that plugin reports that
 * the player has finished loading, taking over from the join path that PlayerListener skips.
 */
package com.dalneto.mythicpassenger.listener;

import com.dalneto.mythicpassenger.controller.MythicPassengerController;
import com.dalneto.unrealresource.event.UnrealResourceLoadFinishEvent;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class ResourceListener implements Listener {

    @EventHandler
    public void onPlayerJoin(UnrealResourceLoadFinishEvent event){
        Player player = event.getPlayer();
        MythicPassengerController.playerLogin(player);
    }

}
