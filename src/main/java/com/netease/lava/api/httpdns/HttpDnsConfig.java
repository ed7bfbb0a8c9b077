/*
 * Holds HTTP-DNS settings in public fields that Java code assigns directly, and exposes each one
 * through a getter marked for calls from native code. HTTP-DNS and the dev-environment flag start
 * off, the client type starts at 2, and the app key and data path start null.
 */
package com.netease.lava.api.httpdns;

import com.netease.lava.base.annotation.CalledByNative;
import com.netease.lava.base.annotation.Keep;

public class HttpDnsConfig {
    public boolean httpDnsEnable = false;
    public String httpDnsAppkey;
    public int httpDnsClientType = 2;
    public String httpDnsDataPath;
    public boolean isDevEnv = false;

    @CalledByNative
    @Keep
    public String getHttpDnsAppkey() {
        return httpDnsAppkey;
    }

    @CalledByNative
    @Keep
    public int getHttpDnsClientType() {
        return httpDnsClientType;
    }

    @CalledByNative
    @Keep
    public String getHttpDnsDataPath() {
        return httpDnsDataPath;
    }

    @CalledByNative
    @Keep
    public boolean isDevEnv() {
        return isDevEnv;
    }

    @CalledByNative
    @Keep
    public boolean isHttpDnsEnable() {
        return httpDnsEnable;
    }
}
