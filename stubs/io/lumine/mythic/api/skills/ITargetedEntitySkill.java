/* MythicMobs 替身：對實體施放的技能 */
package io.lumine.mythic.api.skills;

import io.lumine.mythic.api.adapters.AbstractEntity;

public interface ITargetedEntitySkill {

    SkillResult castAtEntity(SkillMetadata skillMetadata, AbstractEntity target);
}
