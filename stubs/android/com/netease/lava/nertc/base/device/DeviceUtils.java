// Stand-in for NetEase NERtc SDK DeviceUtils: only the members the app calls or overrides.
package com.netease.lava.nertc.base.device;


public class DeviceUtils {
    public static int appIsRunForeground() { return 0; }
    public static String getDeviceId(android.content.Context p0) { return "robolectric-device"; }
}
