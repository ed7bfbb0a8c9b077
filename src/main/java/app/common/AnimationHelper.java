/*
 * Creates property animators and view animations for a View, mostly returning them configured but
 * unstarted so that callers can start them or combine them. playClickAnimation builds and starts
 * its own set. No state is kept, so every call returns a fresh animator, and all durations are in
 * milliseconds.
 */
package app.common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

/**
 * Builds the small animators the screens chain into AnimatorSets; none of them is started here
 * except the click bounce.
 */
public abstract class AnimationHelper {

    public static ObjectAnimator translate(View view, float translationX, float translationY, long duration) {
        // Both properties are held in one animator, so X and Y move in step over the same
        // duration. With a single value per property, each one animates from the view's current
        // translation to the given value.
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat("translationX", translationX),
                PropertyValuesHolder.ofFloat("translationY", translationY));
        animator.setDuration(duration);
        return animator;
    }

    public static ObjectAnimator translateX(View view, float from, float to, long duration) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", from, to);
        animator.setDuration(duration);
        return animator;
    }

    /**
     * Same as translate. The x and y are translation offsets from the laid-out position, not
     * absolute coordinates.
     */
    public static ObjectAnimator move(View view, float x, float y, long duration) {
        return translate(view, x, y, duration);
    }

    public static ObjectAnimator fade(View view, float from, float to, long duration) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", from, to);
        animator.setDuration(duration);
        return animator;
    }

    /**
     * A bare value animator with no target; it only runs its values over the duration.
     */
    public static ValueAnimator createAnimator(int from, int to, long duration) {
        // The caller reads the current int through an update listener. For example, 0 to 100 over
        // 1000 ms steps through the ints in between.
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(duration);
        return animator;
    }

    /**
     * Spins around the view's centre without end.
     */
    public static Animation rotate(int fromDegrees, int toDegrees, long duration) {
        // A pivot of 0.5f relative to the view is its centre. For example, 0 to 360 over 1000 ms
        // makes one full turn per second.
        RotateAnimation animation = new RotateAnimation(fromDegrees, toDegrees,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(duration);
        animation.setRepeatCount(Animation.INFINITE);
        // A linear speed keeps the rotation from slowing down at the seam between repeats.
        animation.setInterpolator(new LinearInterpolator());
        return animation;
    }

    /**
     * Shrinks and grows the view back once, then runs end (if any) when the bounce is over.
     */
    public static void playClickAnimation(View view, Runnable end) {
        // The four keyframes 1, 0.7, 1.2 and 1 split the 400 ms into three equal segments of about
        // 133 ms each.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 0.7f, 1.2f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 0.7f, 1.2f, 1f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleX, scaleY);
        animatorSet.setDuration(400);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // end may be null when no follow-up is needed. onAnimationEnd also fires if the
                // set is cancelled.
                if (end != null) {
                    end.run();
                }
            }
        });
        animatorSet.start();
    }
}
