package com.lanmelix.util.ui;

import app.res.StyleableIds;
import app.res.ViewIds;
import app.res.LayoutIds;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * Title bar inflated from a layout that holds a back icon, a centre title and a right menu icon,
 * whose text and icons come from optional XML attributes. A tap on the back icon finishes the host
 * Activity when the context is one. The wider back area forwards its click to that icon, and the
 * menu area forwards to the right icon. So any listener a caller sets on either icon also handles
 * taps on its surrounding area.
 */
public class CommonTitleView extends LinearLayout {
    public TextView centerTextView;
    public ImageView leftImageView;
    public ImageView rightImageView;

    public CommonTitleView(Context context) {
        this(context, null);
    }

    public CommonTitleView(Context context,@Nullable AttributeSet attrs) {
        super(context, attrs);
        // initView has to run first because initAttrs writes into the views it looks up.
        initView(context);
        if (attrs != null) initAttrs(context, attrs);
    }

    public final void initAttrs(Context context, AttributeSet attrs) {
        TypedArray value = context.obtainStyledAttributes(attrs, StyleableIds.CommonTitleView);

        centerTextView.setText(value.getString(StyleableIds.CommonTitleView_ctvCentTitle));

        // A missing icon attribute yields 0, which leaves the layout's own image in place.
        int leftRes = value.getResourceId(StyleableIds.CommonTitleView_ctvIconLeftRes, 0);
        if (leftRes != 0) leftImageView.setImageResource(leftRes);

        int rightRes = value.getResourceId(StyleableIds.CommonTitleView_ctvIconRightRes, 0);
        if (rightRes != 0) rightImageView.setImageResource(rightRes);

        value.recycle();
    }

    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(LayoutIds.view_common_title, this, true);

        leftImageView = findViewById(ViewIds.view_common_title_iv_back);
        centerTextView = findViewById(ViewIds.view_common_title_tv_title);
        rightImageView = findViewById(ViewIds.view_common_title_iv_menu);

        leftImageView.setOnClickListener(this::onLeftBackClick);
        // callOnClick runs whatever listener the icon holds at tap time, so replacing the icon's
        // listener changes what this area does too.
        findViewById(ViewIds.view_common_title_rl_back).setOnClickListener(this::onLeftIconClick);
        findViewById(ViewIds.view_common_title_rl_menu).setOnClickListener(this::onRightMenuClick);
    }

    private void onLeftIconClick(View v) {
        leftImageView.callOnClick();
    }

    private void onLeftBackClick(View v) {
        // When the context is not an Activity, such as a wrapper, the tap does nothing.
        if (getContext() instanceof Activity) ((Activity) getContext()).finish();
    }

    private void onRightMenuClick(View v) {
        rightImageView.callOnClick();
    }

    public TextView getCenterTextView() {
        return centerTextView;
    }

    public ImageView getLeftImageView() {
        return leftImageView;
    }

    public ImageView getRightImageView() {
        return rightImageView;
    }
}
