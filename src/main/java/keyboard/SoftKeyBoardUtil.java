/*
 * The static helpers hand a view to InputMethodManager to open or close the keyboard. attachTo
 * adds a global layout listener on the activity's decor view. On each layout pass, that listener
 * compares the bottom of the visible window area with the root height. The instance keeps the last
 * height it reported, so listeners hear only changes. lastHeight is shared by every attachTo on
 * the same instance.
 */
package keyboard;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows and hides the soft keyboard, and reports its height by watching how much of the window
 * stays visible.
 */
public class SoftKeyBoardUtil {
    /**
     * A covered strip smaller than this share of the window counts as system bars, not keyboard.
     */
    private static final float KEYBOARD_MIN_RATIO = 0.15f;

    /**
     * Zero while the keyboard is hidden. Because it starts at zero, a first layout with no
     * keyboard reports nothing.
     */
    private int lastHeight;

    public static void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Needs the view's window token, which exists only while the view is attached to a window.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * The listener hears each change only: a new keyboard height, or the keyboard going away.
     */
    public void attachTo(Activity activity, KeyboardListener listener) {
        View decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                decorView.getWindowVisibleDisplayFrame(visible);
                int rootHeight = decorView.getRootView().getHeight();
                int covered = rootHeight - visible.bottom;
                // For example, with a 2000-pixel root the limit is 300 pixels. A covered strip of
                // 120 pixels counts as 0, while 800 covered pixels are reported as the keyboard
                // height.
                int height = covered > rootHeight * KEYBOARD_MIN_RATIO ? covered : 0;
                if (height == lastHeight) {
                    return;
                }
                lastHeight = height;
                if (height > 0) {
                    listener.onKeyboardHeightChanged(height);
                } else {
                    listener.onKeyboardHidden();
                }
            }
        });
    }

    public interface KeyboardListener {
        void onKeyboardHeightChanged(int height);

        void onKeyboardHidden();
    }
}
