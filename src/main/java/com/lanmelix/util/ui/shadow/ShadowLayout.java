/*
 * Linear layout that paints a soft rectangular shadow and a solid background card behind its
 * children. The constructor reads color, blur, corner and offset attributes and clamps them, then
 * updatePadding turns blur and offset into padding on the sides the shadow spreads toward.
 * Children are laid out inside that padding. Each onDraw calls drawShadow, which uses the measured
 * size and the stored paddings to place a blurred shadow rectangle and then the background
 * rectangle over it.
 */
package com.lanmelix.util.ui.shadow;

import app.res.StyleableIds;

import app.common.UiUtil;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class ShadowLayout extends LinearLayout {

    public int shadowColor;
    /**
     * Caps for offsets and blur, converted from dp with the system display metrics, so they do not
     * depend on the view's own context.
     */
    public static final float maxOffset = UiUtil.dpToPx(Resources.getSystem(), 20);
    public static final float maxBlurRadius = UiUtil.dpToPx(Resources.getSystem(), 20);
    public static final float defaultBlurRadius = UiUtil.dpToPx(Resources.getSystem(), 5);
    // 倒角
    public float shadowRadius = 0;
    // 模糊半径
    public float blurRadius = defaultBlurRadius;
    // x坐标的偏移
    public float xOffset = UiUtil.dpToPx(Resources.getSystem(), 10);
    // y坐标的偏移
    public float yOffset = UiUtil.dpToPx(Resources.getSystem(), 10);
    // 背景色
    public int bgColor = Color.WHITE;

    /**
     * Last insets computed by updatePadding; drawShadow reads them again to place both rectangles,
     * so they must stay in step with the padding actually applied.
     */
    public int leftPadding = 0;
    public int rightPadding = 0;
    public int topPadding = 0;
    public int bottomPadding = 0;

    public final Paint shadowPaint = new Paint();
    public final Paint bgPaint = new Paint();

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Software layer so the BlurMaskFilter set in drawShadow is rendered when the view draws.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.ShadowLayout);
        shadowColor = typedArray.getColor(StyleableIds.ShadowLayout_shadowColor, 0xff0000ff);
        blurRadius = typedArray.getDimension(StyleableIds.ShadowLayout_blurRadius, blurRadius);
        shadowRadius = typedArray.getDimension(StyleableIds.ShadowLayout_shadowRadius, shadowRadius);
        // Offsets default to 0 here, so the 10dp field initializers are overwritten whenever the
        // attribute is absent.
        xOffset = typedArray.getDimension(StyleableIds.ShadowLayout_xOffset, 0);
        yOffset = typedArray.getDimension(StyleableIds.ShadowLayout_yOffset, 0);
        bgColor = typedArray.getColor(StyleableIds.ShadowLayout_bgColor, Color.WHITE);
        typedArray.recycle();
        if (shadowRadius < 0)
            shadowRadius = -shadowRadius;
        if (blurRadius < 0)
            blurRadius = -blurRadius;
        blurRadius = Math.min(maxBlurRadius, blurRadius);
        // Clamp keeps the sign: an xOffset of -30dp becomes -30/30*20 = -20dp.
        if (Math.abs(xOffset) > maxOffset)
            xOffset = xOffset / Math.abs(xOffset) * maxOffset;
        if (Math.abs(yOffset) > maxOffset)
            yOffset = yOffset / Math.abs(yOffset) * maxOffset;
        updatePadding();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public final void updatePadding() {
        // A fully transparent background lets the ViewGroup run onDraw, which layouts without a
        // background usually skip.
        setBackgroundColor(Color.parseColor("#00ffffff"));
        // The side the shadow is pushed toward gets blur plus offset, and the other side keeps its
        // earlier value, which starts at 0. A zero offset pads both sides by blur alone. Example:
        // blur 5, xOffset 10 gives rightPadding 15 and leftPadding 0.
        if (xOffset > 0) {
            rightPadding = (int) (blurRadius + Math.abs(xOffset));
        } else if (xOffset == 0) {
            leftPadding = (int) blurRadius;
            rightPadding = (int) blurRadius;
        } else {
            leftPadding = (int) (blurRadius + Math.abs(xOffset));
        }
        if (yOffset > 0) {
            bottomPadding = (int) (blurRadius + Math.abs(yOffset));
        } else if (yOffset == 0) {
            topPadding = (int) blurRadius;
            bottomPadding = (int) blurRadius;
        } else {
            topPadding = (int) (blurRadius + Math.abs(yOffset));
        }
        this.setPadding(leftPadding, topPadding, rightPadding, bottomPadding);
    }


    public final void drawShadow(Canvas canvas) {
        float width = getMeasuredWidth();
        float height = getMeasuredHeight();
        float shadowRectLeft;
        float shadowRectRight;
        float shadowRectTop;
        float shadowRectBottom;
        // With zero offset the shadow spans blur..width-blur, the same as bgRect, so only the blur
        // halo shows around the card. With blur 5 and xOffset 10 it spans 20..width-5 while the
        // card spans 0..width-15.
        if (xOffset == 0) {
            shadowRectLeft = rightPadding;
            shadowRectRight = width - blurRadius;
        } else {
            shadowRectLeft = rightPadding + blurRadius;
            shadowRectRight = width - leftPadding - blurRadius;
        }
        if (yOffset == 0) {
            shadowRectTop = bottomPadding;
            shadowRectBottom = height - blurRadius;
        } else {
            shadowRectTop = bottomPadding + blurRadius;
            shadowRectBottom = height - topPadding - blurRadius;
        }

        // BlurMaskFilter needs a positive radius, so with a zero blur the shadow is drawn without
        // a filter.
        if (blurRadius > 0) {
            shadowPaint.setMaskFilter(new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL));
        }
        shadowPaint.setColor(shadowColor);
        shadowPaint.setAntiAlias(true);
        RectF shadowRect = new RectF(shadowRectLeft, shadowRectTop, shadowRectRight, shadowRectBottom);
        RectF bgRect = new RectF(leftPadding, topPadding, width - rightPadding, height - bottomPadding);
        // 绘制阴影矩形
        if (shadowRadius == 0) {
            canvas.drawRect(shadowRect, shadowPaint);
        } else {
            canvas.drawRoundRect(shadowRect, shadowRadius, shadowRadius, shadowPaint);
        }
        bgPaint.setColor(bgColor);
        bgPaint.setAntiAlias(true);
        if (shadowRadius == 0) {
            canvas.drawRect(bgRect, bgPaint);
        } else {
            canvas.drawRoundRect(bgRect, shadowRadius, shadowRadius, bgPaint);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Children are dispatched after onDraw, so they appear above both the shadow and the card.
        drawShadow(canvas);
    }
}
