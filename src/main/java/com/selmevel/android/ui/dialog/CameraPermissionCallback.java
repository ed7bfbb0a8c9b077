/*
 * Once camera permission is granted, creates a cache file for the dialog and launches the camera
 * to write into it; the result comes back to the dialog's camera handler, which reports the stored
 * URI. File, URI, media type and launcher are read and written through the dialog's static
 * accessors. A temporary or permanent denial instead shows the camera permission dialog with a
 * matching listener.
 */
package com.selmevel.android.ui.dialog;

import permission.PermissionListener;
import permission.PermissionDialog;

import app.common.EventLogger;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class CameraPermissionCallback extends PermissionListener {
    private final ImageChooseDialog dialog;

    public CameraPermissionCallback(ImageChooseDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void onGranted() {
        // The file name comes from the dialog, so captures made with the same name reuse and
        // overwrite one cache file.
        ImageChooseDialog.setCameraFile(dialog, new File(dialog.getContext().getCacheDir(), ImageChooseDialog.getCacheFileName(dialog)));
        if (!ImageChooseDialog.getCameraFile(dialog).exists()) {
            try {
                boolean isCreate = ImageChooseDialog.getCameraFile(dialog).createNewFile();
                EventLogger.logEvent("tag_file", "create " + ImageChooseDialog.getCacheFileName(dialog) + isCreate);
            } catch (IOException e) {
                e.printStackTrace();
                // If the file cannot be created, the camera is not launched and the dialog gets no
                // result.
                return;
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ImageChooseDialog.setCameraUri(dialog, FileProvider.getUriForFile(dialog.getContext(), "com.selmevel.android.fileprovider", ImageChooseDialog.getCameraFile(dialog)));
        } else {
            ImageChooseDialog.setCameraUri(dialog, Uri.fromFile(ImageChooseDialog.getCameraFile(dialog)));
        }

        Intent intent;
        if (ImageChooseDialog.getType(dialog) == ImageChooseDialog.Type.PHOTO) {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        }else{
            intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, ImageChooseDialog.getCameraUri(dialog));
        // 临时授权
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // 临时授权
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        ImageChooseDialog.getCameraLauncher(dialog).launch(intent);
    }

    @Override
    public void onDenied(List<String> params) {
        PermissionDialog.showPermissionDialog(dialog.getContext(), new CameraDeniedListener(this), Manifest.permission.CAMERA);
    }

    @Override
    public void onForeverDenied(List<String> params) {
        PermissionDialog.showPermissionDialog(dialog.getContext(), new CameraForeverDeniedListener(this), Manifest.permission.CAMERA);
    }

}
