/* Spigot 替身：三維向量 */
package org.bukkit.util;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lacks Bukkit's arithmetic methods such as add and multiply.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class Vector {

    private double x;

    private double y;

    private double z;
}
