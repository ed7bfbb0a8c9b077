/*
 * Overlay that darkens the screen, leaves a highlighted circle, oval or rectangle around a target
 * view, and places a tip view beside it. onGlobalLayout records the target's window bounds and
 * center once. onLayout waits for that center before it positions the tip, and onDraw paints the
 * mask and the highlight shape into a cached bitmap. When animated, onDraw calls startPulse, which
 * toggles a small size offset and posts another redraw, so the highlight pulses until dismiss
 * clears the handler. The two touch flags decide how touches inside and outside the highlight are
 * handled, and dismiss detaches the view from parentView.
 */
package com.lanmelix.util.ui.guide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.gyf.immersionbar.ImmersionBar;

public class GuideView extends RelativeLayout implements ViewTreeObserver.OnGlobalLayoutListener {

    public static final int MASK_COLOR = Color.parseColor("#b0000000"); // 遮罩颜色

    /**
     * target parent view
     */
    public ViewGroup parentView;
    /**
     * target view
     */
    public View targetView;
    /**
     * tip view
     */
    public View tipView;
    /**
     * 引导图的形状
     */
    public int shape;
    /**
     * 扩散圆半径
     */
    public int radius;
    /**
     * Midpoint of the target in window coordinates: a 60x80 target at (100,200) gives (130,240).
     * It stays null until the first global layout, and onLayout does nothing before then.
     */
    public Point center;
    /**
     * Extra padding around the target, used only by shape 2, both for the hole and for the tip's
     * distance from it.
     */
    public int margin;
    public Point touchDownPoint;
    /**
     * Zero draws a square-cornered rectangle; any other value rounds the corners of shape 2.
     */
    public float cornerRadius;

    public int tipGravity; // 引导图相对于镂空区域方位（4个方向：上下左右）

    /**
     * Window-space bounds of the target, captured once in onGlobalLayout and used both for the
     * rectangle hole and for touch hit tests.
     */
    public int targetLeft;
    public int targetTop;
    public int targetRight;
    public int targetBottom;

    public int offsetX;
    public int offsetY;
    /**
     * Cast to int and added to the gap between the highlight and the tip; for LEFT and RIGHT it
     * also moves the tip up by the same amount.
     */
    public float extraOffset;

    /**
     * Mask-plus-hole image drawn each frame; it is reused while animated, otherwise recycled after
     * one draw and rebuilt on the next.
     */
    public Bitmap cacheBitmap;
    public Paint maskPaint, highlightPaint;
    public Handler handler;
    /**
     * On alternate frames the highlight grows by this many pixels, and each frame lasts pulseDelay
     * milliseconds.
     */
    public final int pulseSize = 6;   // 动画
    public final int pulseDelay = 250;
    public int pulseOffset;  // 是否需要加上高亮动画尺寸
    public Context context;

    /**
     * Makes dismiss remove the global layout listener only once.
     */
    public boolean firstDismiss = true;
    public boolean consumeInsideTouch; // 是否拦截高亮区域内的触摸事件
    public boolean animated; // 是否开启高亮动画
    public boolean dismissOnTouchOutside;

    /**
     * Holds the target's window location; once non-null it also marks the bounds above as
     * captured, so later layouts never refresh them.
     */
    public int[] location;



    public GuideView(Context context) {
        super(context);
        this.context = context;
    }

    public GuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public GuideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }


    /**
     * 设置引导图参数
     */
    public void setParams(GuideParams params) {
        throw null;
    }

    public void setOnDismissListener(final OnGuideDismissListener listener) {
    }

    /**
     * 移除引导图
     */
    public void dismiss() {
        // Drops any pending pulse redraw so the animation loop stops along with the view.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (parentView == null) {
            return;
        }
        // After the first removal the view is GONE, so later calls do nothing.
        if (getVisibility() == VISIBLE) {
            setVisibility(GONE);

            if (firstDismiss) {
                removeLayoutListener();
                firstDismiss = false;
            }
            parentView.removeView(this);
        }
    }


    /**
     * Half the target's measured diagonal, truncated: a 60x80 target gives sqrt(3600+6400)/2 = 50.
     * Used as the circle radius and as a distance term in onLayout.
     */
    public final int calcRadius() {
        int width = (targetView.getMeasuredWidth());
        int height = (targetView.getMeasuredHeight());
        return (int) (Math.sqrt(width * width + height * height) / 2);
    }

    /**
     * Looks up the platform status_bar_height dimension by name and returns 0 when that resource
     * is not found.
     */
    public final int getStatusBarHeight(Context context) {
        Resources resources = context.getResources(); //获得状态栏高度
        int resourceId = resources.getIdentifier("status_bar_height", "dimen",
                "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }




    @Override public void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        // A bitmap matching the canvas is created on the first draw, and again after it was
        // recycled.
        if (cacheBitmap == null || cacheBitmap.isRecycled()) {
            cacheBitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        }

        // 背景上绘制遮罩曾
        Canvas canvas1 = new Canvas(cacheBitmap);
        // Fills the whole bitmap with the mask first; the highlight shape is then drawn over it
        // with highlightPaint.
        canvas1.drawRect(0, 0, canvas1.getWidth(), canvas1.getHeight(), maskPaint);


        // Shape 2 is a rectangle, 1 an oval, and any other value, including 0, falls to the
        // circle; pulseOffset enlarges each shape while pulsing.
        switch (shape) {
            default: // 圆形
                // The window-space center is moved up by the resource status-bar height before
                // drawing.
                canvas1.drawCircle(center.x,
                        center.y - getStatusBarHeight(context),
                        radius + pulseOffset,
                        highlightPaint);
                break;
            case 2:  // 圆角矩形
                RectF rectF = new RectF();
                rectF.left = targetLeft - margin - pulseOffset;
                // The resource status-bar height is subtracted and the ImmersionBar value added,
                // so only their difference shifts the rectangle vertically.
                rectF.top = targetTop - getStatusBarHeight(context) - margin - pulseOffset + ImmersionBar.getStatusBarHeight(getContext());
                rectF.right = targetRight + margin + pulseOffset;
                rectF.bottom = targetBottom - getStatusBarHeight(context) + margin + pulseOffset + ImmersionBar.getStatusBarHeight(getContext());
                if (cornerRadius == 0) {
                    canvas1.drawRect(rectF, highlightPaint);
                }else {
                    canvas1.drawRoundRect(rectF, cornerRadius, cornerRadius, highlightPaint);
                }
                break;
            case 1: // 椭圆形
                RectF ovalRect = new RectF();
                // The oval spans a quarter of radius plus half the target width on each side:
                // center.x 130, radius 50, width 60 gives left 130-12-30 = 88 and right 172.
                ovalRect.left = center.x - radius / 4 - targetView.getWidth() / 2 - pulseOffset;
                ovalRect.right = center.x + radius / 4 + targetView.getWidth() / 2 + pulseOffset;
                ovalRect.top = center.y - radius / 4 - getStatusBarHeight(context) - targetView.getHeight() / 2 - pulseOffset + ImmersionBar.getStatusBarHeight(getContext());
                ovalRect.bottom = center.y + radius / 4 - getStatusBarHeight(context)  + targetView.getHeight() / 2 + pulseOffset + ImmersionBar.getStatusBarHeight(getContext());
                canvas1.drawOval(ovalRect, highlightPaint);
                break;
        }


        // Copies the composed mask onto the view's own canvas.
        canvas.drawBitmap(cacheBitmap, 0, 0, maskPaint);

        if (!animated) {
            // 此时镂空区域坐标信息已获取, 可以释放资源了
            cacheBitmap.recycle();
        }
        // Schedules the next pulse frame; it does nothing when animated is false.
        startPulse(); // 绘制图-引导效果
    }


    @Override public void onGlobalLayout() {
        if (location == null) {
            location = new int[2];
            targetView.getLocationInWindow(location);
            targetLeft = location[0];
            targetTop = location[1];
            // Right and bottom come from the target's laid-out size, not its measured size.
            targetRight = targetLeft + targetView.getWidth();
            targetBottom = location[1] + targetView.getHeight();
            center = new Point(location[0] + (targetView.getWidth() / 2), location[1] + (targetView.getHeight() / 2));
        }
    }

    /**
     * 移除Layout监听器
     */
    public final void removeLayoutListener() {
        targetView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    @Override public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Tip placement needs the center from onGlobalLayout; until then the tip stays where
        // RelativeLayout put it.
        if (center == null) {
            return;
        }

        // The radius is recomputed on every layout pass.
        radius = calcRadius();
        targetView.getLayoutParams();
        int left, top;
        // Any gravity other than TOP, LEFT, RIGHT and NO_GRAVITY, including BOTTOM, takes the
        // default branch and places the tip below.
        switch (tipGravity) {
            case Gravity.TOP: // 位于镂空区域上方
                left = center.x + offsetX; // 左或右边距
                // The vertical gap from the center is radius/3 plus half the target height for the
                // oval, half the measured height plus margin for the rectangle, and radius for the
                // circle. For example, a circle with center.y 240, radius 50, tip height 40,
                // status bar 24 and zero offsets gives top 146.
                top = center.y
                        - (shape == 1 ? (radius / 3 + targetView.getHeight() / 2) : shape == 2 ?
                        targetView.getMeasuredHeight() / 2  : radius)
                        - tipView.getMeasuredHeight() / 2
                        + offsetY
                        - getStatusBarHeight(context)
                        - (int) extraOffset
                        - (shape == 2 ? margin : 0);
                // The tip is centered on (left, top), so in that example it spans 126 to 166
                // vertically.
                tipView.layout(left - tipView.getMeasuredWidth() / 2,
                        top - tipView.getMeasuredHeight() / 2,
                        left + tipView.getMeasuredWidth() / 2,
                        top + tipView.getMeasuredHeight() / 2);
                break;
            default: // 位于镂空区域下方
                left = center.x + offsetX;
                top =
                        center.y
                                + (shape == 1 ? (radius / 3 + targetView.getHeight() / 2)
                                : shape == 2 ? targetView.getMeasuredHeight() / 2 : radius)
                                + tipView.getMeasuredHeight() / 2
                                + offsetY
                                - getStatusBarHeight(context)
                                + (int) extraOffset
                                + (shape == 2 ? margin : 0);

                tipView.layout(left - tipView.getMeasuredWidth() / 2,
                        top - tipView.getMeasuredHeight() / 2,
                        left + tipView.getMeasuredWidth() / 2,
                        top + tipView.getMeasuredHeight() / 2);
                break;
            case Gravity.LEFT: // 位于镂空区域左方
                // Here left is the tip's right edge, so the tip extends leftward from the
                // highlight by the shape-specific gap.
                left = center.x
                        - (shape == 1 ? ((radius + targetView.getWidth()) / 2)
                        : shape == 2 ? targetView.getMeasuredWidth() / 2
                        : radius)
                        - (int) extraOffset + offsetX - (shape == 2 ? margin : 0);
                top = center.y + offsetY - getStatusBarHeight(context) - (int) extraOffset;

                tipView.layout(left - tipView.getMeasuredWidth(),
                        top - tipView.getMeasuredHeight() / 2,
                        left,
                        top + tipView.getMeasuredHeight() / 2);
                break;
            case Gravity.RIGHT: // 位于镂空区域右方
                left = center.x
                        + (shape == 1 ? ((radius + targetView.getWidth()) / 2)
                        : shape == 2 ? targetView.getMeasuredWidth() / 2
                        : radius)
                        + (int) extraOffset + offsetX + (shape == 2 ? margin : 0);
                top = center.y + offsetY - getStatusBarHeight(context) - (int) extraOffset;

                // Here left is the tip's left edge.
                tipView.layout(left,
                        top - tipView.getMeasuredHeight() / 2,
                        left + tipView.getMeasuredWidth(),
                        top + tipView.getMeasuredHeight() / 2);
                break;
            case Gravity.NO_GRAVITY:// 无：即由开发者布局
                // Puts the tip at the view's top-left corner at its measured size.
                tipView.layout(0, 0, tipView.getMeasuredWidth(), tipView.getMeasuredHeight());
                break;
        }

    }

    @Override public boolean onTouchEvent(MotionEvent event) {

        int action = event.getAction();

        switch (action) {
            // Returning false, which happens only for a press inside the target with both flags
            // set, declines the gesture, so this view gets no ACTION_UP for it. Every other press
            // is claimed.
            case MotionEvent.ACTION_DOWN:
                if (touchDownPoint == null) {
                    touchDownPoint = new Point();
                }
                touchDownPoint.x = (int) event.getX();
                touchDownPoint.y = (int) event.getY();
                if (touchDownPoint.x >= targetLeft
                        && touchDownPoint.x <= targetRight
                        && touchDownPoint.y >= targetTop
                        && touchDownPoint.y <= targetBottom
                        && dismissOnTouchOutside
                        && consumeInsideTouch) {
                    return false;
                }
                return true;

            // A release inside the target dismisses unless both flags are set. A release outside
            // dismisses only when dismissOnTouchOutside is set.
            case MotionEvent.ACTION_UP:
                int x = (int) event.getX();
                int y = (int) event.getY();
                if (x >= targetLeft && x <= targetRight && y >= targetTop && y <= targetBottom) {
                    if (dismissOnTouchOutside && consumeInsideTouch) {
                        return true;
                    }
                    if (dismissOnTouchOutside) {
                        dismiss();
                    } else {
                        dismiss();
                    }
                    return false;
                }
                if (dismissOnTouchOutside) {
                    dismiss();
                }
                // A release outside the target with dismissOnTouchOutside off leaves the guide
                // showing and returns false.
                break;
        }
        return false;
    }


    public final void startPulse() {
        // Requires handler to be non-null whenever animated is set.
        if (animated) {
            if (pulseOffset == 0) {
                pulseOffset = pulseSize;
            } else {
                pulseOffset = 0;
            }
            // Clearing pending callbacks keeps at most one redraw queued, so repeated onDraw calls
            // do not speed up the pulse.
            handler.removeCallbacksAndMessages(null);
            // postInvalidate leads to onDraw, which calls back here, forming a 250 ms loop that
            // alternates the offset between 0 and 6.
            handler.postDelayed(this::postInvalidate, pulseDelay);
        }
    }

    public static abstract class GuideParams {

    }

    public interface OnGuideDismissListener {
    }
}
