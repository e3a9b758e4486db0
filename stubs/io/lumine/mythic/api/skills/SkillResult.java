/* MythicMobs 替身：施放結果 */
package io.lumine.mythic.api.skills;

public enum SkillResult {
    INVALID_TARGET
}
