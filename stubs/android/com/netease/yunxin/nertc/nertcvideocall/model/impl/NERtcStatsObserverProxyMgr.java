// Stand-in for NetEase NERtcCallKit NERtcStatsObserverProxyMgr: only the members the app calls or overrides.
package com.netease.yunxin.nertc.nertcvideocall.model.impl;

import com.netease.lava.nertc.sdk.stats.NERtcStatsObserver;
import java.util.ArrayList;
import java.util.List;


public class NERtcStatsObserverProxyMgr {
    private static final NERtcStatsObserverProxyMgr INSTANCE = new NERtcStatsObserverProxyMgr();
    private final List<NERtcNetworkObserver> observers = new ArrayList<>();
    public static NERtcStatsObserverProxyMgr getInstance() { return INSTANCE; }
    public void addNetworkObserver(NERtcNetworkObserver observer) { observers.add(observer); }
    public void removeNetworkObserver(NERtcNetworkObserver observer) { observers.remove(observer); }
    /**
     * Null here, so added observers get nothing; the kit returns a forwarding observer.
     */
    public NERtcStatsObserver getMainInnerCallback() { return null; }
}
