/* MythicMobs 替身：載入技能行, 如 passengerpos{n=2;x=0;y=1.2;z=-0.8} */
package io.lumine.mythic.bukkit.events;

import io.lumine.mythic.api.config.MythicLineConfig;
import io.lumine.mythic.api.skills.ITargetedEntitySkill;
import io.lumine.mythic.core.skills.mechanics.CustomMechanic;

import lombok.Getter;

import org.bukkit.event.Event;

@Getter
public class MythicMechanicLoadEvent extends Event {

    private final String mechanicName;

    private final MythicLineConfig config;

    private final CustomMechanic container = new CustomMechanic();

    /*登記的技能*/
    private ITargetedEntitySkill mechanic;

    public MythicMechanicLoadEvent(String line) {
        this.mechanicName = line.split("\\{")[0];
        this.config = new MythicLineConfig(line);
    }

    public void register(ITargetedEntitySkill mechanic) {
        this.mechanic = mechanic;
    }
}
