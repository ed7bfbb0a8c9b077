// Stand-in for the NetEase chat kit's message list view (com.netease.yunxin.kit.chatkit.ui.view.message.ChatMessageListView).
package com.netease.yunxin.kit.chatkit.ui.view.message;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class ChatMessageListView extends RecyclerView {
    public ChatMessageListView(Context context) { super(context); }

    public ChatMessageListView(Context context, AttributeSet attrs) { super(context, attrs); }
}
