/* UnrealCore 小型替代實作：客戶端模組送來的按鍵 (keyAction 1 為按下) */
package com.dalneto.unrealcore.common.event;

import lombok.AllArgsConstructor;
import lombok.Getter;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

@Getter
@AllArgsConstructor
public class PlayerKeyBoardEvent extends Event {

    private final Player player;

    private final String keyName;

    private final int keyAction;
}
