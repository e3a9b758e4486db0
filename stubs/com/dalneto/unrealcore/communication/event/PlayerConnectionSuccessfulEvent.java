/* UnrealCore 小型替代實作：玩家的客戶端模組連線成功 */
package com.dalneto.unrealcore.communication.event;

import lombok.AllArgsConstructor;
import lombok.Getter;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

@Getter
@AllArgsConstructor
public class PlayerConnectionSuccessfulEvent extends Event {

    private final Player player;
}
