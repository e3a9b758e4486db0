/* MythicMobs 替身：生物設定 */
package io.lumine.mythic.api.mobs;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public class MythicMob {

    private final String internalName;
}
