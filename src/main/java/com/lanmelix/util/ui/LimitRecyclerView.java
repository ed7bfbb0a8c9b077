package com.lanmelix.util.ui;

import app.res.StyleableIds;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView whose measured width and height can be capped through XML attributes. The
 * superclass measures first, then each dimension is clamped to its cap when one is set, and the
 * result replaces the measured size.
 */
public class LimitRecyclerView extends RecyclerView {
    /**
     * -1 marks no cap; any value of 0 or more clamps that dimension.
     */
    private int maxWidth = -1;
    private int maxHeight = -1;

    public LimitRecyclerView(@NonNull Context context) {
        super(context);
    }

    public LimitRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public LimitRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.LimitRecyclerView);
        // The default -1 means no cap. The one-argument constructor skips attributes, so it keeps
        // the initial -1, which leaves both sizes uncapped.
        maxWidth = typedArray.getDimensionPixelSize(StyleableIds.LimitRecyclerView_lrvMaxWidth, -1);
        maxHeight = typedArray.getDimensionPixelSize(StyleableIds.LimitRecyclerView_lrvMaxHeight, -1);
        typedArray.recycle();
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        int width, height;
        width = getMeasuredWidth();
        // For example, a measured width of 500 with a cap of 300 becomes 300, while a measured 200
        // stays 200.
        if (maxWidth >= 0)
            width = (getMeasuredWidth() > maxWidth) ? maxWidth : getMeasuredWidth();
        height = getMeasuredHeight();
        if (maxHeight >= 0)
            height = (getMeasuredHeight() > maxHeight) ? maxHeight : getMeasuredHeight();

        // This replaces the superclass result, so a cap can end below the size an exact measure
        // spec asked for.
        setMeasuredDimension(width, height);
    }

}
