/* Spigot 替身：玩家背包, 只有主手物品 */
package org.bukkit.inventory;

import lombok.Getter;
import lombok.Setter;

import org.bukkit.Material;

@Getter
@Setter
public class PlayerInventory {

    private ItemStack itemInMainHand = new ItemStack(Material.AIR);
}
