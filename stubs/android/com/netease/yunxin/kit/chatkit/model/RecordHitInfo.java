// Stand-in for the NetEase chat kit's search hit (com.netease.yunxin.kit.chatkit.model.RecordHitInfo): where the text matched, end exclusive.
package com.netease.yunxin.kit.chatkit.model;

public class RecordHitInfo {
    public final int start;
    public final int end;

    public RecordHitInfo(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
