// Stand-in for NetEase NERtc SDK NERtcVirtualBackgroundSource: only the members the app calls or overrides.
package com.netease.lava.nertc.sdk.video;


public class NERtcVirtualBackgroundSource {
    public int backgroundSourceType;
    public String source;
    public int color;
    public int blur_degree;
}
