// Stand-in for the NetEase IM kit result holder (com.netease.yunxin.kit.corekit.im.model.ResultInfo).
package com.netease.yunxin.kit.corekit.im.model;

public class ResultInfo<T> {
    private final T value;

    public ResultInfo(T value) { this.value = value; }

    public T getValue() { return value; }
}
