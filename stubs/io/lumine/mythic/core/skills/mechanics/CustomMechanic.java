/* MythicMobs 替身：自訂技能的容器 */
package io.lumine.mythic.core.skills.mechanics;

public class CustomMechanic {
}
