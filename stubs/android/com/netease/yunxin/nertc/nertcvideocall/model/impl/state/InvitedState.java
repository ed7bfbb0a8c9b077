// Stand-in for NetEase NERtcCallKit InvitedState: only the members the app calls or overrides.
package com.netease.yunxin.nertc.nertcvideocall.model.impl.state;

import com.netease.yunxin.nertc.nertcvideocall.model.impl.P2PInfoRecorder;


public class InvitedState extends CallState {
    public InvitedState(P2PInfoRecorder p0) {}
}
