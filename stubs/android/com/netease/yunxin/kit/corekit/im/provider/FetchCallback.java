// Stand-in for the NetEase IM kit result callback (com.netease.yunxin.kit.corekit.im.provider.FetchCallback).
package com.netease.yunxin.kit.corekit.im.provider;

public interface FetchCallback<T> {
    void onSuccess(T data);

    void onFailed(int code);

    void onException(Throwable exception);
}
