/*
 * Storage permission listener tied to the image chooser dialog; a grant takes no further action
 * here.
 */
package com.selmevel.android.ui.dialog;

import permission.PermissionListener;

public class StoragePermissionCallback extends PermissionListener {
    private final ImageChooseDialog dialog;

    public StoragePermissionCallback(ImageChooseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onGranted() {
    }

}
