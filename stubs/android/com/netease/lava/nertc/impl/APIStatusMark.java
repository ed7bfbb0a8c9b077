// Stand-in for NetEase NERtc SDK APIStatusMark: only the members the app calls or overrides.
package com.netease.lava.nertc.impl;

import com.netease.lava.nertc.impl.channel.RtcChannelImpl;


public class APIStatusMark {
    public static Object APIType;
    public void addPara(int p0) {}
    public void setAPIStatusListener(RtcChannelImpl p0) {}
    public void timeOutActionDirectly(boolean p0) {}
    public void markAction() {}
    public void done() {}
    public boolean inActioning() { return false; }
    public void action() {}
    public boolean isTimeOutActionDirectly() { return false; }
    public interface APIStatusListener {
        void apiDone(APIStatusMark apiStatusMark);
        void apiMarkTimeout(APIStatusMark apiStatusMark);
    }
}
