// Stand-in for the NetEase chat kit's text search (com.netease.yunxin.kit.chatkit.utils.SearchEngine): a case-insensitive substring match.
package com.netease.yunxin.kit.chatkit.utils;

import com.netease.yunxin.kit.chatkit.model.RecordHitInfo;

import java.util.Locale;

public class SearchEngine {
    /** Where text first occurs in source (ignoring case), or null when it doesn't. */
    public RecordHitInfo searchText(String source, String text) {
        if (source == null || text == null || text.isEmpty()) return null;
        int at = source.toLowerCase(Locale.ROOT).indexOf(text.toLowerCase(Locale.ROOT));
        return at < 0 ? null : new RecordHitInfo(at, at + text.length());
    }
}
