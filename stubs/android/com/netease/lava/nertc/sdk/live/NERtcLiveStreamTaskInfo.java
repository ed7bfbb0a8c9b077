// Stand-in for NetEase NERtc SDK NERtcLiveStreamTaskInfo: only the members the app calls or overrides.
package com.netease.lava.nertc.sdk.live;


public class NERtcLiveStreamTaskInfo {
}
