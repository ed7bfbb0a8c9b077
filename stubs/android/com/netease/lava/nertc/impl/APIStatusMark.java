// Stand-in for NetEase NERtc SDK APIStatusMark: marks an API call in progress; its task runs on the given handler.
package com.netease.lava.nertc.impl;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;


public class APIStatusMark {
    public enum APIType {
        SET_CLIENT_ROLE, START_CHANNEL_MEDIA_RELAY, UPDATE_CHANNEL_MEDIA_RELAY
    }
    private final Handler handler;
    private final APIType type;
    private final Runnable task;
    private final List<Object> params = new ArrayList<>();
    private APIStatusListener listener;
    private boolean actioning;
    private boolean timeOutActionDirectly;

    public APIStatusMark(Handler handler, APIType type, Runnable task) {
        this.handler = handler;
        this.type = type;
        this.task = task;
    }
    public APIType getType() { return type; }
    public void addPara(Object p0) { params.add(p0); }
    public void setAPIStatusListener(APIStatusListener p0) { listener = p0; }
    public void timeOutActionDirectly(boolean p0) { timeOutActionDirectly = p0; }
    public void markAction() { actioning = true; }
    public void done() {
        actioning = false;
        if (listener != null) listener.apiDone(this);
    }
    public boolean inActioning() { return actioning; }
    public void action() { handler.post(task); }
    public boolean isTimeOutActionDirectly() { return timeOutActionDirectly; }
    public interface APIStatusListener {
        void apiDone(APIStatusMark apiStatusMark);
        void apiMarkTimeout(APIStatusMark apiStatusMark);
    }
}
