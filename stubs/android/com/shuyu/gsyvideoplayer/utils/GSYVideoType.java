// Stand-in for GSYVideoPlayer's GSYVideoType: the global show type and render type (0 texture, 1 surface, 2 GL).
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    private static int showType;
    private static int renderType;

    public static int getShowType() { return showType; }
    public static void setShowType(int type) { showType = type; }
    public static int getRenderType() { return renderType; }
    public static void setRenderType(int type) { renderType = type; }
}
