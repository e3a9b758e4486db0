/* UnrealCore 小型替代實作：YAML 讀取工具 */
package com.dalneto.unrealcore.application.base;

import java.util.List;

import org.bukkit.configuration.file.FileConfiguration;

public class YmlFileUtil {

    public static String getString(FileConfiguration config, String path, String def) {
        return config.getString(path, def);
    }

    /*path 下的鍵, "" 為最上層*/
    public static List<String> sectionList(FileConfiguration config, String path) {
        return config.getKeys(path);
    }
}
