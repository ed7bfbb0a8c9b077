// Stand-in for NetEase NERtc SDK LiveTaskHelper: only the members the app calls or overrides.
package com.netease.lava.nertc.impl.live;

import com.netease.lava.nertc.plugin.PluginManager;
import com.netease.lava.nertc.sdk.live.AddLiveTaskCallback;
import com.netease.lava.nertc.sdk.live.DeleteLiveTaskCallback;
import com.netease.lava.nertc.sdk.live.NERtcLiveStreamTaskInfo;
import com.netease.lava.nertc.sdk.live.UpdateLiveTaskCallback;


public class LiveTaskHelper {
    public static int addLiveStreamTask(String p0, int p1, String p2, Object p3, NERtcLiveStreamTaskInfo p4, AddLiveTaskCallback p5, PluginManager p6, Object p7) { return 0; }
    public static int removeLiveStreamTask(String p0, int p1, String p2, Object p3, String p4, DeleteLiveTaskCallback p5, PluginManager p6, Object p7) { return 0; }
    public static int updateLiveStreamTask(String p0, int p1, String p2, Object p3, NERtcLiveStreamTaskInfo p4, UpdateLiveTaskCallback p5, PluginManager p6, Object p7) { return 0; }
}
