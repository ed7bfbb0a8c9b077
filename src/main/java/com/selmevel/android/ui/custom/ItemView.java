/*
 * A row view that inflates view_mine_item into itself and keeps handles to the container, icon,
 * text and right arrow. Both constructors call initView before initAttrs, because initAttrs writes
 * into the views that initView looks up. Later, callers can hide the arrow or slot their own views
 * in front of it. The list of added views lets the next call remove exactly those views.
 */
package com.selmevel.android.ui.custom;

import app.chat.resources.LayoutRes;
import app.chat.resources.StyleableAttrs;
import app.chat.resources.ViewIds;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings and mine row: a left icon, a text and a right arrow, inflated from view_mine_item.
 * Extra views can be put on the right side, before the arrow.
 */
public class ItemView extends LinearLayout {
    private LinearLayout container;
    private ImageView iconImageView;
    private TextView textView;
    private ImageView rightImageView;
    /**
     * Holds the views added by the last setRightView, so the next call can take them out of the
     * container.
     */
    private final List<View> rightViews = new ArrayList<>();

    public ItemView(Context context) {
        this(context, null);
    }

    public ItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        // Without attributes, the row keeps the layout's own text, icon and arrow.
        if (attrs != null) initAttrs(context, attrs);
    }

    public final void initAttrs(Context context, AttributeSet attrs) {
        TypedArray value = context.obtainStyledAttributes(attrs, StyleableAttrs.ItemView);

        textView.setText(value.getString(StyleableAttrs.ItemView_mivText));

        // A resource id of 0 means none was given; such rows (the settings list) show no icon.
        int iconRes = value.getResourceId(StyleableAttrs.ItemView_mivIconRes, 0);
        if (iconRes != 0) iconImageView.setImageResource(iconRes);
        else iconImageView.setVisibility(GONE);

        int rightRes = value.getResourceId(StyleableAttrs.ItemView_mivRightIconRes, 0);
        // With no right icon given, the arrow keeps the layout's image and stays visible.
        if (rightRes != 0) rightImageView.setImageResource(rightRes);

        // The click effect is the theme's ripple on the row.
        if (value.getBoolean(StyleableAttrs.ItemView_mivClickEffect, false)) {
            TypedValue outValue = new TypedValue();
            context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
            // The ripple goes on the inner container, not on this outer layout.
            container.setBackgroundResource(outValue.resourceId);
        }

        value.recycle();
    }

    public final void initView(Context context) {
        // Passing true for attachToRoot makes the layout's views children of this LinearLayout, so
        // the findViewById calls below search them.
        LayoutInflater.from(context).inflate(LayoutRes.view_mine_item, this, true);

        container = findViewById(ViewIds.view_mine_item_ll_container);
        iconImageView = findViewById(ViewIds.view_mine_item_iv_icon);
        textView = findViewById(ViewIds.view_mine_item_tv_text);
        rightImageView = findViewById(ViewIds.view_mine_item_iv_right);
    }

    public ImageView getRightImage() {
        return rightImageView;
    }

    public void setRightIconShow(boolean show) {
        rightImageView.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Replaces the views shown before the right arrow; no argument clears them.
     */
    public void setRightView(View... views) {
        for (View view : rightViews) container.removeView(view);
        rightViews.clear();
        // The arrow's index is read after the removal, so it reflects where the arrow sits now.
        // Each new view goes into the arrow's old slot and pushes the arrow right, and index++
        // keeps the views in the given order. For example, with the arrow at index 2, views a and
        // b land at 2 and 3 and the arrow moves to 4.
        int index = container.indexOfChild(rightImageView);
        for (View view : views) {
            container.addView(view, index++);
            rightViews.add(view);
        }
    }
}
