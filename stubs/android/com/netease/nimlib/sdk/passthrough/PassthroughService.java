// Stand-in for the NetEase IM HTTP pass-through (com.netease.nimlib.sdk.passthrough.PassthroughService).
package com.netease.nimlib.sdk.passthrough;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.passthrough.model.PassthroughProxyData;

public interface PassthroughService {
    /** Sends the request to the app's server (the backend base URL + path); the answer's body comes back in the data's body. */
    InvocationFuture<PassthroughProxyData> httpProxy(PassthroughProxyData data);
}
