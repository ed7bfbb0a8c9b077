package com.lanmelix.util.h5;

import app.common.ToastUtil;
import app.common.FileUtil2;

public class SaveImageCallback implements FileUtil2.Callback{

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
