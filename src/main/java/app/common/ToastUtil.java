/*
 * Shows short toasts on the application's top activity from any thread. showToast posts the toast
 * to that activity's UI thread, and showToastRes resolves the string resource first and then takes
 * the same path.
 */
package app.common;

import android.widget.Toast;

import com.lanmelix.util.base.BaseActivity;
import com.lanmelix.util.base.MyApplication;

public abstract class ToastUtil {

    public static void showToast(String text) {
        // Null text shows nothing.
        if(text == null)
            return;
        BaseActivity activity = MyApplication.getInstance().getTopActivity();
        // runOnUiThread runs the toast at once when already on the UI thread and queues it
        // otherwise.
        activity.runOnUiThread(() -> makeToast(activity, text));
    }

    public static void makeToast(BaseActivity activity, String text) {
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
    }

    public static void showToastRes(int stringResId) {
        String string = MyApplication.getInstance().getTopActivity().getResources().getString(stringResId);
        showToast(string);
    }

}
