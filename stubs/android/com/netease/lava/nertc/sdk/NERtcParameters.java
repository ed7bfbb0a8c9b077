// Stand-in for NetEase NERtc SDK NERtcParameters: only the members the app calls or overrides.
package com.netease.lava.nertc.sdk;


public class NERtcParameters {
    public void set(NERtcParameters.Key key, Object value) {}
    public static class Key {
        public static NERtcParameters.Key createSpecializedKey(String name) { return new NERtcParameters.Key(); }
    }
}
