package com.lanmelix.util.ui;

import app.res.StyleableIds;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * Radio button that can show one icon, named in XML, on a chosen side at a fixed pixel size.
 * Attributes are read in the constructor. The drawable is attached lazily on the first onDraw, and
 * a flag makes that happen only once.
 */
public class CustomRadioButton extends AppCompatRadioButton {
    private int iconRes;
    private int iconWidth;
    private int iconHeight;
    private int direction;// 0 none , 1:left , 2:top , 3:right , 4:bottom

    public CustomRadioButton(Context context) {
        this(context, null);
    }

    public CustomRadioButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            initAttr(context, attrs);
        }
    }

    private void initAttr(Context context, AttributeSet attrs) {
        TypedArray attr = context.obtainStyledAttributes(attrs, StyleableIds.CustomRadioButton);
        iconRes = attr.getResourceId(StyleableIds.CustomRadioButton_crbIconRes, 0);
        iconWidth = attr.getDimensionPixelSize(StyleableIds.CustomRadioButton_crbIconWidth,0);
        iconHeight = attr.getDimensionPixelSize(StyleableIds.CustomRadioButton_crbIconHeight,0);
        direction = attr.getInt(StyleableIds.CustomRadioButton_crbDirection, 0);
        attr.recycle();
    }

    /**
     * Set on the first draw even when no icon is configured, so later draws skip all drawable
     * work.
     */
    private boolean isInitDrawable;

    @SuppressLint("UseCompatLoadingForDrawables")
    private void initDrawable() {
        if (isInitDrawable) return;
        isInitDrawable = true;

        if (iconRes == 0) return;
        Drawable drawable = getResources().getDrawable(iconRes);
        // setCompoundDrawables uses these bounds as given; when the width or height attribute is
        // absent, that side is 0 px.
        drawable.setBounds(0, 0, iconWidth, iconHeight);
        // Any direction outside 1 to 4, including the default 0, attaches nothing. Each call
        // replaces all four compound drawables.
        if (direction == 1) {
            setCompoundDrawables(drawable, null, null, null);
        }
        if (direction == 2) {
            setCompoundDrawables(null,drawable,null,null);
        }
        if (direction == 3) {
            setCompoundDrawables(null, null, drawable, null);
        }
        if (direction == 4) {
            setCompoundDrawables(null, null, null, drawable);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Attaching the drawable requests a new layout and redraw, so the icon appears on a
        // following frame rather than this one.
        initDrawable();
    }
}
