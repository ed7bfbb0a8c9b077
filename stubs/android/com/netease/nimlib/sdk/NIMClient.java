// Stand-in for the NetEase IM SDK's entry point (com.netease.nimlib.sdk.NIMClient): services and login status.
package com.netease.nimlib.sdk;

import com.netease.nimlib.ImLink;

public final class NIMClient {
    private NIMClient() {}

    /** MsgService, MsgServiceObserve, AuthServiceObserver and PassthroughService are all served by the one IM link. */
    public static <T> T getService(Class<T> service) {
        if (!service.isInstance(ImLink.get())) throw new IllegalArgumentException("no IM service " + service.getName());
        return service.cast(ImLink.get());
    }

    public static StatusCode getStatus() {
        return ImLink.get().status();
    }

    public static String getSDKVersion() {
        return ImLink.VERSION;
    }
}
