// Stand-in for NetEase NERtc SDK NERtcVideoLayerRecvStats: only the members the app calls or overrides.
package com.netease.lava.nertc.sdk.stats;


public class NERtcVideoLayerRecvStats {
    public Object layerType;
    public Object fps;
    public Object width;
    public Object height;
    public Object receivedBitrate;
    public Object packetLossRate;
    public Object decoderOutputFrameRate;
    public Object rendererOutputFrameRate;
    public Object totalFrozenTime;
    public Object frozenRate;
    public Object decoderName;
}
