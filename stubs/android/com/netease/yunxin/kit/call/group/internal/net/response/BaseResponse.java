// Stand-in for NetEase NERtcCallKit BaseResponse: only the members the app calls or overrides.
package com.netease.yunxin.kit.call.group.internal.net.response;

import com.netease.nimlib.sdk.passthrough.model.PassthroughProxyData;


public class BaseResponse {
    public void parse(PassthroughProxyData data) {}
}
