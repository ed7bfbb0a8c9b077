/*
 * Callback for the permission dialog shown after camera permission is denied; it keeps the camera
 * permission listener that opened it, and its later and settings choices take no action.
 */
package com.selmevel.android.ui.dialog;

import permission.PermissionDialog;

public class CameraDeniedListener implements PermissionDialog.Callback {
    private final CameraPermissionCallback permissionCallback;

    public CameraDeniedListener(CameraPermissionCallback permissionCallback) {
        this.permissionCallback = permissionCallback;
    }

    @Override
    public void onLater() {

    }

    @Override
    public void onSettings() {
    }

}
