/* MythicMobs 替身：施放資訊 */
package io.lumine.mythic.api.skills;

public class SkillMetadata {
}
