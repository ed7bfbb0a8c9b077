// Stand-in for the NetEase IM SDK's login status (com.netease.nimlib.sdk.StatusCode).
package com.netease.nimlib.sdk;

public enum StatusCode {
    /**
     * The SDK enum has more states, such as KICKOUT and NET_BROKEN, which never occur here.
     */
    UNLOGIN, LOGINING, LOGINED, PWD_ERROR
}
