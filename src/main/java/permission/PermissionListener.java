/*
 * Callback for a permission request: onGranted must be implemented, while both denial callbacks
 * default to doing nothing.
 */
package permission;

import java.util.List;

public abstract class PermissionListener {
    public abstract void onGranted();

    public void onDenied(List<String> deniedList) {

    }

    public void onForeverDenied(List<String> foreverList) {

    }

}
