/* UnrealResource 小型替代實作：玩家的資源載入完成 */
package com.dalneto.unrealresource.event;

import lombok.AllArgsConstructor;
import lombok.Getter;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

@Getter
@AllArgsConstructor
public class UnrealResourceLoadFinishEvent extends Event {

    private final Player player;
}
