/*
 * Fills the layout with maskColor, then clears a circle of the given radius at its center, leaving
 * a see-through hole in the mask. Because onDraw runs before children are drawn, children still
 * appear on top of the mask and inside the hole.
 */
package com.lanmelix.util.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 在中心挖去用于显示移植内容的空间
 */
public class TransplantCenterFrameLayout extends FrameLayout {
    public Paint maskPaint;
    public int maskColor, radius;

    public TransplantCenterFrameLayout(Context context) {
        this(context, null);
    }

    public TransplantCenterFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
        if (attrs != null) {
            initAttrs(context, attrs);
        }
    }

    public final void initPaint() {
        // 实现效果必须调用的两行代码
        setWillNotDraw(false);
        // The hardware layer gives the view its own offscreen buffer, so the CLEAR mode below
        // erases pixels of this view's drawing.
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        maskPaint = new Paint();
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public final void initAttrs(Context context, AttributeSet attrs) {
        // 根据style名称，获取TypeArray
        TypedArray typeArray = context.obtainStyledAttributes(attrs, app.res.StyleableIds.TransplantCenterFrameLayout);
        // 遮罩层默认的颜色为透明
        maskColor = typeArray.getColor(app.res.StyleableIds.TransplantCenterFrameLayout_tcflMaskColor, Color.TRANSPARENT);
        // 透明园区域的半径默认大小为0
        radius = typeArray.getDimensionPixelSize(app.res.StyleableIds.TransplantCenterFrameLayout_tcflRadius, 0);
        // 回收TypeArray，避免内存泄漏
        typeArray.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // 绘制遮罩颜色
        canvas.drawColor(maskColor);
        // 中心点坐标
        float x = getWidth() / 2f;
        float y = getHeight() / 2f;
        if (x < 0 || y < 0) {
            return;
        }
        // The radius is in pixels. A 200x100 view centers the hole at (100, 50).
        canvas.drawCircle(x, y, radius, maskPaint);
    }

}
