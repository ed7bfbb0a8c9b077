// Stand-in for the NetEase kit view com.netease.yunxin.kit.chatkit.ui.normal.view.ChatView (the kit layouts' copies only inflate and cast it).
package com.netease.yunxin.kit.chatkit.ui.normal.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ChatView extends LinearLayout {
    public ChatView(Context context) { super(context); }

    public ChatView(Context context, AttributeSet attrs) { super(context, attrs); }
}
