// Stand-in for the NetEase kit view com.netease.yunxin.kit.chatkit.ui.normal.view.MessageBottomLayout (the kit layouts' copies only inflate and cast it).
package com.netease.yunxin.kit.chatkit.ui.normal.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MessageBottomLayout extends FrameLayout {
    public MessageBottomLayout(Context context) { super(context); }

    public MessageBottomLayout(Context context, AttributeSet attrs) { super(context, attrs); }
}
