// Stand-in for the NetEase kit view com.netease.yunxin.kit.common.ui.widgets.TitleBarView (the kit layouts' copies only inflate and cast it).
package com.netease.yunxin.kit.common.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TitleBarView extends FrameLayout {
    public TitleBarView(Context context) { super(context); }

    public TitleBarView(Context context, AttributeSet attrs) { super(context, attrs); }
}
