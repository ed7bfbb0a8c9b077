// Stand-in for NetEase NERtcCallKit NERtcCallbackProxyMgr: only the members the app calls or overrides.
package com.netease.yunxin.nertc.nertcvideocall.model.impl;

import com.netease.lava.nertc.sdk.NERtcCallback;
import java.util.ArrayList;
import java.util.List;


public class NERtcCallbackProxyMgr {
    private static final NERtcCallbackProxyMgr INSTANCE = new NERtcCallbackProxyMgr();
    private final List<NERtcCallbackExTemp> callbacks = new ArrayList<>();
    public static NERtcCallbackProxyMgr getInstance() { return INSTANCE; }
    public void addCallback(NERtcCallbackExTemp callback) { callbacks.add(callback); }
    public void removeCallback(NERtcCallbackExTemp callback) { callbacks.remove(callback); }
    public NERtcCallback getMainInnerCallback() { return null; }
}
