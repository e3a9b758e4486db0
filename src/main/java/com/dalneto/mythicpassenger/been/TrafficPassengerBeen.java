/*
 * Pairs an entity seated on a mount with the seat configuration it occupies, and TrafficBeen keeps
 * one per filled seat, keyed by seat index.
 */
package com.dalneto.mythicpassenger.been;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.bukkit.entity.Entity;

@Getter
@Setter
@ToString
@NoArgsConstructor
public class TrafficPassengerBeen {

    /*乘客實體*/
    private Entity entity;
    /*乘客資料*/
    private PassengerBeen passengerBeen;


    public TrafficPassengerBeen(Entity entity, PassengerBeen passengerBeen){
        this.entity = entity;
        this.passengerBeen = passengerBeen;
    }

}
