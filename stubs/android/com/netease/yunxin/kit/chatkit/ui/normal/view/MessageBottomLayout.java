// Stand-in for the NetEase kit view com.netease.yunxin.kit.chatkit.ui.normal.view.MessageBottomLayout: the chat input bar (text, emoji, gift) from the layout normal_chat_message_bottom_view.
package com.netease.yunxin.kit.chatkit.ui.normal.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.netease.yunxin.kit.chatkit.ui.databinding.NormalChatMessageBottomViewBinding;

public class MessageBottomLayout extends FrameLayout {
    private final NormalChatMessageBottomViewBinding binding;

    public MessageBottomLayout(Context context) { this(context, null); }

    public MessageBottomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = NormalChatMessageBottomViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public NormalChatMessageBottomViewBinding getBinding() { return binding; }
}
