// Stand-in for NetEase NERtcCallKit NEResultObserver: only the members the app calls or overrides.
package com.netease.yunxin.kit.call;


public interface NEResultObserver<T> {
    void onResult(T result);
}
