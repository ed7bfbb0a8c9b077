package com.lanmelix.util.ui;

import app.res.ColorIds;
import app.res.ViewIds;
import app.res.LayoutIds;
import app.res.DrawableIds;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * Badge inflated from a layout that holds a rounded container, a gender icon and an age label.
 * setGender sets the background colour and icon only for 1 and 2, and any other value leaves both
 * unchanged. setAge shows the number as text.
 */
public class GenderView extends LinearLayout {
    public RoundBorderLinearLayout contentLayout;
    public ImageView genderIcon;
    public TextView ageView;

    public GenderView(Context context) {
        this(context, null);
    }

    public GenderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(LayoutIds.view_gender, this, true);
        contentLayout = findViewById(ViewIds.rbll_gender);
        genderIcon = findViewById(ViewIds.iv_gender);
        ageView = findViewById(ViewIds.tv_age);
    }

    // 1 male 2 female
    public void setGender(int gender) {
        if (gender == 1) {
            contentLayout.setContentBackgroundColor(getResources().getColor(ColorIds.color_mine_male));
            genderIcon.setImageResource(DrawableIds.ic_mine_male);
        }
        if (gender == 2) {
            contentLayout.setContentBackgroundColor(getResources().getColor(ColorIds.color_mine_female));
            genderIcon.setImageResource(DrawableIds.ic_mine_female);
        }
    }

    public void setAge(int age) {
        // String.valueOf is needed because an int passed to setText is taken as a string resource
        // id.
        ageView.setText(String.valueOf(age));
    }
}
