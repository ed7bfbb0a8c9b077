/*
 * Draws an EditText as a row of inputMaxLength boxes, one character per box, and highlights the
 * box the next character will fill. onDraw hides the widget's own text by drawing it in a
 * transparent color. It then restores the color and calls drawRect, which splits the width into
 * equal cells and paints a rounded GradientDrawable and a centered character in each.
 * setInputMaxLength sets both the box count and a LengthFilter cap. onTextChanged notifies the
 * listener once the text reaches that length.
 */
package com.lanmelix.util.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 单个字符的 EditText
 */
public class SingleCharEditText extends AppCompatEditText {

    /**
     * Sizes are pixels and colors are ARGB values read from attributes. The Current variants apply
     * only to the box whose index equals the text length, which is the next box to fill.
     */
    private int rectWidth;
    private int rectHeight;
    private float rectRadius;
    private int rectBackground;
    private int rectBackgroundCurrent;
    private int borderColor;
    private int borderColorCurrent;
    private int borderWidth;
    /**
     * inputMaxLength is both the box count and the length cap. At 0 no boxes are drawn, no filter
     * is set, and the listener fires on every change.
     */
    private int inputMaxLength;

    public SingleCharEditText(Context context) {
        this(context, null);
    }

    public SingleCharEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            initAttr(context, attrs);
        }
        // initView runs after initAttr so the filter uses the attribute value. Without attributes
        // inputMaxLength is 0 and no filter is set.
        initView();
    }

    /**
     * 绘制每个字符的矩形框及文字
     *
     * @param textColor 文字颜色
     */
    private void drawRect(Canvas canvas, int textColor) {
        // 获取文字
        CharSequence text = getEditableText();
        // 文本框的宽度
        int width = getWidth();
        // Each character owns an equal cell, and spaceH is the slack left beside the box in that
        // cell. Width 400 with 4 characters and rectWidth 80 gives cells of 100 and spaceH 20.
        float rectTotalWidth = width / (float) inputMaxLength;
        // 水平间隔
        float spaceH = rectTotalWidth - this.rectWidth;

        int save = canvas.getSaveCount();
        // 绘制矩形区域
        // 1.单个矩形区域
        Rect rectF = new Rect(0, 0, rectWidth, rectHeight);
        Rect textBounds = new Rect();
        // 平移距离
        canvas.translate(spaceH / 2, 0);
        // The first shift is half the slack, and after each box the canvas moves by box width plus
        // slack. In the example above this places boxes at x = 10, 110, 210, 310, each centered in
        // its cell.
        for (int i = 0; i < this.inputMaxLength; i++) {
            // 2.背景,圆角，边框
            int rectBackGroundColor = i == getEditableText().length() ? rectBackgroundCurrent : rectBackground;
            int rectBorderColor = i == getEditableText().length() ? borderColorCurrent : borderColor;
            // A new drawable is built for each box on every draw. All boxes share one Rect at the
            // origin because the canvas translation moves them into place.
            Drawable shape = createRadiusShape(rectRadius, rectBackGroundColor, rectBorderColor, borderWidth);
            // 设置界限
            shape.setBounds(rectF);
            // 绘制
            shape.draw(canvas);
            // 3.文字
            if (text != null && i < text.length()) {
                String singleCharText = String.valueOf(text.charAt(i));
                // 文字的位置，居中
                Paint paint = getPaint();
                paint.setColor(textColor);
                paint.getTextBounds(singleCharText, 0, singleCharText.length(), textBounds);
                // Centering uses the glyph's measured bounds rather than font metrics. The
                // baseline sits half the glyph height below the box center, and x starts half the
                // glyph width left of it.
                float baseLineY = rectF.centerY() + textBounds.height()/2f;
                float baseLineX = rectF.centerX() - textBounds.width()/2f;
                canvas.drawText(singleCharText, baseLineX, baseLineY, paint);
            }
            canvas.translate(rectF.right + spaceH, 0);
        }
        canvas.restoreToCount(save);
    }

    private void initAttr(Context context, AttributeSet attrs) {
        // 从attrs读取属性
        TypedArray typeArray = context.obtainStyledAttributes(attrs, app.res.StyleableIds.SingleCharEditText);
        // 矩形宽度
        this.rectWidth = typeArray.getDimensionPixelSize(app.res.StyleableIds.SingleCharEditText_scetRectWidth, 0);
        // 矩形高度
        this.rectHeight = typeArray.getDimensionPixelSize(app.res.StyleableIds.SingleCharEditText_scetRectHeight, 0);
        // 矩形圆角
        this.rectRadius = typeArray.getDimensionPixelSize(app.res.StyleableIds.SingleCharEditText_scetRectRadius, 0);
        // 矩形背景色
        this.rectBackground = typeArray.getColor(app.res.StyleableIds.SingleCharEditText_scetRectBackground, 0);
        // The highlight colors default to the normal background and border, so when they are unset
        // the next box looks like the others.
        this.rectBackgroundCurrent = typeArray.getColor(app.res.StyleableIds.SingleCharEditText_scetRectBackgroundCurrent, rectBackground);
        // 边框色
        this.borderColor = typeArray.getColor(app.res.StyleableIds.SingleCharEditText_scetBorderColor, 0);
        this.borderColorCurrent = typeArray.getColor(app.res.StyleableIds.SingleCharEditText_scetBorderColorCurrent, borderColor);
        // 边框宽度
        this.borderWidth = typeArray.getDimensionPixelSize(app.res.StyleableIds.SingleCharEditText_scetBorderWidth, 0);
        // 输入最大字符数目
        this.inputMaxLength = typeArray.getInt(app.res.StyleableIds.SingleCharEditText_scetInputMaxLength, 0);
        typeArray.recycle();
    }

    private void initView() {
        // 去除光标
        setCursorVisible(false);
        setLongClickable(false);
        setSelected(false);
        // 设置最大输入字符数量
        setInputMaxLength(inputMaxLength);
        // 设置背景
        setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * 创建矩形
     *
     * @param radius      圆角
     * @param bgColor     背景
     * @param borderColor 边框颜色
     * @param borderWidth 边框宽度
     * @return Drawable
     */
    public GradientDrawable createRadiusShape(float radius, int bgColor, int borderColor, int borderWidth) {
        GradientDrawable shape = new GradientDrawable();
        // One radius is used for all four corners, and the stroke width is in pixels.
        shape.setCornerRadius(radius);
        shape.setColor(bgColor);
        shape.setStroke(borderWidth, borderColor);
        return shape;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The color is read before it is replaced so it can be restored. super.onDraw then draws
        // the native text invisibly, and drawRect paints the visible characters with the saved
        // color.
        int textColor = getCurrentTextColor();
        // 绘制输入的文字
        // 1. 隐藏文字
        setTextColor(Color.TRANSPARENT);
        // 2. 绘制输入框写入的内容
        super.onDraw(canvas);
        // 3.绘制矩形
        setTextColor(textColor);
        drawRect(canvas, textColor);
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // The listener fires on every text change while the length is at least inputMaxLength.
        // Editing a full field, or any change when the max is 0, notifies it again; a null
        // listener is skipped.
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // 调用监听器事件
        if (getEditableText() != null && getEditableText().length() >= inputMaxLength) {
            if (inputFinishedListener != null) {
                inputFinishedListener.onInputFinished(getEditableText().toString());
            }
        }
    }

    /**
     * 设置允许输入字符数量
     *
     * @param maxLength 数量
     */
    public void setInputMaxLength(int maxLength) {
        this.inputMaxLength = maxLength;
        // setFilters replaces the whole filter array, so a non-positive length removes every
        // filter, including ones set elsewhere. A positive length installs a single LengthFilter.
        if (inputMaxLength > 0) {
            setFilters(new InputFilter[]{new InputFilter.LengthFilter(this.inputMaxLength)});
        } else {
            setFilters(new InputFilter[]{});
        }
    }

    /**
     * 输入完成监听器
     */
    private InputFinishedListener inputFinishedListener;

    public void setInputFinishedListener(InputFinishedListener inputFinishedListener) {
        this.inputFinishedListener = inputFinishedListener;
    }

    public interface InputFinishedListener {

        /**
         * Receives the whole text once it reaches inputMaxLength characters.
         */
        void onInputFinished(String text);
    }
}
