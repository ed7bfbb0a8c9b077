// Stand-in for the NetEase IM SDK's options (com.netease.nimlib.sdk.SDKOptions).
package com.netease.nimlib.sdk;

public class SDKOptions {
    public String appKey;
}
