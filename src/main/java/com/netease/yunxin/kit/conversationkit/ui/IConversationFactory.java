/*
 * Declares a factory that turns conversation data into list beans and builds the matching view
 * holder for each view type.
 */
package com.netease.yunxin.kit.conversationkit.ui;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.netease.yunxin.kit.chatkit.model.ConversationInfo;
import com.netease.yunxin.kit.common.ui.viewholder.BaseViewHolder;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;

/**
 * Creates conversation beans and their view holders.
 */
public interface IConversationFactory {

    ConversationBean CreateBean(final ConversationInfo conversationInfo);

    BaseViewHolder<ConversationBean> createViewHolder(@NonNull final ViewGroup parent, int viewType);

    /**
     * Returns the int view type for a bean, the same kind of value that createViewHolder receives
     * as viewType.
     */
    int getItemViewType(final ConversationBean item);
}
