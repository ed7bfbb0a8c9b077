// Stand-in for NetEase NERtcCallKit DialogState: only the members the app calls or overrides.
package com.netease.yunxin.nertc.nertcvideocall.model.impl.state;

import com.netease.yunxin.nertc.nertcvideocall.model.impl.P2PInfoRecorder;


public class DialogState extends CallState {
    public DialogState(P2PInfoRecorder p0) {}
}
