/*
 * Carries one engine event between native and Java code: an int result code, a string payload and
 * a timestamp. Instances come only from obtain, because the constructor is private. Under the
 * mPoolSync lock, obtain reuses a pooled instance held by a soft reference if it still exists and
 * otherwise allocates a new one. In both cases it clears the fields before returning.
 */
package com.netease.lava.api.model;

import com.netease.lava.base.annotation.CalledByNative;
import com.netease.lava.base.annotation.Keep;

import java.lang.ref.SoftReference;
import java.util.ArrayDeque;
import java.util.Queue;

/**
 * RTC引擎内部事件
 */
public class RTCEventData {
    private int popResult;
    private String data;
    private long timestamp;

    @CalledByNative
    @Keep
    public static RTCEventData obtain() {
        synchronized (mPoolSync) {
            RTCEventData out = null;

            if (mPool.size() > 0) {
                // The SoftReference's referent may already have been collected, so get() can
                // return null; that case falls through to a fresh allocation.
                out = mPool.poll().get();
            }
            if (out == null) {
                out = new RTCEventData();
            }
            // Runs for reused and new objects alike, so every caller starts from 0, null and 0.
            out.reset();
            return out;
        }
    }

    private void reset() {
        this.popResult = 0;
        this.data = null;
        this.timestamp = 0;
    }

    private RTCEventData(){

    }

    @CalledByNative
    @Keep
    public String getData() {
        return data;
    }

    @CalledByNative
    @Keep
    public int getPopResult() {
        return popResult;
    }

    @CalledByNative
    @Keep
    public long getTimestamp() {
        return timestamp;
    }

    @CalledByNative
    @Keep
    public void setData(String data) {
        this.data = data;
    }

    @CalledByNative
    @Keep
    public void setPopResult(int popResult) {
        this.popResult = popResult;
    }

    @CalledByNative
    @Keep
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Used only as the ArrayDeque's initial capacity; an ArrayDeque grows on demand, so this value
     * does not cap the pool by itself.
     */
    private static final int MAX_CACHE_SIZE = 2;
    private static final Object mPoolSync = new Object();
    private static Queue<SoftReference<RTCEventData>> mPool = new ArrayDeque<>(MAX_CACHE_SIZE);

}
