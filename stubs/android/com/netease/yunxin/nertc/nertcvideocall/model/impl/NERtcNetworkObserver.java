// Stand-in for NetEase NERtcCallKit NERtcNetworkObserver: only the members the app calls or overrides.
package com.netease.yunxin.nertc.nertcvideocall.model.impl;

import com.netease.lava.nertc.sdk.stats.NERtcNetworkQualityInfo;


public interface NERtcNetworkObserver {
    void onNetworkQuality(NERtcNetworkQualityInfo[] stats);
}
