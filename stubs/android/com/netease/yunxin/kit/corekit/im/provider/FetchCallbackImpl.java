// Stand-in for the NetEase IM kit callback that ignores every outcome (com.netease.yunxin.kit.corekit.im.provider.FetchCallbackImpl).
package com.netease.yunxin.kit.corekit.im.provider;

public abstract class FetchCallbackImpl<T> implements FetchCallback<T> {
    @Override
    public void onSuccess(T data) {}

    @Override
    public void onFailed(int code) {}

    @Override
    public void onException(Throwable exception) {}
}
