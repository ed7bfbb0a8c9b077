/*
 * Pairs an encoded audio or video buffer with a size, created and read by native code. The size is
 * stored apart from the buffer and is never checked against its capacity or position, so the two
 * can disagree if they are set separately.
 */
package com.netease.lava.api.model;

import com.netease.lava.base.annotation.CalledByNative;
import com.netease.lava.base.annotation.Keep;

import java.nio.ByteBuffer;

/**
 * AUDIO or VIDEO Encoded DATA
 */
public class RTCMediaPacket {
    @CalledByNative
    @Keep
    public RTCMediaPacket(ByteBuffer data, int size) {
        this.data = data;
        this.size = size;
    }

    @CalledByNative
    @Keep
    public ByteBuffer getData() {
        return data;
    }

    @CalledByNative
    @Keep
    public int getSize() {
        return size;
    }

    @CalledByNative
    @Keep
    public void setData(ByteBuffer data) {
        this.data = data;
    }

    @CalledByNative
    @Keep
    public void setSize(int size) {
        this.size = size;
    }

    /**
     * data buffer
     */
    private ByteBuffer data;
    /**
     * size
     */
    private int size;
}
