// Stand-in for NetEase NERtc SDK NERtcMediaRelayParam: only the members the app calls or overrides.
package com.netease.lava.nertc.sdk;

import java.util.Map;


public class NERtcMediaRelayParam {
    public static class ChannelMediaRelayConfiguration {
        public Map<String, NERtcMediaRelayParam.ChannelMediaRelayInfo> getDstMediaInfo() { return null; }
    }
    /**
     * These getters always give null or 0 here, unlike the SDK, where they return the channel
     * name, token and uid the relay info was built with.
     */
    public static class ChannelMediaRelayInfo {
        public String getChannelName() { return null; }
        public String getChannelToken() { return null; }
        public long getChannelUid() { return 0; }
    }
}
