/*
 * Sorts a list of permissions into granted, denied and permanently denied, and reports one outcome
 * to a listener. requestPermissions runs first and asks the system only for the permissions not
 * yet granted. checkPermissions is then called to classify those asked-for permissions, and both
 * paths end in notifyResult.
 */
package permission;

import app.common.PackageUtil;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionRequest {
    public final List<String> grantedList = new ArrayList<>();
    public final List<String> deniedList = new ArrayList<>();
    public final List<String> foreverDeniedList = new ArrayList<>();
    public PermissionListener listener;
    public List<String> permissions;
    public final List<String> needRequest = new ArrayList<>();

    public void setListener(PermissionListener listener) {
        this.listener = listener;
    }

    public void setPermissions(List<String> permissions) {
        this.permissions = permissions;
    }

    /**
     * Only one callback fires, in priority order. For example, with camera granted and audio
     * permanently denied, 1 of 2 permissions are granted, so onForeverDenied([audio]) fires and
     * onDenied is skipped even if other permissions were plainly denied.
     */
    public final void notifyResult() {
        if (listener == null) {
            return;
        }
        if (grantedList.size() == permissions.size()) {
            listener.onGranted();
        } else if (foreverDeniedList.size() > 0) {
            listener.onForeverDenied(foreverDeniedList);
        } else if (deniedList.size() > 0) {
            listener.onDenied(deniedList);
        }
    }

    /**
     * A permission that is still not granted counts as denied while the system would show a
     * rationale, meaning it can be asked again, and as permanently denied otherwise.
     */
    public void checkPermissions() {
        for (String permission : needRequest) {
            if (PermissionHelper.isGranted(permission)) {
                grantedList.add(permission);
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(PackageUtil.getCurrentActivity(), permission)) {
                deniedList.add(permission);
            } else {
                foreverDeniedList.add(permission);
            }
        }
        notifyResult();
    }

    public void requestPermissions() {
        for (String permission : permissions) {
            if (PermissionHelper.isGranted(permission)) {
                grantedList.add(permission);
            } else {
                needRequest.add(permission);
            }
        }
        int requestCount = needRequest.size();
        // An empty permission list also lands here and reports onGranted, since 0 granted equals 0
        // requested.
        if (requestCount == 0) {
            notifyResult();
        } else {
            String[] requestArray = needRequest.toArray(new String[requestCount]);
            // 111 is the request code passed to the system; the answer is not read here, only
            // later through checkPermissions.
            ActivityCompat.requestPermissions(PackageUtil.getCurrentActivity(), requestArray, 111);
        }
    }

}
