/*
 * Turns the result of an image save started by the page bridge into a short toast, Saved on
 * success and Failed on failure.
 */
package com.lanmelix.util.h5;

import app.common.ToastUtil;
import app.common.FileUtil;

public class SaveImageCallback implements FileUtil.Callback{

    private final H5Activity.JsBridge jsBridge;
    public SaveImageCallback(H5Activity.JsBridge jsBridge) {
        this.jsBridge = jsBridge;
    }

    @Override
    public void onSaved() {
        ToastUtil.showToast("Saved");
    }

    @Override
    public void onFailed() {
        ToastUtil.showToast("Failed");
    }
}
