// Stand-in for NetEase NERtc SDK DeviceUtils: only the members the app calls or overrides.
package com.netease.lava.nertc.base.device;


public class DeviceUtils {
    public static int appIsRunForeground() { return 0; }
    public static Object getDeviceId(Object p0) { return null; }
}
