// Stand-in for NetEase NERtc SDK NERtcMediaRelayParam: only the members the app calls or overrides.
package com.netease.lava.nertc.sdk;

import com.netease.lava.base.http.HttpStackResponse;
import java.util.Map;


public class NERtcMediaRelayParam {
    public static class ChannelMediaRelayConfiguration {
        public Map<String, NERtcMediaRelayParam.ChannelMediaRelayInfo> getDstMediaInfo() { return null; }
    }
    public static class ChannelMediaRelayInfo {
        public boolean getChannelName() { return false; }
        public HttpStackResponse getChannelToken() { return null; }
        public Object getChannelUid() { return null; }
    }
}
