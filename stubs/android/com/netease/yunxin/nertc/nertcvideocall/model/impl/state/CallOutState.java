// Stand-in for NetEase NERtcCallKit CallOutState: only the members the app calls or overrides.
package com.netease.yunxin.nertc.nertcvideocall.model.impl.state;

import com.netease.yunxin.nertc.nertcvideocall.model.impl.P2PInfoRecorder;


public class CallOutState extends CallState {
    public CallOutState(P2PInfoRecorder p0) {}
}
