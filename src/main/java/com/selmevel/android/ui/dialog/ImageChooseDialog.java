/*
 * A bottom sheet that lets the user take a photo or video with the camera or pick one from
 * content, then reports the chosen URI. Both result launchers are registered in the constructor;
 * the camera path goes through a camera permission request and CameraPermissionCallback, which
 * fills cameraFile and cameraUri, while the pick path launches a content chooser filtered by type.
 * Either result passes through a wrapper around the caller's listener that dismisses and forwards
 * a non-null URI, or requests storage permission when the URI is null.
 */
package com.selmevel.android.ui.dialog;

import app.chat.resources.StyleRes;
import app.chat.resources.LayoutRes;
import permission.PermissionHelper;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.selmevel.android.databinding.DialogImageChooseBinding;
import com.lanmelix.util.base.BaseDialog;

import java.io.File;

public class ImageChooseDialog extends BaseDialog {
    public ActivityResultLauncher<Intent> cameraLauncher;
    public ActivityResultLauncher<Intent> pickLauncher;
    public interface OnImageChosenListener{
        void callback(Uri imageUri);
    }
    /**
     * Selects still images or videos for both the capture intent and the picker's MIME filter.
     */
    public final Type type;
    public File cameraFile;
    public Uri cameraUri;
    /**
     * Name of the file in the app cache directory that the camera writes to.
     */
    public final String cacheFileName;
    public final OnImageChosenListener callback;

    public ImageChooseDialog(Context context, String cacheFileName, OnImageChosenListener callback) {
        this(context, cacheFileName, callback, Type.PHOTO);
    }
    public ImageChooseDialog(Context context, String cacheFileName, OnImageChosenListener callback, Type type) {
        super(context, StyleRes.DialogThemeDim);
        this.cacheFileName = cacheFileName;
        this.type = type;
        // The caller's listener is wrapped, so every URI first goes through onImageUriSelected.
        this.callback = uri -> onImageUriSelected(callback, uri);
        // registerForActivityResult must be called before the activity reaches STARTED, so the
        // dialog has to be built early, and the context must be a ComponentActivity or the cast
        // fails.
        registerLaunchers(context);
    }
    private void onCameraClick(View v){
        PermissionHelper.request(new CameraPermissionCallback(this),
            Manifest.permission.CAMERA);
    }
    private void onPickClick(View v){
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        if (type == Type.PHOTO) {
            intent.setType("image/*");
        }else{
            intent.setType("video/*");
        }
        pickLauncher.launch(intent);
    }
    private void onCancelClick(View v){
        dismiss();
    }

    @Override
    public void initView() {
        bindClicks();
    }
    private void onCameraResult(ActivityResult result){
        if (result.getResultCode() != Activity.RESULT_OK) {
            return;
        }
        if (callback != null) {
            // Reports the URI set up before launch rather than anything in the result intent,
            // since the capture writes to EXTRA_OUTPUT.
            callback.callback(cameraUri);
        }
    }
    private void onPickResult(ActivityResult result){
        if (result.getResultCode() != Activity.RESULT_OK) {
            return;
        }
        if (callback != null) {
            Intent data = result.getData();
            if (data != null) {
                // A result with no intent is dropped; one whose intent carries no URI reaches the
                // wrapper as null.
                callback.callback(data.getData());
            }
        }
    }
    private void onImageUriSelected(OnImageChosenListener callback, Uri imageUri) {
        // A null URI keeps the dialog open and asks for read and write storage permission instead
        // of reporting.
        if (imageUri == null) {
            PermissionHelper.request(new StoragePermissionCallback(this),
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
                );
            return;
        }
        dismiss();
        callback.callback(imageUri);
    }
    public final void bindClicks(){
        ((DialogImageChooseBinding) binding).tvCamera.setOnClickListener(this::onCameraClick);
        ((DialogImageChooseBinding) binding).tvPhoto.setOnClickListener(this::onPickClick);
        ((DialogImageChooseBinding) binding).tvCancel.setOnClickListener(this::onCancelClick);
    }
    public final void registerLaunchers(Context context){
        // The null checks make repeated calls register each launcher at most once.
        if(cameraLauncher == null) {
            cameraLauncher = ((ComponentActivity) context).registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                this::onCameraResult);
        }
        if (pickLauncher == null) {
            pickLauncher = ((ComponentActivity) context).registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                this::onPickResult);
        }
    }

    /**
     * Static accessors used by CameraPermissionCallback; the setters return the value they store.
     */
    public static Uri setCameraUri(ImageChooseDialog dialog, Uri cameraUri) {
        dialog.cameraUri = cameraUri;
        return cameraUri;
    }

    public static Uri getCameraUri(ImageChooseDialog dialog) {
        return dialog.cameraUri;
    }

    public static File setCameraFile(ImageChooseDialog dialog, File cameraFile) {
        dialog.cameraFile = cameraFile;
        return cameraFile;
    }

    public static ActivityResultLauncher<Intent> getCameraLauncher(ImageChooseDialog dialog) {
        return dialog.cameraLauncher;
    }

    public static Type getType(ImageChooseDialog dialog) {
        return dialog.type;
    }

    public static File getCameraFile(ImageChooseDialog dialog) {
        return dialog.cameraFile;
    }

    public static String getCacheFileName(ImageChooseDialog dialog) {
        return dialog.cacheFileName;
    }

    @Override
    public int getLayoutResId() {
        return LayoutRes.dialog_image_choose;
    }

    @Override
    public int getWindowWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    public enum Type{
        PHOTO(0),
        VIDEO(1);
        public final int code;

        Type(int code) {
            this.code = code;
        }
        /**
         * Builds a new array on every call, PHOTO first.
         */
        public static Type[] allTypes(){
            return new Type[]{PHOTO, VIDEO};
        }

    }
}
