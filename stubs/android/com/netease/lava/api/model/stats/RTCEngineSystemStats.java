// Stand-in for NetEase NERtc SDK RTCEngineSystemStats: only the members the app calls or overrides.
package com.netease.lava.api.model.stats;


public class RTCEngineSystemStats {
}
