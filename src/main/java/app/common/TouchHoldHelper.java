/*
 * Gives a view a temporary pressed background while it is touched and restores the original on
 * release, on cancel, or after a hold timeout. The constructor attaches a touch listener that
 * passes events to onTouchEvent without consuming them. A press swaps in a shared pressed drawable
 * and starts a timer on a main-thread handler. The background comes back either when the touch
 * ends or when the timer finds the deadline has passed.
 */
package app.common;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.lanmelix.util.base.MyApplication;

import app.res.DrawableResources;

public class TouchHoldHelper {

    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Static, so it is shared by every helper, and a change affects only timers started
     * afterwards.
     */
    public static long holdDuration = 400;

    /**
     * Wall-clock time after which a press that is still held gets its background restored.
     */
    public long deadline;

    public final HoldTarget target;

    public TouchHoldHelper(HoldTarget target) {

        this.target = target;

        if(target != null && target.view != null){
            target.view.setOnTouchListener(this::onViewTouch);
        }

    }

    private void checkHoldTimeout() {

        // The check runs 100 ms after the deadline, so it normally passes; for example, a press at
        // t gives a deadline of t+400 and a check at t+500. A leftover check from an earlier press
        // that runs before a newer deadline does nothing.
        if (System.currentTimeMillis() > deadline) {
            target.restoreBackground();
            // Removes every pending callback on this handler, including any other queued timeout
            // checks.
            handler.removeCallbacksAndMessages(null);
        }

    }

    public final void resetHoldTimer() {

        deadline = System.currentTimeMillis() + holdDuration;

        handler.postDelayed(this::checkHoldTimeout, holdDuration + 100);

    }

    public void onTouchEvent(MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            resetHoldTimer();
            target.showPressedBackground();
        }

        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            handler.removeCallbacksAndMessages(null);
            target.restoreBackground();
        }

    }

    private boolean onViewTouch(View view, MotionEvent event) {
        onTouchEvent(event);
        // Returning false leaves the event to the view's own click and long-click handling.
        return false;
    }

    public abstract static class HoldTarget{

        public final View view;

        public Drawable originalBackground=null;

        /**
         * Static, so every target shares one pressed drawable, loaded on first use.
         */
        public static Drawable pressedBackground;

        public HoldTarget(View view) {
            this.view = view;
        }

        public synchronized Drawable getPressedBackground() {
            if (pressedBackground == null) {
                pressedBackground = MyApplication.getInstance().getDrawable(DrawableResources.bg_radius_round_click);
            }
            return pressedBackground;
        }

        public void restoreBackground() {
            if(this.view == null)
                return;
            this.view.setBackground(getOriginalBackground());
        }

        public void showPressedBackground() {
            if(this.view == null)
                return;
            // A null original background is captured again on the next press, and restoring sets
            // null back.
            if (getOriginalBackground() == null) {
                setOriginalBackground(this.view.getBackground());
            }
            this.view.setBackground(getPressedBackground());
        }

        public Drawable getOriginalBackground() {
            return originalBackground;
        }

        public void setOriginalBackground(Drawable originalBackground) {
            this.originalBackground = originalBackground;
        }

    }


}
