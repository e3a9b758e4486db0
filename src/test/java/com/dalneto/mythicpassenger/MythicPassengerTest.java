/*
 * Checks the plugin by what it leaves behind rather than by its own state: offsets recorded per
 * receiver by the UnrealCoreAPI stub, passenger lists, sounds recorded by the world and stopped
 * per player, and messages kept by the command sender. Nine of the ten tests call start, which
 * gives a fresh server, three players near the origin and a horse already tracked. The first test
 * builds the server by hand so that the horse exists before the plugin does.
 */
package com.dalneto.mythicpassenger;

import static org.junit.jupiter.api.Assertions.*;

import com.dalneto.unrealcore.application.UnrealCoreAPI;
import com.dalneto.unrealcore.common.event.PlayerKeyBoardEvent;
import com.dalneto.unrealcore.communication.event.PlayerConnectionSuccessfulEvent;
import com.dalneto.unrealresource.event.UnrealResourceLoadFinishEvent;

import example.ExampleHost;

import io.lumine.mythic.api.skills.ITargetedEntitySkill;
import io.lumine.mythic.api.skills.SkillMetadata;
import io.lumine.mythic.bukkit.BukkitAdapter;
import io.lumine.mythic.bukkit.MythicBukkit;
import io.lumine.mythic.bukkit.events.MythicMechanicLoadEvent;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.AbstractHorse;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerToggleSneakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/*每個測試都經由範例伺服器載入外掛, 以事件、指令與 tick 驅動*/
class MythicPassengerTest {

    /*mount.yml 中 HORSE 的座位*/
    static final Vector SEAT0 = new Vector(0, 0.8, 0.2);
    static final Vector SEAT1 = new Vector(0, 0.8, -0.6);

    /**
     * JUnit gives each test method a new temporary folder, so every test starts with no config.yml
     * or mount.yml on disk and edits made by the reload test never carry over.
     */
    @TempDir
    File plugins;
    World world;
    Entity horse;
    Player alice, bob, carol;

    /*新伺服器; 外掛啟用後在原點生成一匹馬*/
    void start(String... alsoLoaded) throws Exception {
        Bukkit.setServer(new Server());
        world = Bukkit.getWorlds().get(0);
        // Alice and Bob stand 1 block from the horse spawned at the origin, and Carol about 1.41
        // blocks.
        alice = new Player("Alice", at(1, 0));
        bob = new Player("Bob", at(0, 1));
        carol = new Player("Carol", at(1, 1));
        ExampleHost.loadPlugin(plugins, alsoLoaded);
        horse = world.spawnEntity(at(0, 0), EntityType.HORSE);
        // Spawned mounts are tracked only from the next tick, so this tick lets later mountings on
        // the horse get seat offsets.
        tick(1);
    }

    Location at(double x, double z) {
        return new Location(world, x, 0, z);
    }

    static void call(Event event) {
        Bukkit.getPluginManager().callEvent(event);
    }

    static void tick(int ticks) {
        Bukkit.getScheduler().tick(ticks);
    }

    /*送給某接收者 (null 為全部玩家) 的偏移*/
    static Map<String, Vector> sentTo(Player receiver) {
        return UnrealCoreAPI.inst(receiver).getEntityHelper().getPassengerPositions();
    }

    /**
     * Null when the rider has no entry in the all-players map, which is how the tests check that a
     * seat was freed or never given.
     */
    static Vector sent(Entity rider) {
        return sentTo(null).get(rider.getUniqueId().toString());
    }

    /**
     * The returned skill is whatever a handler registered on the event for this name; if none did,
     * it is null.
     */
    static ITargetedEntitySkill mechanic(String line) {
        MythicMechanicLoadEvent event = new MythicMechanicLoadEvent(line);
        call(event);
        return event.getMechanic();
    }

    @Test
    void startWritesDefaultsAndTracksMountsAlreadyInTheWorld() throws Exception {
        Bukkit.setServer(new Server());
        world = Bukkit.getWorlds().get(0);
        // The horse is spawned before loadPlugin, while the plugin does not exist yet, so the
        // plugin cannot see this spawn.
        horse = world.spawnEntity(at(0, 0), EntityType.HORSE);
        ExampleHost.loadPlugin(plugins);
        assertTrue(new File(plugins, "MythicPassenger/config.yml").isFile());
        assertTrue(new File(plugins, "MythicPassenger/mount.yml").isFile());
        alice = new Player("Alice", at(1, 0));
        // No tick runs before Alice mounts, so seat 0 here shows the horse was picked up while the
        // plugin was enabling.
        horse.addPassenger(alice);
        assertEquals(SEAT0, sent(alice));
    }

    @Test
    void rideButtonPutsNearbyPlayersOnTheMountInSeatOrder() throws Exception {
        start();
        // A different key, a release of G (action 0) and a G press by a player 10 blocks away all
        // leave the horse with no passengers.
        call(new PlayerKeyBoardEvent(alice, "H", 1));
        call(new PlayerKeyBoardEvent(alice, "G", 0));
        call(new PlayerKeyBoardEvent(new Player("Far", at(10, 0)), "G", 1));
        assertEquals(List.of(), horse.getPassengers());
        // Alice and Bob are both 1 block away, so seat order follows who pressed first: Alice gets
        // SEAT0 and Bob SEAT1.
        call(new PlayerKeyBoardEvent(alice, "G", 1));
        call(new PlayerKeyBoardEvent(bob, "G", 1));
        assertEquals(List.of(alice, bob), horse.getPassengers());
        assertEquals(SEAT0, sent(alice));
        assertEquals(SEAT1, sent(bob));
    }

    @Test
    void mountingTakesASeatUnlessHoldingCarrotOrUnconfigured() throws Exception {
        start();
        // The donkey is tracked after the tick, yet Carol gets no offset, because mount.yml gives
        // it no seats.
        Entity donkey = world.spawnEntity(at(3, 0), EntityType.DONKEY);
        tick(1);
        donkey.addPassenger(carol);
        assertNull(sent(carol));
        bob.getInventory().setItemInMainHand(new ItemStack(Material.CARROT));
        // Holding a carrot makes addPassenger fail, and the refused mount takes no seat, so Alice
        // still lands in seat 0.
        assertFalse(horse.addPassenger(bob));
        horse.addPassenger(alice);
        assertEquals(List.of(alice), horse.getPassengers());
        assertEquals(SEAT0, sent(alice));
    }

    @Test
    void gettingOffFreesTheSeatAndTheNextRiderDrives() throws Exception {
        start();
        horse.addPassenger(alice);
        horse.addPassenger(bob);
        alice.leaveVehicle();
        assertNull(sent(alice));
        // Bob keeps seat 1 for two ticks and holds seat 0 after the third, so moving up waits
        // three ticks.
        tick(2);
        assertEquals(SEAT1, sent(bob));
        tick(1);
        assertEquals(SEAT0, sent(bob));
        /*放開潛行也讓出座位*/
        horse.addPassenger(carol);
        // Pressing sneak keeps Carol in seat 1. Because Bob has already moved to seat 0, the seat
        // she frees on release is the one Alice takes.
        call(new PlayerToggleSneakEvent(carol, true));
        assertEquals(SEAT1, sent(carol));
        call(new PlayerToggleSneakEvent(carol, false));
        assertNull(sent(carol));
        horse.addPassenger(alice);
        assertEquals(SEAT1, sent(alice));
    }

    @Test
    void firstRiderStartsMountSoundsAndGettingOffStopsThem() throws Exception {
        start();
        // Only the first rider starts the sounds, since Bob's mounting plays no second ambient
        // sound.
        horse.addPassenger(alice);
        horse.addPassenger(bob);
        assertEquals(List.of("entity.horse.ambient"), world.getPlayedSounds());
        // After 80 ticks, two moves one tick apart add one gallop, and no second ambient sound
        // plays in these 82 ticks.
        tick(80);
        horse.teleport(at(1, 0));
        tick(1);
        horse.teleport(at(2, 0));
        tick(1);
        assertEquals(List.of("entity.horse.ambient", "entity.horse.gallop"), world.getPlayedSounds());
        // A tick with the horse standing still stops the gallop for Alice.
        tick(1);
        assertEquals(List.of("entity.horse.gallop"), alice.getStoppedSounds());
        // Getting off stops the gallop and the ambient sound for Alice, after the stop from the
        // still tick.
        alice.leaveVehicle();
        assertEquals(List.of("entity.horse.gallop", "entity.horse.gallop", "entity.horse.ambient"), alice.getStoppedSounds());
        // Bob still rides, yet three ticks with a move add no played sound, so the sounds do not
        // restart for him in that time.
        horse.teleport(at(3, 0));
        tick(3);
        assertEquals(2, world.getPlayedSounds().size());
        /*技能改過的車長偏移, 下車 5 tick 後設回座位 0*/
        mechanic("riderpos{x=9;y=9;z=9}").castAtEntity(new SkillMetadata(), BukkitAdapter.adapt(bob));
        // Alice got off three ticks earlier, so these two ticks make five, and the reset replaces
        // Bob's 9,9,9 with seat 0.
        tick(2);
        assertEquals(SEAT0, sent(bob));
    }

    @Test
    void joiningPlayerIsSentEverySeatOffset() throws Exception {
        start();
        horse.addPassenger(alice);
        String aliceId = alice.getUniqueId().toString();
        // Without UnrealResource the resource-finished event is ignored, and the connection event
        // sends the existing offsets to Bob's own receiver.
        call(new UnrealResourceLoadFinishEvent(bob));
        assertEquals(Map.of(), sentTo(bob));
        call(new PlayerConnectionSuccessfulEvent(bob));
        assertEquals(SEAT0, sentTo(bob).get(aliceId));
        /*有 UnrealResource 時等資源載入完成*/
        start("UnrealResource");
        horse.addPassenger(alice);
        // start made a new Alice, so she must mount again and her id has to be read again.
        aliceId = alice.getUniqueId().toString();
        call(new PlayerConnectionSuccessfulEvent(bob));
        assertEquals(Map.of(), sentTo(bob));
        call(new UnrealResourceLoadFinishEvent(bob));
        assertEquals(SEAT0, sentTo(bob).get(aliceId));
    }

    @Test
    void carrotTamesHorseForThePlayer() throws Exception {
        start();
        // Interacting with an empty hand leaves the horse untamed.
        call(new PlayerInteractEntityEvent(alice, horse));
        assertFalse(((AbstractHorse) horse).isTamed());
        alice.getInventory().setItemInMainHand(new ItemStack(Material.CARROT));
        call(new PlayerInteractEntityEvent(alice, horse));
        assertTrue(((AbstractHorse) horse).isTamed());
        assertSame(alice, ((AbstractHorse) horse).getOwner());
    }

    @Test
    void spawnedMountsAreTrackedFromTheNextTickUntilDeath() throws Exception {
        start();
        Entity spawned = world.spawnEntity(at(0, 0), EntityType.HORSE);
        // Alice mounts in the spawn tick, before tracking starts, so she has no offset yet. After
        // the tick she holds seat 0, so tracking seats riders already on the mount.
        spawned.addPassenger(alice);
        assertNull(sent(alice));
        tick(1);
        assertEquals(SEAT0, sent(alice));
        // After the death event the horse is no longer tracked, so Bob gets no offset even though
        // horses have seats.
        call(new EntityDeathEvent(spawned));
        spawned.addPassenger(bob);
        assertNull(sent(bob));
        /*死亡的坐騎不再播放行駛音效*/
        horse.addPassenger(carol);
        // Carol's mounting played the only ambient sound. After the death, 81 ticks and a move add
        // nothing to the played list.
        call(new EntityDeathEvent(horse));
        tick(81);
        horse.teleport(at(1, 0));
        tick(1);
        assertEquals(List.of("entity.horse.ambient"), world.getPlayedSounds());
        /*MythicMobs 生物以內部名稱找設定*/
        Entity carriage = MythicBukkit.inst().getMobManager().spawnMob("Carriage", at(0, 0)).getEntity();
        tick(1);
        carriage.addPassenger(carol);
        assertEquals(new Vector(0, 1.2, 0.8), sent(carol));
    }

    @Test
    void mechanicsSetRiderOffsetsFromSkills() throws Exception {
        start();
        ITargetedEntitySkill passengerPos = mechanic("passengerpos{n=2;x=0.5;y=2;z=-1}");
        // The stub's offset map is static and can still hold entries from earlier tests, so the
        // first cast is checked against a copy rather than an empty map.
        Map<String, Vector> before = new HashMap<>(sentTo(null));
        passengerPos.castAtEntity(new SkillMetadata(), BukkitAdapter.adapt(horse));
        assertEquals(before, sentTo(null));
        horse.addPassenger(alice);
        horse.addPassenger(bob);
        // n=2 chooses the second rider, Bob, who holds SEAT1, so n counts seats from 1.
        passengerPos.castAtEntity(new SkillMetadata(), BukkitAdapter.adapt(horse));
        assertEquals(new Vector(0.5, 2, -1), sent(bob));
        // This call removes Alice's entry rather than sending 0,0,0, while Bob keeps his, so with
        // no n the first seat is targeted.
        mechanic("passengerpos{x=0;y=0;z=0}").castAtEntity(new SkillMetadata(), BukkitAdapter.adapt(horse));
        assertNull(sent(alice));
        assertNotNull(sent(bob));
        // riderpos is cast at the rider herself rather than at the mount.
        mechanic("riderpos{x=1;y=2;z=3}").castAtEntity(new SkillMetadata(), BukkitAdapter.adapt(alice));
        assertEquals(new Vector(1, 2, 3), sent(alice));
    }

    @Test
    void reloadCommandAppliesEditedMountYml() throws Exception {
        start();
        horse.addPassenger(alice);
        Path mountYml = plugins.toPath().resolve("MythicPassenger/mount.yml");
        // Only the quoted text '0,0.8,0.2' is replaced, so this relies on the default mount.yml
        // writing HORSE's seat 0 in exactly that form.
        Files.writeString(mountYml, Files.readString(mountYml).replace("'0,0.8,0.2'", "'1,2,3'"));
        CommandSender console = new CommandSender("CONSOLE");
        // Reloading resends the new offset to Alice, who is already riding, with no tick needed.
        Bukkit.getServer().dispatchCommand(console, "mythicpassenger reload");
        assertEquals(new Vector(1, 2, 3), sent(alice));
        /*重新載入停止舊的音效循環; 之後下車仍停止音效*/
        tick(81);
        horse.teleport(at(1, 0));
        tick(1);
        alice.leaveVehicle();
        assertEquals(List.of("entity.horse.ambient"), world.getPlayedSounds());
        assertEquals(List.of("entity.horse.gallop", "entity.horse.ambient"), alice.getStoppedSounds());
        assertEquals(List.of("reload"), Bukkit.getPluginCommand("mythicpassenger").tabComplete(console, "mythicpassenger", new String[]{""}));
        // With no argument the reply is the usage line, built from the label mythicpassenger that
        // dispatchCommand passes on.
        Bukkit.getServer().dispatchCommand(console, "mythicpassenger");
        assertEquals(List.of("MythicPassenger 已重新載入", "用法: /mythicpassenger reload"), console.getMessages());
    }
}
