/*
 * A MythicMobs mechanic that sets or clears the seat offset of the targeted entity itself, using
 * x, y and z (each defaulting to 0), through UnrealCoreAPI.
 */
package com.dalneto.mythicpassenger.mechanic;

import com.dalneto.unrealcore.application.UnrealCoreAPI;

import io.lumine.mythic.api.adapters.AbstractEntity;
import io.lumine.mythic.api.config.MythicLineConfig;
import io.lumine.mythic.api.skills.ITargetedEntitySkill;
import io.lumine.mythic.api.skills.SkillMetadata;
import io.lumine.mythic.api.skills.SkillResult;
import io.lumine.mythic.bukkit.BukkitAdapter;
import io.lumine.mythic.core.skills.mechanics.CustomMechanic;

import org.bukkit.entity.Entity;

public class RiderPosSkill implements ITargetedEntitySkill {

    private final Double x;
    private final Double y;
    private final Double z;

    public RiderPosSkill(CustomMechanic customMechanic, MythicLineConfig mythicLineConfig) {

        this.x = mythicLineConfig.getDouble(new String[]{"x"}, 0);
        this.y = mythicLineConfig.getDouble(new String[]{"y"}, 0);
        this.z = mythicLineConfig.getDouble(new String[]{"z"}, 0);
    }

    @Override
    public SkillResult castAtEntity(SkillMetadata skillMetadata, AbstractEntity abstractEntity) {
        Entity entity = BukkitAdapter.adapt(abstractEntity);

        String uuidString = entity.getUniqueId().toString();

        // As in PassengerPosSkill, an offset of 0,0,0 removes the stored position rather than
        // setting one.
        if(x == 0 && y == 0 && z == 0){
            UnrealCoreAPI.inst().getEntityHelper().removePassengerPosition(uuidString);
        }else{
            UnrealCoreAPI.inst().getEntityHelper().setPassengerPosition(uuidString, this.x, this.y, this.z);
        }

        // After the offset changes, a riding entity is passed to addPassenger on its current
        // vehicle again. An entity that is not riding is skipped, so getVehicle is never null
        // here.
        if(entity.isInsideVehicle()){
            entity.getVehicle().addPassenger(entity);
        }

        return SkillResult.INVALID_TARGET;
    }

}
