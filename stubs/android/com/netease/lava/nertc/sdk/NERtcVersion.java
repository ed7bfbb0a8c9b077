// Stand-in for NetEase NERtc SDK NERtcVersion: only the members the app calls or overrides.
package com.netease.lava.nertc.sdk;


public class NERtcVersion {
    public String versionName = "4.6.29";
}
