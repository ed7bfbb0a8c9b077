// Stand-in for NetEase NERtc SDK NERtcVideoLayerSendStats: only the members the app calls or overrides.
package com.netease.lava.nertc.sdk.stats;


public class NERtcVideoLayerSendStats {
    public Object layerType;
    public Object capWidth;
    public Object capHeight;
    public Object width;
    public Object height;
    public Object sendBitrate;
    public Object targetBitrate;
    public Object encoderBitrate;
    public Object encoderOutputFrameRate;
    public Object captureFrameRate;
    public Object sentFrameRate;
    public Object renderFrameRate;
    public Object encoderName;
    public Object dropBwStrategyEnabled;
}
