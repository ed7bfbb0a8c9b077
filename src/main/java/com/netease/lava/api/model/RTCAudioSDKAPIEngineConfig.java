/*
 * Collects audio engine options: echo cancellation, gain control and noise suppression start on,
 * AI noise suppression and audio mix start off, and bitrate and Bluetooth profile start at -1.
 * Java code sets the options through setters and native code reads them through getters. reset
 * restores every default except the audio-mix flag.
 */
package com.netease.lava.api.model;

import com.netease.lava.base.annotation.CalledByNative;
import com.netease.lava.base.annotation.Keep;

/**
 * RTC引擎配置
 */
public class RTCAudioSDKAPIEngineConfig {


    private boolean enableAEC = true;
    private boolean enableAGC = true;
    private boolean enableNS = true;
    private boolean aiNSEnable = false;
    /**
     * reset does not touch this flag, so a value set by setAudioMix survives a reset.
     */
    private boolean isAudioMix = false;
    /**
     * -1 is both the initial value and the value reset restores; setAudioCodecBitrate stores any
     * int without a range check.
     */
    private int audioCodecBitrate = -1;
    /**
     * Like the bitrate, starts at -1 and returns to -1 on reset.
     */
    private int bluetoothProfile = -1;


    @CalledByNative
    @Keep
    public int getAudioCodecBitrate() {
        return audioCodecBitrate;
    }

    /**
     * 获取SDK当前的蓝牙模式
     *
     * @return
     */
    @CalledByNative
    @Keep
    public int getBluetoothProfile() {
        return bluetoothProfile;
    }

    /**
     * 获取音频质量模式，是否开启AI降噪
     *
     * @return
     */
    @CalledByNative
    @Keep
    public boolean isAiNSEnable() {
        return aiNSEnable;
    }

    @CalledByNative
    @Keep
    public boolean isAudioMix() {
        return isAudioMix;
    }

    /**
     * 获取是否开启了AEC
     *
     * @return
     */
    @CalledByNative
    @Keep
    public boolean isEnableAEC() {
        return enableAEC;
    }

    /**
     * 获取是否开启了AGC
     *
     * @return
     */
    @CalledByNative
    @Keep
    public boolean isEnableAGC() {
        return enableAGC;
    }

    /**
     * 获取是否开启了NS
     *
     * @return
     */
    @CalledByNative
    @Keep
    public boolean isEnableNS() {
        return enableNS;
    }

    /**
     * 是否启用AI降噪
     *
     * @param aiNSEnable true AI降噪  false 传统降噪
     */
    public void setAiNSEnable(boolean aiNSEnable) {
        this.aiNSEnable = aiNSEnable;
    }

    /**
     * 设置音频bitrate
     * @param audioCodecBitrate
     */
    public void setAudioCodecBitrate(int audioCodecBitrate) {
        this.audioCodecBitrate = audioCodecBitrate;
    }

    public void setAudioMix(boolean audioMix) {
        isAudioMix = audioMix;
    }

    /**
     * No range check, so any int is stored and handed to native code as given.
     */
    public void setBluetoothProfile(int bluetoothProfile) {
        this.bluetoothProfile = bluetoothProfile;
    }

    /**
     * 设置当前是否需要打开AEC
     *
     * @param enableAEC
     */
    public void setEnableAEC(boolean enableAEC) {
        this.enableAEC = enableAEC;
    }

    /**
     * 设置是否打开AGC
     *
     * @param enableAGC
     */
    public void setEnableAGC(boolean enableAGC) {
        this.enableAGC = enableAGC;
    }

    /**
     * 设置是否打开NS
     *
     * @param enableNS
     */
    public void setEnableNS(boolean enableNS) {
        this.enableNS = enableNS;
    }

    /**
     * 重置选项
     */
    public void reset() {
        enableAEC = true;
        enableAGC = true;
        enableNS = true;
        aiNSEnable = false;
        audioCodecBitrate = -1;
        bluetoothProfile = -1;
    }
}
