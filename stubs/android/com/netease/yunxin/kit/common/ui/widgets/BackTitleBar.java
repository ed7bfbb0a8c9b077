// Stand-in for the NetEase kit view com.netease.yunxin.kit.common.ui.widgets.BackTitleBar (the kit layouts' copies only inflate and cast it).
package com.netease.yunxin.kit.common.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BackTitleBar extends FrameLayout {
    public BackTitleBar(Context context) { super(context); }

    public BackTitleBar(Context context, AttributeSet attrs) { super(context, attrs); }
}
