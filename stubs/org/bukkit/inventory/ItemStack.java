/* Spigot 替身：物品 */
package org.bukkit.inventory;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

import org.bukkit.Material;

@Getter
@RequiredArgsConstructor
public class ItemStack {

    /**
     * Holds no amount, which Bukkit's ItemStack has.
     */
    private final Material type;
}
