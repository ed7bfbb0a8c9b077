package com.lanmelix.util.ui;

import app.res.ViewIds;
import app.res.LayoutIds;

import app.common.UiUtil;
import app.common.AnimationHelper;

import com.bumptech.glide.request.RequestOptions;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;

/**
 * Two circular image slots that take turns: each setImage call toggles flipped, loads the URL into
 * one slot with a circle crop and animates both layouts. The layout whose image was not replaced
 * slides down out of place. The one holding the new image is placed above its rest spot and then
 * moved back. flipped is the only state kept between calls, so the loaded slot alternates bottom,
 * top, bottom.
 */
public class MessageMatchAnimatorView extends RelativeLayout {
    public ImageView topImage;
    public RoundBorderLinearLayout topLayout;
    public ImageView bottomImage;
    public RoundBorderLinearLayout bottomLayout;
    public boolean flipped;

    public MessageMatchAnimatorView(Context context) {
        this(context, null);
    }

    public MessageMatchAnimatorView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView(context);
    }

    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(LayoutIds.view_message_match_animator, this, true);
        topLayout = findViewById(ViewIds.view_message_match_animator_rbll_top);
        bottomLayout = findViewById(ViewIds.view_message_match_animator_rbll_bottom);

        topImage = findViewById(ViewIds.view_message_match_animator_iv_top);
        bottomImage = findViewById(ViewIds.view_message_match_animator_iv_bottom);
    }

    // 两个圆圈内的图片上下翻转
    // 先向下移动 然后在上方出现新的图片 然后移动到原来的位置
    public void setImage(String url) {
        // It is toggled before the check, so the first call (false to true) loads into the bottom
        // image.
        flipped = !flipped;

        if (flipped) {
            Glide.with(bottomImage)
                    .load(url)
                    .apply(new RequestOptions().circleCrop())
                    .into(bottomImage);
            // The top layout slides out while the bottom one, now showing the new image, slides
            // back in.
            animatePair(topLayout, bottomLayout);
        } else {
            Glide.with(topImage)
                    .load(url)
                    .apply(new RequestOptions().circleCrop())
                    .into(topImage);
            // The mirrored case is the top image loaded, bottom layout slid out and top slid back
            // in.
            animatePair(bottomLayout, topLayout);
        }
    }

    @SuppressWarnings("all")
    public final void animatePair(View slideDownOut, View slideBackIN) {
        slideDownOut(slideDownOut);
        slideBackIn(slideBackIN);
    }

    public final void slideBackIn(View view) {
        view.clearAnimation();

        AnimatorSet animatorSet = new AnimatorSet();

        // This step uses minus 30 dp and the end step uses 0, converted with the screen density,
        // so the view starts above its place and returns to it.
        ObjectAnimator startAction = AnimationHelper.translate(view, 0, -UiUtil.dpToPx(getResources(), 30), 0);
        ObjectAnimator endAction = AnimationHelper.translate(view, 0, 0, 500);

        // after makes endAction start only once startAction has finished, so the two steps run in
        // sequence.
        animatorSet.play(endAction).after(startAction);
        animatorSet.start();
    }

    public final void slideDownOut(View view) {
        view.clearAnimation();

        AnimatorSet animatorSet = new AnimatorSet();

        ObjectAnimator startAction = AnimationHelper.translate(view, 0, 0, 0);
        // This mirrors slideBackIn with a positive 30 dp, so the view finishes offset downward
        // from its rest spot.
        ObjectAnimator endAction = AnimationHelper.translate(view, 0, UiUtil.dpToPx(getResources(), 30), 500);

        animatorSet.play(endAction).after(startAction);
        animatorSet.start();
    }
}
