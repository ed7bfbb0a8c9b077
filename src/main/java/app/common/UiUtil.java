/*
 * Holds small window and display helpers: entering immersive fullscreen, finding the activity
 * behind a context, setting status bar appearance through ImmersionBar, and converting dp to
 * pixels.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import com.gyf.immersionbar.ImmersionBar;

public abstract class UiUtil {

    public static  void hideSystemUi(Window window) {
        // IMMERSIVE, not the sticky variant, keeps the bars hidden until the user swipes from an
        // edge. The LAYOUT flags lay out content as if the bars were absent, so it does not shift
        // when they reappear.
        int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        window.getDecorView().setSystemUiVisibility(uiOptions);
    }

    public static Activity getActivity(Context context) {
        // Unwraps ContextWrapper layers until an Activity appears. If the chain ends in a
        // non-activity, the cast throws ClassCastException; a null context returns null.
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    public static void setStatusBarMode(Activity activity, boolean lightMode){
        ImmersionBar.with(activity)
                .statusBarDarkFont(lightMode)
                .fitsSystemWindows(false)
                .navigationBarDarkIcon(false)
                .keyboardEnable(false)
                .init();
    }

    public static float dpToPx(Resources res ,int dp){
        // Scales by the display density; for example, 16 dp at density 2.0 gives 32.0 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,dp,res.getDisplayMetrics());
    }

}
