// Stand-in for the NetEase kit view com.netease.yunxin.kit.chatkit.ui.normal.view.ChatView: the chat screen body (title, top card, message list, input bar) from the layout normal_chat_view.
package com.netease.yunxin.kit.chatkit.ui.normal.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.netease.yunxin.kit.chatkit.ui.databinding.NormalChatViewBinding;

public class ChatView extends LinearLayout {
    private final NormalChatViewBinding binding;

    public ChatView(Context context) { this(context, null); }

    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = NormalChatViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public NormalChatViewBinding getBinding() { return binding; }
}
