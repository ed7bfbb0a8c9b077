// Stand-in for NetEase NERtc SDK RtcLogTrace: only the members the app calls or overrides.
package com.netease.lava.nertc.interact;


public class RtcLogTrace {
}
