// Stand-in for the NetEase IM SDK's asynchronous result (com.netease.nimlib.sdk.InvocationFuture).
package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {
    /** The callback runs on the main thread, also when the work finished before it was set. */
    void setCallback(RequestCallback<T> callback);
}
