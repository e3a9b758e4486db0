/*
 * Tracks one live mount and which entity sits in each of its configured seats. addPassenger fills
 * the lowest free seat index and applies that seat's offset through the core entity helper.
 * removePassenger frees the rider's seat and, when the first passenger leaves, later moves whoever
 * is then first into seat 0. startUp begins a repeating task that plays or stops the drive sound
 * as the mount moves or halts, and endDown cancels it and re-applies seat 0's offset.
 */
package com.dalneto.mythicpassenger.been;

import com.dalneto.mythicpassenger.MythicPassenger;
import com.dalneto.unrealcore.application.UnrealCoreAPI;
import com.dalneto.unrealcore.application.method.SchedulerFunction;
import com.dalneto.unrealcore.application.method.SchedulerRunnable;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.util.Vector;

@Getter
@Setter
@ToString
@NoArgsConstructor
public class TrafficBeen {

    /*是哪個坐騎*/
    private Entity mount;
    /*坐騎資料*/
    private MountBeen mountBeen;
    /*座位編號對應的乘客*/
    private Map<Integer, TrafficPassengerBeen> passengerBeenMap = new ConcurrentHashMap<>();

    /**
     * Number of configured seats, fixed at construction, so seat indexes run from 0 to size-1.
     */
    private int size;

    /**
     * Repeating sound task created by startUp and cancelled by endDown, and null until startUp
     * first creates it.
     */
    public SchedulerRunnable schedulerRunnable;

    /**
     * Countdown of moving runs until the drive sound replays. The value 801 means idle, so the
     * next moving run plays the sound.
     */
    public int ticksUntilNextSound = 801;

    /**
     * Mount position from the previous run of the task, used to tell moving from standing. It
     * starts at the origin.
     */
    private Vector vector = new Vector();

    public TrafficBeen(Entity mount, MountBeen mountBeen){
        this.mount = mount;
        this.mountBeen = mountBeen;
        this.size = this.mountBeen.getPassengerBeenList().size();
    }

    public void initial(){
        mount.getPassengers().forEach((entity) ->{
            this.addPassenger(entity, false);
        });
    }

    /*將玩家依照順序放置*/
    public void addPassenger(Entity rider, boolean key){

        /*檢查是否有其他乘客一樣*/
        for (TrafficPassengerBeen existingPassenger : passengerBeenMap.values()) {
            // Identity comparison, so an entity that already holds a seat is not seated twice.
            if(existingPassenger.getEntity() == rider){
                return;
            }
        }
        /*依照乘客順序放置*/
        for (int i=0; i < this.size ; i++){
            if(this.passengerBeenMap.containsKey(i)){
                continue;
            }
            PassengerBeen passengerBeen = this.mountBeen.getPassengerBeenList().get(i);
            TrafficPassengerBeen trafficPassengerBeen = new TrafficPassengerBeen(rider, passengerBeen);
            passengerBeenMap.put(i, trafficPassengerBeen);

            MythicPassenger.unrealCorePlugin.sendLogger("使用座位: "+i);

            UnrealCoreAPI.inst().getEntityHelper().setPassengerPosition(rider.getUniqueId().toString(), passengerBeen.getX(), passengerBeen.getY(), passengerBeen.getZ());
            // When key is false the rider is already on the mount, as in initial, so only the seat
            // is recorded.
            if(key){
                mount.addPassenger(rider);

            }

            return;
        }
    }

    /*移除玩家*/
    public void removePassenger(Entity rider){

        // Riders not on the mount are ignored, which also guarantees the passenger list read below
        // is not empty.
        if(!mount.getPassengers().contains(rider)){
            return;
        }

        UnrealCoreAPI.inst().getEntityHelper().removePassengerPosition(rider.getUniqueId().toString());

        /*刪除原本資料*/
        passengerBeenMap.forEach((integer, trafficPassengerBeen) -> {
            if(trafficPassengerBeen.getEntity() == rider){
                passengerBeenMap.remove(integer);
                MythicPassenger.unrealCorePlugin.sendLogger("刪除座位: "+integer);
            }
        });

        /*是否是車頭*/
        if(mount.getPassengers().get(0) == rider){
            MythicPassenger.unrealCorePlugin.sendLogger("車長");
            // After 3 ticks the new first passenger, if any, drops its old seat entry and takes
            // seat 0 with seat 0's offset.
            SchedulerFunction.runLater(MythicPassenger.unrealCorePlugin.getJavaPlugin(), ()->{
                List<Entity> passengers = mount.getPassengers();
                if(!passengers.isEmpty() && !mountBeen.getPassengerBeenList().isEmpty()){
                    PassengerBeen passengerBeen = mountBeen.getPassengerBeenList().get(0);
                    Entity rider0 = passengers.get(0);
                    passengerBeenMap.forEach((integer, trafficPassengerBeen) -> {
                        if(trafficPassengerBeen.getEntity() == rider0){
                            passengerBeenMap.remove(integer);
                            MythicPassenger.unrealCorePlugin.sendLogger("刪除座位: "+integer);
                        }
                    });

                    TrafficPassengerBeen trafficPassengerBeen = new TrafficPassengerBeen(rider0, passengerBeen);
                    passengerBeenMap.put(0, trafficPassengerBeen);

                    MythicPassenger.unrealCorePlugin.sendLogger("使用座位: 0");

                    UnrealCoreAPI.inst().getEntityHelper().setPassengerPosition(rider0.getUniqueId().toString(), passengerBeen.getX(), passengerBeen.getY(), passengerBeen.getZ());

                }
                passengerBeenMap.forEach((integer, trafficPassengerBeen) -> {
                    MythicPassenger.unrealCorePlugin.sendLogger("目前剩餘座位"+integer);
                });
            },3);

        }else {
            MythicPassenger.unrealCorePlugin.sendLogger("不是車長");
            passengerBeenMap.forEach((integer, trafficPassengerBeen) -> {
                MythicPassenger.unrealCorePlugin.sendLogger("目前剩餘座位"+integer);
            });
        }

    }


    public static Entity getRangeEntity(Player player, double range, String entityTypeString) {
        return null;
    }

    public void startUp(Entity rider){
        World world = mount.getWorld();

        // Acts only while the mount has no passengers, so calls made while others ride start no
        // second task.
        if(this.mount.getPassengers().isEmpty()){
            Player player = rider instanceof Player ? (Player) rider : null;

            world.playSound(mount.getLocation(), mountBeen.getSoundStartUp(), 1, 1);

            ticksUntilNextSound = 801;
            this.schedulerRunnable = new SchedulerRunnable() {
                @Override
                public void run() {

                    Vector currentPosition = mount.getLocation().toVector();

                    if (!currentPosition.equals(vector)) {
                        // This is above 800 only right after a reset. So 801 plays the sound and
                        // drops to 800, counts down to 0, then resets, which replays the sound
                        // every 801 moving runs.
                        if (ticksUntilNextSound > 800 ) {

                            MythicPassenger.unrealCorePlugin.sendLogger("播放: "+ mountBeen.getSoundDrive());
                            world.playSound(mount.getLocation(), mountBeen.getSoundDrive(), 1, 1);

                        }
                        ticksUntilNextSound--;
                        if(ticksUntilNextSound == 0){
                            ticksUntilNextSound = 801;
                        }

                    } else {
                        // A value from 1 to 800 means the drive sound was started. Resetting to
                        // 801 lets it play again as soon as the mount moves.
                        if(ticksUntilNextSound > 0 && ticksUntilNextSound < 801){

                            if(player != null){
                                MythicPassenger.unrealCorePlugin.sendLogger("停止: "+ mountBeen.getSoundDrive());
                                // Only the rider given to startUp, when a player, has the sound
                                // stopped.
                                player.stopSound(mountBeen.getSoundDrive());
                            }
                            ticksUntilNextSound = 801;
                        }
                    }

                    vector = currentPosition;
                }
            };
            this.schedulerRunnable.runTimer(MythicPassenger.unrealCorePlugin.getJavaPlugin(), 80, 1);
        }
    }

    public void endDown(Entity rider){

        if(this.mountBeen != null){
            /*取消循環*/
            if(this.schedulerRunnable != null){
                this.schedulerRunnable.cancel();
            }
            if(rider instanceof Player){
                Player player = (Player) rider;
                player.stopSound(this.mountBeen.getSoundDrive());
                player.stopSound(this.mountBeen.getSoundStartUp());
            }

            /*設定車長保持位子*/
            SchedulerFunction.runLater(MythicPassenger.unrealCorePlugin.getJavaPlugin(), ()->{
                // Because of the i <= 0 guard, only the first remaining passenger is handled. It
                // gets seat 0's offset if a seat 0 is configured.
                for(int i=0; i< this.mount.getPassengers().size(); i++){
                    if(i <= 0){
                        Entity entity = this.mount.getPassengers().get(i);
                        MythicPassenger.unrealCorePlugin.sendLogger(entity.getName()+" : "+i);
                        if(this.mountBeen.getPassengerBeenList().size() > i){
                            PassengerBeen passengerBeen = this.mountBeen.getPassengerBeenList().get(i);
                            UnrealCoreAPI.inst().getEntityHelper().setPassengerPosition(entity.getUniqueId().toString(), passengerBeen.getX(), passengerBeen.getY(), passengerBeen.getZ());
                        }
                    }
                }
            }, 5);

        }

    }

}
