// Stand-in for NetEase NERtc SDK RtcUserInfo: only the members the app calls or overrides.
package com.netease.lava.nertc.impl;

import com.netease.lava.api.IVideoRender;
import com.netease.lava.nertc.sdk.video.NERtcEncodeConfig;
import com.netease.lava.nertc.sdk.video.NERtcScreenConfig;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;


public class RtcUserInfo {
    public int userId;
    public Object videoMap;
    public String channelName;
    public int remoteHighPriorityUserId;
    public void clear() {}
    public RtcUserInfo.AudioInfo audioMap;
    public boolean hasFlag(String p0) { return false; }
    public void markFlag(String p0, boolean p1) {}
    public String customInfo;
    public Object upStatus;
    public Object downStatus;
    public int channelId;
    public boolean isVideoPreview;
    public boolean isSubVideoPreview;
    public void resetForReJoin() {}
    public NERtcVideoStreamType cameraRunChannel;
    public static class CoverInfo {
        public NERtcEncodeConfig videoConfig;
        public Object captureConfig;
    }
    public static class VideoInfo {
        public IVideoRender videoRender;
        public String sourceId;
        public int videoType;
        public Object pubProfile;
        public NERtcEncodeConfig videoConfig;
        public boolean isVideoStarted;
        public boolean isVideoMuted;
        public Object captureConfig;
        public int subProfile;
        public int maxProfile;
        public void videoStoped() {}
        public NERtcScreenConfig screenConfig;
        public Object screenIntent;
        public Object screenCallback;
        public boolean isScreenStarted;
        public Object renderFps;
        public boolean isVideoManualUnSub;
        public boolean isVideoSubscribed;
        public Object toRenderFps;
    }
    public static class AudioInfo {
        public RtcUserInfo.AudioInfo get(int p0) { return null; }
        public int audioType;
        public boolean isLocalAudioPublished;
        public void put(int p0, RtcUserInfo.AudioInfo p1) {}
        public boolean isAudioStarted;
        public boolean isAudioMuted;
        public int size() { return 0; }
        public RtcUserInfo.AudioInfo valueAt(int p0) { return null; }
        public boolean aslEnable;
        public boolean isAudioSubscribed;
        public boolean inAslBlackList;
    }
}
