/* Spigot 替身：指令 */
package org.bukkit.command;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@Getter
@RequiredArgsConstructor
public class Command {

    private final String name;
}
