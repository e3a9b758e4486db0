/*
 * Holds one mount type's settings, read from the config under its id: evidence text, start-up and
 * drive sound names, and an ordered list of seats. An id naming a vanilla EntityType sets
 * entityType, and any other id marks the mount as mythic.
 */
package com.dalneto.mythicpassenger.been;

import com.dalneto.unrealcore.application.base.YmlFileUtil;

import java.util.LinkedList;
import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.EntityType;

@Getter
@Setter
@ToString
@NoArgsConstructor
public class MountBeen {

    private String evidence;

    private List<PassengerBeen> passengerBeenList = new LinkedList<>();
    /*是否為傳說生物*/
    private boolean mythic = false;
    /*生物類型*/
    private EntityType entityType;

    private String soundStartUp = "";

    private String soundDrive = "";

    public MountBeen(FileConfiguration mountConfig, String mythic_id) {
        this.evidence = YmlFileUtil.getString(mountConfig, mythic_id+".Evidence", "");
        this.soundStartUp = YmlFileUtil.getString(mountConfig, mythic_id+".Sound.StartUp","");
        this.soundDrive = YmlFileUtil.getString(mountConfig, mythic_id+".Sound.Drive","");
        try{
            // Upper-casing lets a lowercase vanilla name such as horse resolve. On failure
            // entityType stays null and mythic becomes true.
            this.entityType = EntityType.valueOf(mythic_id.toUpperCase());
        }catch (IllegalArgumentException e){
            this.mythic = true;
        }
        /*存放所有乘客資料*/
        YmlFileUtil.sectionList(mountConfig, mythic_id+".Passenger").forEach((number)->{
            String numberString = YmlFileUtil.getString(mountConfig, mythic_id+".Passenger."+number, "");
            PassengerBeen passengerBeen = new PassengerBeen(numberString);
            this.passengerBeenList.add(passengerBeen);

        });

    }
}
