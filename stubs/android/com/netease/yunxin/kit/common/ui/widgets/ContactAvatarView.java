// Stand-in for the NetEase kit view com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView (the kit layouts' copies only inflate and cast it).
package com.netease.yunxin.kit.common.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ContactAvatarView extends FrameLayout {
    public ContactAvatarView(Context context) { super(context); }

    public ContactAvatarView(Context context, AttributeSet attrs) { super(context, attrs); }
}
