/*
 * Keeps two shared static registries: mount definitions read from mount.yml, keyed by mythic ID,
 * and live TrafficBeen objects, keyed by entity. load must fill the definitions before it scans
 * the worlds, because addTraffic only registers entities whose mythic ID already has a definition.
 * reload cancels the tracked scheduler runnables, empties both maps and loads again. The listeners
 * add and remove entries as entities spawn and die, and playerLogin sends the stored seat offsets
 * to a joining player.
 */
package com.dalneto.mythicpassenger.controller;

import com.dalneto.mythicpassenger.MythicPassenger;
import com.dalneto.mythicpassenger.application.MythicEntityFunction;
import com.dalneto.mythicpassenger.been.MountBeen;
import com.dalneto.mythicpassenger.been.TrafficBeen;
import com.dalneto.unrealcore.application.UnrealCoreAPI;
import com.dalneto.unrealcore.application.base.YmlFileUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public class MythicPassengerController {

    /**
     * 生物ID對應類
     */
    public static Map<String, MountBeen> mountBeenMap = new HashMap<>();

    /**
     * 實體坐騎對應類
     */
    public static Map<Entity, TrafficBeen> trafficBeenMap = new HashMap<>();


    public static void load(){
        MythicPassenger.unrealCorePlugin.createConfig();

        FileConfiguration mountConfig = MythicPassenger.unrealCorePlugin.getYmlFile("mount.yml");

        // Each top-level section becomes one definition, so nested keys are read by MountBeen and
        // are not treated as separate IDs.
        YmlFileUtil.sectionList(mountConfig, "").forEach(mythic_id -> {
            MountBeen mountBeen = new MountBeen(mountConfig, mythic_id);
            mountBeenMap.put(mythic_id, mountBeen);
        });

        //載入世界中已存在的坐騎實體
        for (World world : Bukkit.getWorlds()){
            // Non-mount entities fall through addTraffic without being stored, so scanning every
            // entity is harmless.
            world.getEntities().forEach(MythicPassengerController::addTraffic);
        }

    }

    public static void reload(){
        mountBeenMap.clear();
        // The key set is copied because removeTraffic removes from the map; iterating the live key
        // set while removing would throw ConcurrentModificationException.
        new ArrayList<>(trafficBeenMap.keySet()).forEach(MythicPassengerController::removeTraffic);
        trafficBeenMap.clear();
        load();
    }

    /**
     * The TrafficBeen is initialised before it is stored, so getTrafficBeen never returns one that
     * has skipped initial.
     */
    public static void addTraffic(Entity mount){
        MountBeen mountBeen = getMountBeen(mount);
        if(mountBeen != null){
            TrafficBeen trafficBeen = new TrafficBeen(mount, mountBeen);
            trafficBeen.initial();
            trafficBeenMap.put(mount, trafficBeen);
        }
    }

    /**
     * Untracked entities give null from remove, so calling this for any dying entity is a no-op
     * unless it is a mount.
     */
    public static void removeTraffic(Entity mount){
        TrafficBeen trafficBeen = trafficBeenMap.remove(mount);
        /*停止坐騎的音效循環*/
        if(trafficBeen != null && trafficBeen.schedulerRunnable != null){
            trafficBeen.schedulerRunnable.cancel();
        }
    }

    public static TrafficBeen getTrafficBeen(Entity mount){
        return trafficBeenMap.get(mount);
    }

    /**
     * Returns null for a null entity or for a mythic ID that has no definition in mountBeenMap.
     */
    public static MountBeen getMountBeen(Entity entity){
        if(entity == null){
            return null;
        }
        String mythic_id = MythicEntityFunction.getMythicID(entity);
        return mountBeenMap.get(mythic_id);
    }

    public static void playerLogin(Player player){
        // Walks every passenger of every tracked mount and sends each stored offset to this one
        // player only.
        trafficBeenMap.forEach((entity, trafficBeen) -> {
            trafficBeen.getPassengerBeenMap().forEach((integer, trafficPassengerBeen) -> {
                UnrealCoreAPI.inst(player).getEntityHelper().setPassengerPosition(trafficPassengerBeen.getEntity().getUniqueId().toString(), trafficPassengerBeen.getPassengerBeen().getX(), trafficPassengerBeen.getPassengerBeen().getY(), trafficPassengerBeen.getPassengerBeen().getZ());
            });
        });
    }

}
