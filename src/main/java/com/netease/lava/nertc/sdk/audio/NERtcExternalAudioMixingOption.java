package com.netease.lava.nertc.sdk.audio;

/**
 * 混音音效的动态参数
 */
public class NERtcExternalAudioMixingOption {
    /**
     * 混音音效的是否参与远端发送
     */
    public boolean sendEnabled = true;
    /**
     * 混音音效的参与远端发送音量，最小值为 0，最大值为 100，默认 100。
     */
    public int sendVolume = 100;
    /**
     * 混音音效的是否参与本地播放
     */
    public boolean playbackEnabled = true;
    /**
     * 混音音效的参与本地播放音量，最小值为 0，最大值为 100，默认 100。
     */
    public int playbackVolume = 100;

    /**
     * 混音音效的音频流编号，默认为   kNERtcAudioStreamTypeMain
     */
    public NERtcAudioStreamType streamType = NERtcAudioStreamType.kNERtcAudioStreamTypeMain;
}
