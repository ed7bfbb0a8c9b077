/*
 * Carries one encoded frame before decoding, with video fields (size and key-frame flag) or audio
 * fields (channels, sample rate, perTime, toc), plus codec, buffer, stream flag, timestamp and
 * user id. Instances are recycled through a static RTCMemoryPool, and obtain and release are its
 * native-facing entry points. RTCPoolImpl supplies the pool's callbacks: one creates a new
 * instance, the other clears data, uid, mediaType and the video and audio fields. codec, length,
 * timestamp and isMainStream are not cleared there, so a reused instance keeps their old values
 * until they are set again.
 */
package com.netease.lava.api.model;

import com.netease.lava.base.annotation.CalledByNative;
import com.netease.lava.base.annotation.Keep;

import java.nio.ByteBuffer;

/**
 * RTC引擎帧前解码的数据页面。
 */
@Keep
public class RtcPreDecodeFrameInfo {
    public static class RTCPoolImpl implements RTCMemoryPool.OnPoolCallback<RtcPreDecodeFrameInfo>{

        /**
         * Private, so the only callback instance is the one this class builds for mPool.
         */
        private RTCPoolImpl() {
        }

        @Override
        public void onObjectBackToPool(RtcPreDecodeFrameInfo object) {
            object.data = null;
            // 100 matches the mediaType field initializer, so a returned object and a new one
            // agree on this field.
            object.mediaType = 100;
            object.uid = 0;
            // Reuses the two bulk setters with zeros and false to clear the video and audio fields
            // in one step.
            object.setVideoInfo(0, 0, false);
            object.setAudioInfo(0, 0, 0, 0);
        }

        @Override
        public RtcPreDecodeFrameInfo onObjectObtain() {
            return new RtcPreDecodeFrameInfo();
        }
    }

    private static final RTCMemoryPool<RtcPreDecodeFrameInfo> mPool = new RTCMemoryPool<>(3, new RTCPoolImpl());
    public String codec;
    public ByteBuffer data;
    public int length;
    public int width;
    public int height;
    public boolean isKeyFrame;
    // 是否是主流
    public boolean isMainStream;
    // 数据类型
    public int mediaType = 100;
    // 音频的信息数据
    public int channels;
    public int sampleRate;
    public long perTime;
    public int toc;
    public long timestamp;
    public long uid;

    @CalledByNative
    @Keep
    public void setAudioInfo(int channels, int sampleRate, long perTime, int toc){
        this.channels = channels;
        this.sampleRate = sampleRate;
        this.perTime = perTime;
        this.toc = toc;
    }

    @CalledByNative
    @Keep
    public void setVideoInfo(int width, int height, boolean isKeyFrame){
        this.width = width;
        this.height = height;
        this.isKeyFrame = isKeyFrame;
    }

    @CalledByNative
    @Keep
    public static RtcPreDecodeFrameInfo obtain() {
        return mPool.obtain();
    }

    @CalledByNative
    @Keep
    public static void release(RtcPreDecodeFrameInfo info) {
        mPool.release(info);
    }

    @CalledByNative
    @Keep
    public void setCodec(String codec) {
        this.codec = codec;
    }

    @CalledByNative
    @Keep
    public void setData(ByteBuffer data) {
        this.data = data;
    }

    @CalledByNative
    @Keep
    public void setLength(int length) {
        this.length = length;
    }

    @CalledByNative
    @Keep
    public void setMainStream(boolean isMainStream) {
        this.isMainStream = isMainStream;
    }

    @CalledByNative
    @Keep
    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    @CalledByNative
    @Keep
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @CalledByNative
    @Keep
    public void setUid(long uid) {
        this.uid = uid;
    }
}
