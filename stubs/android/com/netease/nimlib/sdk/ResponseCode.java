// Stand-in for the NetEase IM SDK's result codes (com.netease.nimlib.sdk.ResponseCode), the ones the stand-in gives.
package com.netease.nimlib.sdk;

public interface ResponseCode {
    int RES_SUCCESS = 200;
    int RES_EXCEPTION = 1000;
}
