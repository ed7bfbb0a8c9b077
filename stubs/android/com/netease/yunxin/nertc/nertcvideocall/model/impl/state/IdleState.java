// Stand-in for NetEase NERtcCallKit IdleState: only the members the app calls or overrides.
package com.netease.yunxin.nertc.nertcvideocall.model.impl.state;

import com.netease.yunxin.nertc.nertcvideocall.model.impl.P2PInfoRecorder;


public class IdleState extends CallState {
    public IdleState(P2PInfoRecorder p0) {}
}
