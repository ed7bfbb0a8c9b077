/*
 * Makes a view draggable by turning raw touch movement into changes of its RelativeLayout margins.
 * On press the listener stores the raw screen position, and on each move it shifts the margins by
 * the distance since that stored point.
 */
package app.common;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

public abstract class DragUtil {

    public static void enableDrag(View view) {
        view.setOnTouchListener(new DragTouchListener());
    }

    /**
     * Each view needs its own instance, because lastX and lastY hold the state of one gesture.
     */
    public static class DragTouchListener implements View.OnTouchListener {

        public int lastX, lastY;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // The cast means the view's parent must be a RelativeLayout; any other layout params
            // throw ClassCastException here.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) v.getLayoutParams();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    lastX = (int) event.getRawX();
                    lastY = (int) event.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    int x = (int) event.getRawX();
                    int y = (int) event.getRawY();
                    // Raw coordinates are screen-based, so moving the view under the finger does
                    // not change the next delta; for example, last 100 and now 112 moves the left
                    // margin by 12.
                    int dx = x - lastX, dy = y - lastY;
                    layoutParams.leftMargin += dx;
                    layoutParams.topMargin += dy;
                    v.setLayoutParams(layoutParams);
                    lastX = x;
                    lastY = y;
                    break;
            }
            // Consuming every event keeps the rest of the gesture coming to this listener.
            return true;
        }
    }

}
