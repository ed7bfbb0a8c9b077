package com.netease.yunxin.kit.conversationkit.ui;

import android.content.Context;

import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;

/**
 * 会话模块点击事件的回调
 */
public interface ItemClickListener {
    /**
     * 会话或名称点击回调
     *
     * @param context 启动Activity等动作需要
     * @param item    会话条目
     * @param index   位置
     */
    boolean onClick(final Context context, final ConversationBean item, int index);

    /**
     * 会话或名称长按回调
     *
     * @param context 启动Activity等动作需要
     * @param item    会话条目
     * @param index   位置
     */
    boolean onLongClick(final Context context, final ConversationBean item, int index);

    /**
     * 头像点击事件
     *
     * @param context 启动Activity等动作需要
     * @param item    会话条目
     * @param index   位置
     */
    boolean onAvatarClick(final Context context, final ConversationBean item, int index);

    /**
     * 头像长按事件
     *
     * @param context 启动Activity等动作需要
     * @param item    会话条目
     * @param index   位置
     */
    boolean onAvatarLongClick(final Context context, final ConversationBean item, int index);
}
