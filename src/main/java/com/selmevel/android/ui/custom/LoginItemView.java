/*
 * A login button view that inflates view_login_item into itself, finds its icon and text, and then
 * fills them from XML attributes. The constructors run initView first, so the views exist before
 * initAttrs writes to them. Without attributes, the layout's own text and image stay.
 */
package com.selmevel.android.ui.custom;

import app.chat.resources.LayoutRes;
import app.chat.resources.StyleableAttrs;
import app.chat.resources.ViewIds;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * Login method button: an icon and a centred text, inflated from view_login_item.
 */
public class LoginItemView extends LinearLayout {
    private ImageView iconImageView;
    private TextView textView;

    public LoginItemView(Context context) {
        this(context, null);
    }

    public LoginItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        if (attrs != null) initAttrs(context, attrs);
    }

    public final void initAttrs(Context context, AttributeSet attrs) {
        TypedArray value = context.obtainStyledAttributes(attrs, StyleableAttrs.LoginItemView);

        // A missing livText gives null, and setText(null) leaves the text empty.
        textView.setText(value.getString(StyleableAttrs.LoginItemView_livText));

        // A resource id of 0 means none was given, so the layout's own image is kept.
        int iconRes = value.getResourceId(StyleableAttrs.LoginItemView_livIconRes, 0);
        if (iconRes != 0) iconImageView.setImageResource(iconRes);

        // recycle hands the array back to the system, so it has to come after the last read.
        value.recycle();
    }

    public final void initView(Context context) {
        // Passing true for attachToRoot makes the layout's views children of this LinearLayout,
        // which findViewById then searches.
        LayoutInflater.from(context).inflate(LayoutRes.view_login_item, this, true);

        iconImageView = findViewById(ViewIds.view_login_item_iv_icon);
        textView = findViewById(ViewIds.view_login_item_tv_text);
    }
}
