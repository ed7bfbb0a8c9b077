// Stand-in for NetEase NERtc SDK UpdateLiveTaskCallback: only the members the app calls or overrides.
package com.netease.lava.nertc.sdk.live;


public interface UpdateLiveTaskCallback {
}
