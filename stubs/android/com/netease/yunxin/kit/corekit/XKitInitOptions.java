// Stand-in for the NetEase kit init options (com.netease.yunxin.kit.corekit.XKitInitOptions).
package com.netease.yunxin.kit.corekit;

import android.content.Context;

public interface XKitInitOptions {
    XKitLogOptions logOption(Context context);
}
