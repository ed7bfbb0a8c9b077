// Stand-in for NetEase NERtc SDK NERtcPreDecodeFrameInfo: only the members the app calls or overrides.
package com.netease.lava.nertc.sdk.predecoder;


public class NERtcPreDecodeFrameInfo {
    public int mediaType;
    public Object uid;
    public Object timestampMs;
    public Object data;
    public Object length;
    public Object codec;
    public Object isMainStream;
    public NERtcPreDecodeFrameInfo.PreDecodeAudioInfo audioInfo;
    public NERtcPreDecodeFrameInfo.PreDecodeVideoInfo videoInfo;
    public static class PreDecodeAudioInfo {
        public Object perTimeMs;
        public Object toc;
    }
    public static class PreDecodeVideoInfo {
        public Object width;
        public Object height;
        public Object isKeyFrame;
    }
}
