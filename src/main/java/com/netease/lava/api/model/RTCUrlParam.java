/*
 * Holds one candidate address with its round-trip time, a type code and an IPv6 flag. Native code
 * creates instances through create and writes and reads the url, rtt and type. The IPv6 accessors
 * lack the native-call annotations.
 */
package com.netease.lava.api.model;

import com.netease.lava.base.annotation.CalledByNative;
import com.netease.lava.base.annotation.Keep;

public class RTCUrlParam {
    private String addressUrl;
    private int addressRtt;
    private int addressType;
    private boolean isIpv6;

    @CalledByNative
    @Keep
    public static RTCUrlParam create() {
        return new RTCUrlParam();
    }

    public RTCUrlParam() {
    }

    @CalledByNative
    @Keep
    public int getRtt() {
        return addressRtt;
    }

    @CalledByNative
    @Keep
    public int getType() {
        return addressType;
    }

    @CalledByNative
    @Keep
    public String getUrl() {
        return addressUrl;
    }

    public boolean isIpv6() {
        return isIpv6;
    }

    public void setIpv6(boolean ipv6) {
        isIpv6 = ipv6;
    }

    @CalledByNative
    @Keep
    public void setRtt(int addressRtt) {
        this.addressRtt = addressRtt;
    }

    @CalledByNative
    @Keep
    public void setType(int addressType) {
        this.addressType = addressType;
    }

    @CalledByNative
    @Keep
    public void setUrl(String addressUrl) {
        this.addressUrl = addressUrl;
    }
}
