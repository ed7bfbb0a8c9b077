/*
 * Shows a dialog naming the permissions an action needs and offering either to open the app's
 * system settings or to postpone. showPermissionDialog builds it, fills the message via
 * setPermissions, attaches the callback and shows it. Each button first notifies the callback, if
 * set, then closes the dialog; the settings button also launches the app details screen through
 * PermissionHelper.
 */
package permission;

import app.common.TouchHoldHelper;

import app.res.LayoutIds;
import app.res.StringResources;
import app.res.StyleIds;
import app.res.ViewIds;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class PermissionDialog extends Dialog {
    public final TextView messageView;

    public Callback callback;

    public PermissionDialog(Context context) {
        super(context, StyleIds.DialogThemeDim);

        setContentView(LayoutIds.dialog_permission);

        messageView = findViewById(ViewIds.dialog_permission_tv_content);

        View settingBtn = findViewById(ViewIds.dialog_permission_tv_setting);
        settingBtn.setOnClickListener(this::onSettingsClick);
        findViewById(ViewIds.dialog_permission_tv_later).setOnClickListener(this::onLaterClick);

        // The settings button is also wrapped in a TouchHoldHelper target with no overridden
        // behaviour; no reference to the helper is kept.
        new TouchHoldHelper(new TouchHoldHelper.HoldTarget(settingBtn) {
        });
    }

    public static void showPermissionDialog(Context context, Callback callback, String... permissions) {
        PermissionDialog permissionDialog = new PermissionDialog(context);
        permissionDialog.setPermissions(permissions);
        permissionDialog.setCallback(callback);
        permissionDialog.show();
    }

    /**
     * The callback runs before the settings screen opens and before dismissal, so the dialog is
     * still showing when it is notified.
     */
    private void onSettingsClick(View v) {
        if (callback != null) {
            callback.onSettings();
        }
        PermissionHelper.openAppSettings();
        dismiss();
    }

    private void onLaterClick(View v) {
        if (callback != null) {
            callback.onLater();
        }
        dismiss();
    }

    /**
     * Each label is followed by one space, so CAMERA and RECORD_AUDIO yield "<camera label> <audio
     * label> " with a trailing space, which is then formatted into the content string.
     */
    public void setPermissions(String... permissions) {
        StringBuilder builder = new StringBuilder();
        for (String permission : permissions) {
            String label = permissionLabel(permission);
            builder.append(label);
            builder.append(" ");
        }
        String msg = String.format(getContext().getString(StringResources.string_permission_dialog_content_format), builder);
        messageView.setText(msg);
    }

    /**
     * Only the camera and audio-recording permissions get localized names; any other permission
     * string is shown as its raw name.
     */
    public String permissionLabel(String permission) {
        if (permission == null) {
            return null;
        }
        if (Manifest.permission.CAMERA.equals(permission)) {
            return getContext().getResources().getString(StringResources.string_permission_camera);
        }
        if (Manifest.permission.RECORD_AUDIO.equals(permission)) {
            return getContext().getResources().getString(StringResources.string_permission_record_audio);
        }
        return permission;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onSettings();
        void onLater();
    }
}
