package com.selmevel.android.ui.call;

import android.content.Context;

import java.io.File;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.netease.yunxin.kit.corekit.XKitInitOptions;
import com.netease.yunxin.kit.corekit.XKitLogOptions;

@Keep
public class CallOptions implements XKitInitOptions {
    @Override
    public XKitLogOptions logOption(@NonNull Context context) {
        // getExternalCacheDir can return null when external storage is unavailable, so the
        // internal cache directory is used instead.
        File cacheDir = context.getExternalCacheDir();
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
        }
        return new XKitLogOptions.Builder()
                .path(cacheDir.getAbsolutePath() + "/nim/extra_log")
                .build();
    }
}
