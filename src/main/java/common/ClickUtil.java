/*
 * Puts one click listener on the view. Between taps, the listener holds a queued single-tap task,
 * so each tap either waits out the interval or is claimed by the next tap as a double tap.
 */
package common;

import android.os.Handler;
import android.view.View;

/**
 * Tells one tap from two on the same view.
 */
public abstract class ClickUtil {

    /**
     * A second tap within interval ms runs onDoubleClick; a lone tap runs onClick once the
     * interval has passed. Either listener may be null. The pending tap is posted on handler.
     */
    public static void setDoubleClickListener(View view, View.OnClickListener onClick,
                                              View.OnClickListener onDoubleClick, long interval, Handler handler) {
        view.setOnClickListener(new View.OnClickListener() {
            // Non-null only while a first tap is waiting. Each view gets its own listener, so each
            // view has its own pending task.
            private Runnable pending;

            @Override
            public void onClick(View v) {
                if (pending != null) {
                    // Cancelling the queued task means a double tap runs only onDoubleClick, never
                    // onClick as well.
                    handler.removeCallbacks(pending);
                    pending = null;
                    if (onDoubleClick != null) {
                        onDoubleClick.onClick(v);
                    }
                    return;
                }
                pending = () -> {
                    // pending is cleared before onClick runs, so the next tap starts a new pair.
                    pending = null;
                    if (onClick != null) {
                        onClick.onClick(v);
                    }
                };
                // Example with interval 300: taps at 0 and 200 ms give one double click. Taps at 0
                // and 400 ms give two single clicks, the first at 300 ms and the second at 700 ms.
                handler.postDelayed(pending, interval);
            }
        });
    }
}
