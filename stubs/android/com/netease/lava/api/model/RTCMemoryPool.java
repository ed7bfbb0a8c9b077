// Stand-in for NetEase NERtc SDK RTCMemoryPool: only the members the app calls or overrides.
package com.netease.lava.api.model;

import java.util.ArrayDeque;


public class RTCMemoryPool<T> {
    private final ArrayDeque<T> pool = new ArrayDeque<>();
    private final int capacity;
    private final RTCMemoryPool.OnPoolCallback<T> callback;
    public RTCMemoryPool(int capacity, RTCMemoryPool.OnPoolCallback<T> callback) { this.capacity = capacity; this.callback = callback; }
    public synchronized T obtain() { T t = pool.poll(); return t != null ? t : callback.onObjectObtain(); }
    public synchronized void release(T object) { callback.onObjectBackToPool(object); if (pool.size() < capacity) pool.push(object); }
    public interface OnPoolCallback<T> {
        T onObjectObtain();
        void onObjectBackToPool(T object);
    }
}
