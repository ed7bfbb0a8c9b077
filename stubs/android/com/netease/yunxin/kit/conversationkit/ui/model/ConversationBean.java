// Stand-in for the NetEase conversation kit's list item (com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean).
package com.netease.yunxin.kit.conversationkit.ui.model;

import com.netease.yunxin.kit.chatkit.model.ConversationInfo;

public class ConversationBean {
    public final ConversationInfo infoData;
    private final int viewType;

    public ConversationBean(ConversationInfo infoData, int viewType) {
        this.infoData = infoData;
        this.viewType = viewType;
    }

    public int getViewType() { return viewType; }
}
