/*
 * Draws a LinearLayout with a rounded, bordered background built from XML attributes or setters,
 * plus an optional pressed-color effect. Measuring computes an inset rectangle in bounds. Each
 * onDraw then builds a fresh GradientDrawable from the current radius, color and border fields,
 * gives it those bounds and installs it as the view background. Setters change a field, refresh
 * the two paints and call the overridden postInvalidate, which also forces a relayout so onMeasure
 * recomputes bounds. Touch events pass through a TouchHoldHelper whose callbacks swap the fill
 * color to a pressed color and back.
 */
package com.lanmelix.util.ui;

import app.common.TouchHoldHelper;
import app.res.ColorIds;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * 带圆角,边框的 线性布局
 */
public class RoundBorderLinearLayout extends LinearLayout {
    /**
     * fillPaint and strokePaint mirror contentBackgroundColor, borderColor and borderWidth.
     * updatePaints copies those fields into them, so call it after changing a field directly.
     */
    public final Paint fillPaint = new Paint();
    public final Paint strokePaint = new Paint();

    // 带边框的圆角矩形
    public int contentBackgroundColor;
    /**
     * A non-zero radius rounds all four corners and overrides the four per-corner values below,
     * which apply only when radius is 0.
     */
    public int radius;
    public int radiusTopLeft;
    public int radiusTopRight;
    public int radiusBottomRight;
    public int radiusBottomLeft;
    public int borderColor;
    /**
     * borderWidth is in pixels and sets both the stroke width and the half-width inset that
     * updateBounds applies.
     */
    public int borderWidth;

    // 点击事件相关
    public boolean clickEffectEnabled;
    /**
     * The helper is created only in initAttrs, so it stays null for a view built without
     * attributes. clickEffectEnabled is then false, and dispatchTouchEvent never touches the
     * helper.
     */
    public TouchHoldHelper clickEffectHelper;
    /**
     * Holds the fill color captured when the pressed look starts, so restoreBackground can put it
     * back.
     */
    public int savedContentColor;

    // 边框工作区域
    public final Rect bounds = new Rect();

    public RoundBorderLinearLayout(Context context) {
        this(context, null);
    }

    public RoundBorderLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // 表明此控件要绘制一些东西, 其中包括背景内容(自定义边框功能的时候)
        // onDraw() 才会被调用
        setWillNotDraw(false);
        // 读取属性
        if (attrs != null) {
            // When attrs is null this is skipped, leaving colors, radii and border at 0 and the
            // click effect off.
            initAttrs(context, attrs);
        }

        // 更新paints
        updatePaints();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Bounds depend on the measured size, so they are recomputed after every measure. The
        // setters reach here through the requestLayout in postInvalidate.
        updateBounds();
    }

    public final void initAttrs(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, app.res.StyleableIds.RoundBorderLinearLayout);

        // Every attribute defaults to 0, so an unset color is fully transparent and an unset
        // radius or width gives square corners or no border.
        contentBackgroundColor = array.getColor(app.res.StyleableIds.RoundBorderLinearLayout_rbllContentBackgroundColor, 0);

        radius = array.getDimensionPixelSize(app.res.StyleableIds.RoundBorderLinearLayout_rbllRadius, 0);
        radiusTopLeft = array.getDimensionPixelSize(app.res.StyleableIds.RoundBorderLinearLayout_rbllRadiusTopLeft, 0);
        radiusTopRight = array.getDimensionPixelSize(app.res.StyleableIds.RoundBorderLinearLayout_rbllRadiusTopRight, 0);
        radiusBottomRight = array.getDimensionPixelSize(app.res.StyleableIds.RoundBorderLinearLayout_rbllRadiusBottomRight, 0);
        radiusBottomLeft = array.getDimensionPixelSize(app.res.StyleableIds.RoundBorderLinearLayout_rbllRadiusBottomLeft, 0);

        borderColor = array.getColor(app.res.StyleableIds.RoundBorderLinearLayout_rbllBorderColor, 0);
        borderWidth = array.getDimensionPixelSize(app.res.StyleableIds.RoundBorderLinearLayout_rbllBorderWidth, 0);

        clickEffectEnabled = array.getBoolean(app.res.StyleableIds.RoundBorderLinearLayout_rbllCLickEffect, false);
        // The helper is built even when clickEffectEnabled is false. Its callbacks go through
        // setContentBackgroundColor, so each swap also refreshes the paints and schedules a
        // relayout and redraw.
        clickEffectHelper = new TouchHoldHelper(new TouchHoldHelper.HoldTarget(null) {
            @Override
            public void showPressedBackground() {
                // 显示灰色背景
                savedContentColor = contentBackgroundColor;
                // The current color is saved before it is replaced, and restore writes back
                // exactly that value, so a color set while pressed is overwritten on restore.
                setContentBackgroundColor(getResources().getColor(ColorIds.color_EEEEEE_100));
            }

            @Override
            public void restoreBackground() {
                // 恢复正常背景
                setContentBackgroundColor(savedContentColor);
            }
        });

        array.recycle();
    }

    // dispatch 分发效果
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (clickEffectEnabled) {
            // The helper sees each event before super dispatches it to children, so the effect
            // runs even when a child consumes the touch. The return value still comes only from
            // super.
            clickEffectHelper.onTouchEvent(event);
        }

        return super.dispatchTouchEvent(event);
    }

    /**
     * 根据属性构造背景 Drawable 并设置为背景.<br>
     * 此方法必须在 {@link #onMeasure(int, int)} 后调用
     */
    @Override
    public void onDraw(Canvas canvas) {
        // Each draw builds a new drawable from the current fields, so setter changes show up on
        // the next draw. The bounds come from the last onMeasure.
        super.onDraw(canvas);

        // 构造要绘制的Drawable
        Drawable bg = createBackgroundDrawable();

        // 设置边界
        bg.setBounds(bounds);

        // 绘制Drawable
        setBackground(bg);
    }

    public final void updateBounds() {
        // Insets by half the border width, truncated. borderWidth 3 gives 1.5, cast to 1, so a
        // 100x40 measure yields bounds (1, 1, 99, 39).
        bounds.left = (int) (borderWidth * 0.5);
        bounds.top = (int) (borderWidth * 0.5);
        bounds.right = getMeasuredWidth() - bounds.left;
        bounds.bottom = getMeasuredHeight() - bounds.top;
    }

    // 根据属性, 创建用于设置背景色的Drawable
    public GradientDrawable createBackgroundDrawable() {
        // 构造Drawable要显示的内容
        GradientDrawable shape = new GradientDrawable();

        // 设置圆角
        if (radius != 0) {
            shape.setCornerRadius(radius);
        } else {
            // Per-corner radii go in x/y pairs clockwise from top-left: top-left, top-right,
            // bottom-right, bottom-left. For example, radiusTopLeft 8 with the rest 0 gives
            // {8,8,0,0,0,0,0,0}.
            float[] cornerRadius = new float[8];

            cornerRadius[0] = radiusTopLeft;
            cornerRadius[1] = radiusTopLeft;

            cornerRadius[2] = radiusTopRight;
            cornerRadius[3] = radiusTopRight;

            cornerRadius[4] = radiusBottomRight;
            cornerRadius[5] = radiusBottomRight;

            cornerRadius[6] = radiusBottomLeft;
            cornerRadius[7] = radiusBottomLeft;

            shape.setCornerRadii(cornerRadius);
        }

        // 设置内容要填充的颜色
        shape.setColor(contentBackgroundColor);

        // 设置要绘制的宽度,边框颜色
        shape.setStroke(borderWidth, borderColor);

        return shape;
    }

    @Override
    public void postInvalidate() {
        // Every setter calls this, so each one also marks the layout dirty. forceLayout plus
        // requestLayout make onMeasure run again and refresh bounds, which matters when
        // setBorderWidth changes the inset.
        super.postInvalidate();
        // 此处也要跟着一起更新布局, 使通过 setContentBackgroundColor() 等改变外观时重新绘制
        forceLayout();
        requestLayout();
    }

    public void updatePaints() {
        // 填充色
        fillPaint.setColor(contentBackgroundColor);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true); // 设置抗锯齿

        // 边框线
        strokePaint.setColor(borderColor);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeWidth(borderWidth);
    }

    // ======================================================================== #修改外观属性的方法,不属于事件处理

    public void setBorderColor(int borderColor) {
        // Each setter follows the same order: store the field, copy it into the paints, then
        // postInvalidate to relayout and redraw.
        this.borderColor = borderColor;

        // 更新paints
        updatePaints();

        postInvalidate();
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;

        // 更新paints
        updatePaints();

        postInvalidate();
    }

    public void setContentBackgroundColor(int contentBackgroundColor) {
        this.contentBackgroundColor = contentBackgroundColor;

        // 更新paints
        updatePaints();

        postInvalidate();
    }

    public void setRadius(int radius) {
        // Only the uniform radius changes here; setting it to 0 switches the drawable back to the
        // per-corner values.
        this.radius = radius;

        // 更新paints
        updatePaints();

        postInvalidate();
    }
}
