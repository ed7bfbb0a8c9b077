// Stand-in for NetEase NERtc SDK ParametersApiTracker: only the members the app calls or overrides.
package com.netease.lava.nertc.reporter.api;


public class ParametersApiTracker {
    public static void clear() {}
}
