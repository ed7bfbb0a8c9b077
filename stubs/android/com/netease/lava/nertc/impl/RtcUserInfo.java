// Stand-in for NetEase NERtc SDK RtcUserInfo: only the members the app calls or overrides.
package com.netease.lava.nertc.impl;

import com.netease.lava.api.IVideoRender;
import com.netease.lava.nertc.sdk.video.NERtcCameraCaptureConfig;
import com.netease.lava.nertc.sdk.video.NERtcVideoConfig;
import com.netease.lava.nertc.sdk.video.NERtcScreenConfig;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;


public class RtcUserInfo {
    public long userId;
    public final java.util.Map<String, VideoInfo> videoMap = new java.util.HashMap<>();
    public String channelName;
    public long remoteHighPriorityUserId;
    public void clear() { videoMap.clear(); audioMap.clear(); }
    public final android.util.SparseArray<AudioInfo> audioMap = new android.util.SparseArray<>();
    private final java.util.Set<String> flags = new java.util.HashSet<>();
    public boolean hasFlag(String p0) { return flags.contains(p0); }
    public void markFlag(String p0, boolean p1) { if (p1) flags.add(p0); else flags.remove(p0); }
    public String customInfo;
    public Object upStatus;
    public Object downStatus;
    public long channelId;
    public boolean isVideoPreview;
    public boolean isSubVideoPreview;
    public void resetForReJoin() {}
    public NERtcVideoStreamType cameraRunChannel;
    public static class CoverInfo {
        public NERtcVideoConfig videoConfig;
        public NERtcCameraCaptureConfig captureConfig;
    }
    public static class VideoInfo {
        public IVideoRender videoRender;
        public String sourceId;
        public int videoType;
        public int pubProfile;
        public NERtcVideoConfig videoConfig;
        public boolean isVideoStarted;
        public boolean isVideoMuted;
        public NERtcCameraCaptureConfig captureConfig;
        public int subProfile;
        public int maxProfile;
        public void videoStoped() {}
        public NERtcScreenConfig screenConfig;
        public android.content.Intent screenIntent;
        public android.media.projection.MediaProjection.Callback screenCallback;
        public boolean isScreenStarted;
        public Object renderFps;
        public boolean isVideoManualUnSub;
        public boolean isVideoSubscribed;
        public Object toRenderFps;
    }
    public static class AudioInfo {
        public int audioType;
        public boolean isLocalAudioPublished;
        public boolean isAudioStarted;
        public boolean isAudioMuted;
        public boolean aslEnable;
        public boolean isAudioSubscribed;
        public boolean inAslBlackList;
    }
}
