package com.netease.lava.api;

import com.netease.lava.api.model.RTCMediaPacket;
import com.netease.lava.base.annotation.CalledByNative;
import com.netease.lava.base.annotation.Keep;

/**
 * 音视频数据包回调，RTC发送和接收音视频数据时，<br>
 * 会通过该接口回调的相关方法通知APP层。
 */
@Keep
public interface ILavaRTCPacketObserver {
    /**
     * 接收音频数据包返回
     */
    @CalledByNative
    @Keep
    boolean onReceiveAudioPacket(RTCMediaPacket data);

    /**
     * 接收视频数据包返回
     */
    @CalledByNative
    @Keep
    boolean onReceiveVideoPacket(RTCMediaPacket data);

    /**
     * 发送音频数据包返回
     */
    @CalledByNative
    @Keep
    boolean onSendAudioPacket(RTCMediaPacket data);

    /**
     * 发送视频数据包返回
     */
    @CalledByNative
    @Keep
    boolean onSendVideoPacket(RTCMediaPacket data);
}
