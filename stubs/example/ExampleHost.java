/* 範例伺服器 (代替 Spigot 伺服器)：建立世界與 plugins 資料夾, 依 plugin.yml 載入 MythicPassenger, 演出一趟乘坐 */
package example;

import com.dalneto.mythicpassenger.controller.MythicPassengerController;
import com.dalneto.unrealcore.application.UnrealCoreAPI;
import com.dalneto.unrealcore.common.event.PlayerKeyBoardEvent;
import com.dalneto.unrealcore.communication.event.PlayerConnectionSuccessfulEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class ExampleHost {

    /*依 plugin.yml 載入並啟用外掛; depend 與 alsoLoaded 中的外掛以同名的空外掛代表*/
    @SuppressWarnings("unchecked")
    public static JavaPlugin loadPlugin(File pluginsFolder, String... alsoLoaded) throws ReflectiveOperationException {
        Map<String, Object> description = new Yaml().load(ExampleHost.class.getResourceAsStream("/plugin.yml"));
        List<String> others = new ArrayList<>((List<String>) description.get("depend"));
        others.addAll(List.of(alsoLoaded));
        // Each dependency is only registered as an empty plugin with the same name, unlike a
        // Spigot server, which loads the real plugin and does not load one whose dependency is
        // missing.
        for (String name : others) {
            JavaPlugin other = new JavaPlugin();
            other.setName(name);
            Bukkit.getPluginManager().addPlugin(other);
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        plugin.setName((String) description.get("name"));
        plugin.setDataFolder(new File(pluginsFolder, plugin.getName()));
        ((Map<String, ?>) description.get("commands")).keySet()
                .forEach(name -> Bukkit.getServer().getCommands().put(name, new PluginCommand(name)));
        Bukkit.getPluginManager().addPlugin(plugin);
        // onEnable is called directly with no onLoad first, whereas Spigot calls onLoad on every
        // plugin before enabling any.
        plugin.onEnable();
        return plugin;
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        Bukkit.setServer(new Server());
        World world = Bukkit.getWorlds().get(0);
        File pluginsFolder = new File(args.length > 0 ? args[0] : "run/plugins");
        loadPlugin(pluginsFolder);
        System.out.println("設定檔: " + new File(pluginsFolder, "MythicPassenger").getAbsolutePath());

        Entity horse = world.spawnEntity(new Location(world, 0, 64, 0), EntityType.HORSE);
        Bukkit.getScheduler().tick(1);
        Player alice = join(new Player("Alice", new Location(world, 2, 64, 0)));
        Player bob = join(new Player("Bob", new Location(world, 1, 64, 1)));

        System.out.println("> Alice 在馬旁按下 G, Bob 騎上馬");
        Bukkit.getPluginManager().callEvent(new PlayerKeyBoardEvent(alice, "G", 1));
        horse.addPassenger(bob);
        printSeats(horse);

        System.out.println("> Alice 下馬");
        alice.leaveVehicle();
        Bukkit.getScheduler().tick(5);
        printSeats(horse);

        System.out.println("> 控制台執行 mythicpassenger reload");
        Bukkit.getServer().dispatchCommand(new CommandSender("CONSOLE"), "mythicpassenger reload");
    }

    private static Player join(Player player) {
        Bukkit.getPluginManager().callEvent(new PlayerConnectionSuccessfulEvent(player));
        return player;
    }

    private static void printSeats(Entity horse) {
        MythicPassengerController.getTrafficBeen(horse).getPassengerBeenMap().forEach((seat, passenger) -> {
            String uuid = passenger.getEntity().getUniqueId().toString();
            System.out.println("座位 " + seat + ": " + passenger.getEntity().getName()
                    + " 送給客戶端的偏移 " + UnrealCoreAPI.inst().getEntityHelper().getPassengerPositions().get(uuid));
        });
    }
}
