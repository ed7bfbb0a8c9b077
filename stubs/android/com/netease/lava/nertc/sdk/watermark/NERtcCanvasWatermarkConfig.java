// Stand-in for NetEase NERtc SDK NERtcCanvasWatermarkConfig: only the members the app calls or overrides.
package com.netease.lava.nertc.sdk.watermark;


public class NERtcCanvasWatermarkConfig {
    public Object[] textWatermarks;
    public Object[] imageWatermarks;
}
