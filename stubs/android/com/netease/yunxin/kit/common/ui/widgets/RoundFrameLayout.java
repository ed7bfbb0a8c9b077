// Stand-in for the NetEase kit view com.netease.yunxin.kit.common.ui.widgets.RoundFrameLayout (the kit layouts' copies only inflate and cast it).
package com.netease.yunxin.kit.common.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RoundFrameLayout extends FrameLayout {
    public RoundFrameLayout(Context context) { super(context); }

    public RoundFrameLayout(Context context, AttributeSet attrs) { super(context, attrs); }
}
