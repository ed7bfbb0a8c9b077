// Stand-in for NetEase NERtc SDK RtcChannelManager: the engine-wide channel registry (which channel holds audio, camera, screen).
package com.netease.lava.nertc.impl.channel;

import android.util.SparseArray;

import com.netease.lava.api.model.RTCAudioProfileParam;
import com.netease.lava.api.model.RTCAudioSDKAPIEngineConfig;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;


public class RtcChannelManager {
    private final SparseArray<RtcChannelImpl> audioChannels = new SparseArray<>();
    private final Map<NERtcVideoStreamType, RtcChannelImpl> videoChannels = new EnumMap<>(NERtcVideoStreamType.class);
    private final List<RtcChannelImpl> channels = new ArrayList<>();
    private final List<RtcChannelImpl> joined = new ArrayList<>();
    private final ChannelShareConfig shareConfig = new ChannelShareConfig();
    private RtcChannelImpl screenChannel;
    private RtcChannelImpl cameraChannel;
    private RtcChannelImpl mainChannel;
    private NERtcVideoStreamType cameraRunChannel = NERtcVideoStreamType.kNERtcVideoStreamTypeMain;
    private RTCAudioProfileParam audioProfileParam;
    private RTCAudioSDKAPIEngineConfig audioSDKAPIEngineConfig;
    private StateObserver stateObserver;
    private ASLFallbackObserver aslFallbackObserver;

    /** Engine-level listener of the main channel's connection and audio state. */
    public interface StateObserver {
        void onConnectionStateChanged(int state);
        void onUserAudioStart(long uid);
        void onLocalAudioStart(int streamType);
    }

    public interface ASLFallbackObserver {
        void onASLFallback(int code);
    }

    public void addChannel(RtcChannelImpl channel) { channels.add(channel); }
    public void setMainChannel(RtcChannelImpl channel) { mainChannel = channel; }

    public void setAudioChannel(int audioType, RtcChannelImpl channel) { if (channel == null) audioChannels.remove(audioType); else audioChannels.put(audioType, channel); }
    public void setVideoChannel(NERtcVideoStreamType type, RtcChannelImpl channel) { if (channel == null) videoChannels.remove(type); else videoChannels.put(type, channel); }
    public RtcChannelImpl getScreenChannel() { return screenChannel; }
    public void setScreenChannel(RtcChannelImpl channel) { screenChannel = channel; }
    public ChannelShareConfig channelShareConfig() { return shareConfig; }
    public long getMainChannelId() { return mainChannel == null ? 0 : mainChannel.getChannelId(); }
    public String getJoinedChannelId() {
        StringBuilder ids = new StringBuilder();
        for (RtcChannelImpl channel : joined) {
            if (ids.length() > 0) ids.append(',');
            ids.append(channel.getChannelId());
        }
        return ids.toString();
    }
    public void resetVideoChannel(RtcChannelImpl channel) { videoChannels.values().removeIf(c -> c == channel); }
    public RtcChannelImpl getAudioChannel(int audioType) { return audioChannels.get(audioType); }
    public RtcChannelImpl getVideoChannel(NERtcVideoStreamType type) { return videoChannels.get(type); }
    public RTCAudioProfileParam getAudioProfileParam() { return audioProfileParam; }
    public boolean getAudioMixingStatus() { return false; }
    public RtcChannelImpl getMainChannel() { return mainChannel; }
    public void removeJoinedMap(RtcChannelImpl channel) { joined.remove(channel); }
    public void initNtpTimeOffset(long offset) {}
    public RTCAudioSDKAPIEngineConfig getAudioSDKAPIEngineConfig() { return audioSDKAPIEngineConfig; }
    public void addJoinedMap(RtcChannelImpl channel) { if (!joined.contains(channel)) joined.add(channel); }
    public RtcChannelImpl getCameraChannel() { return cameraChannel; }
    public void setCameraChannel(RtcChannelImpl channel) { cameraChannel = channel; }
    public boolean isExternalVideoEnabled(NERtcVideoStreamType type) { return false; }
    public void releaseExternalCapturerIfNeeded(NERtcVideoStreamType type) {}
    public void createExternalCapturerIfNeeded(NERtcVideoStreamType type) {}
    public void setCameraRunChannel(NERtcVideoStreamType type) { cameraRunChannel = type; }
    public NERtcVideoStreamType checkCameraRunChannel() { return cameraRunChannel; }
    public RtcChannelImpl getLastmileProbeChannel() { return null; }
    public StateObserver getStateObserver() { return stateObserver; }
    public ASLFallbackObserver getASLFallbackObserver() { return aslFallbackObserver; }
    public void removeChannel(RtcChannelImpl channel) { channels.remove(channel); joined.remove(channel); }
    public boolean isChannelCreated(String channelName) {
        for (RtcChannelImpl channel : channels) {
            if (channelName != null && channelName.equals(channel.getChannelName())) return true;
        }
        return false;
    }
}
