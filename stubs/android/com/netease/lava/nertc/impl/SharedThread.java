// Stand-in for NetEase NERtc SDK SharedThread: the SDK's named worker threads (room, misc, event dispatch).
package com.netease.lava.nertc.impl;

import android.os.Handler;
import android.os.HandlerThread;


public class SharedThread {
    private static SharedThread room;
    private static SharedThread misc;
    private static SharedThread dispatchEvent;
    private final HandlerThread thread;
    private final Handler handler;

    private SharedThread(String name) {
        thread = new HandlerThread(name);
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public Handler getHandler() { return handler; }

    public static synchronized SharedThread getRoom() {
        if (room == null) room = new SharedThread("lava-room");
        return room;
    }
    public static synchronized SharedThread getDispatchEvent() {
        if (dispatchEvent == null) dispatchEvent = new SharedThread("lava-dispatch");
        return dispatchEvent;
    }
    public static synchronized SharedThread getMisc() {
        if (misc == null) misc = new SharedThread("lava-misc");
        return misc;
    }
}
