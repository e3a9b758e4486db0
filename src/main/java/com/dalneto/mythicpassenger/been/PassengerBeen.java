/*
 * Keeps one seat offset as three doubles, read from a comma-separated string or set through Lombok
 * accessors.
 */
package com.dalneto.mythicpassenger.been;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
public class PassengerBeen {

    /*座位偏移*/
    private double x;

    private double y;

    private double z;

    /*由 mount.yml 的 "x,y,z" 讀取*/
    public PassengerBeen(String position) {
        // Fewer than three parts throws ArrayIndexOutOfBoundsException; parts past the third are
        // ignored.
        String[] xyz = position.split(",");
        this.x = Double.parseDouble(xyz[0].trim());
        this.y = Double.parseDouble(xyz[1].trim());
        this.z = Double.parseDouble(xyz[2].trim());
    }
}
