package com.selmevel.android.ui.call;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.netease.yunxin.kit.corekit.XKitInitOptions;
import com.netease.yunxin.kit.corekit.XKitLogOptions;

@Keep
public class CallOptions implements XKitInitOptions {
    @Override
    public XKitLogOptions logOption(@NonNull Context context) {
        // getExternalCacheDir can return null when external storage is unavailable, which would
        // throw here.
        return new XKitLogOptions.Builder()
                .path(context.getExternalCacheDir().getAbsolutePath() + "/nim/extra_log")
                .build();
    }
}
