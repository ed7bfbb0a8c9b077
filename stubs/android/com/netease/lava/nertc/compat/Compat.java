// Stand-in for NetEase NERtc SDK Compat: device compatibility values, none set here (defaults apply).
package com.netease.lava.nertc.compat;

import java.util.HashMap;
import java.util.Map;


public class Compat {
    private static final Map<String, Object> VALUES = new HashMap<>();
    public static boolean contains(String key) { return VALUES.containsKey(key); }
    public static boolean adaptBoolean(String key, boolean def) { Object v = VALUES.get(key); return v instanceof Boolean ? (Boolean) v : def; }
    public static String adaptString(String key, String def) { Object v = VALUES.get(key); return v instanceof String ? (String) v : def; }
    public static int adaptInt(String key, int def) { Object v = VALUES.get(key); return v instanceof Integer ? (Integer) v : def; }
}
