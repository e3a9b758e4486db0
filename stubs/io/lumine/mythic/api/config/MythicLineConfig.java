/* MythicMobs 替身：讀取 mechanic{key=value;...} 大括號內的設定 */
package io.lumine.mythic.api.config;

import java.util.HashMap;
import java.util.Map;

public class MythicLineConfig {

    private final Map<String, String> values = new HashMap<>();

    public MythicLineConfig(String line) {
        if (line.contains("{")) {
            for (String pair : line.substring(line.indexOf('{') + 1, line.lastIndexOf('}')).split(";")) {
                String[] keyValue = pair.split("=", 2);
                values.put(keyValue[0].trim(), keyValue.length > 1 ? keyValue[1].trim() : "");
            }
        }
    }

    /*依序嘗試各個鍵名*/
    private String find(String[] keys) {
        for (String key : keys) {
            if (values.containsKey(key)) {
                return values.get(key);
            }
        }
        return null;
    }

    public int getInteger(String[] keys, int def) {
        String value = find(keys);
        return value == null ? def : Integer.parseInt(value);
    }

    public double getDouble(String[] keys, double def) {
        String value = find(keys);
        return value == null ? def : Double.parseDouble(value);
    }
}
