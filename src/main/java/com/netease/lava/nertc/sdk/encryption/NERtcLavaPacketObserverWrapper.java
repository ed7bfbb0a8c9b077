/*
 * Adapts an NERtcPacketObserver to the engine's ILavaRTCPacketObserver. Each send or receive
 * callback wraps the engine packet's data and size in an NERtcPacket and passes it to the matching
 * observer method. It then writes that packet's size back to the engine packet, so a size set by
 * the observer reaches the engine.
 */
package com.netease.lava.nertc.sdk.encryption;

import com.netease.lava.api.ILavaRTCPacketObserver;
import com.netease.lava.api.model.RTCMediaPacket;

/**
 * @brief 数据包回调包装器<br>
 *             音视频传输之前，用于加解密的调用.
 */

public class NERtcLavaPacketObserverWrapper implements ILavaRTCPacketObserver {

    /**
     * May be null, in which case every callback returns false without touching the packet.
     */
    NERtcPacketObserver observer;

    public NERtcLavaPacketObserverWrapper(NERtcPacketObserver observer) {
        this.observer = observer;
    }

    @Override
    public boolean onReceiveAudioPacket(RTCMediaPacket mediaPacket) {
        if (observer != null) {
            NERtcPacket packet = wrapPacket(mediaPacket);
            boolean result = observer.onReceiveAudioPacket(packet);
            // Only the size is copied back, and the observer's boolean goes back to the engine
            // unchanged.
            mediaPacket.setSize(packet.getSize());
            return result;
        }
        return false;
    }

    @Override
    public boolean onReceiveVideoPacket(RTCMediaPacket mediaPacket) {
        if (observer != null) {
            NERtcPacket packet = wrapPacket(mediaPacket);
            boolean result = observer.onReceiveVideoPacket(packet);
            mediaPacket.setSize(packet.getSize());
            return result;
        }
        return false;
    }

    @Override
    public boolean onSendAudioPacket(RTCMediaPacket mediaPacket) {
        if (observer != null) {
            NERtcPacket packet = wrapPacket(mediaPacket);
            boolean result = observer.onSendAudioPacket(packet);
            mediaPacket.setSize(packet.getSize());
            return result;
        }
        return false;
    }

    @Override
    public boolean onSendVideoPacket(RTCMediaPacket mediaPacket) {
        if (observer != null) {
            NERtcPacket packet = wrapPacket(mediaPacket);
            boolean result = observer.onSendVideoPacket(packet);
            mediaPacket.setSize(packet.getSize());
            return result;
        }
        return false;
    }

    /**
     * Builds a new NERtcPacket on each call from the engine packet's current data and size; a null
     * engine packet gives null.
     */
    private NERtcPacket wrapPacket(RTCMediaPacket packet) {
        if (null == packet) {
            return null;
        }
        return new NERtcPacket(packet.getData(), packet.getSize());
    }
}
