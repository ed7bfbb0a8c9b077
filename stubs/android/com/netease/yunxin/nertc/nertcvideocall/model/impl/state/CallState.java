// Stand-in for NetEase NERtcCallKit CallState: only the members the app calls or overrides.
package com.netease.yunxin.nertc.nertcvideocall.model.impl.state;


public class CallState {
    public Object getStatus() { return null; }
    public void release() {}
    public int errorCode(int p0) { return 0; }
}
