// Stand-in for NetEase NERtc SDK NERtcTakeSnapshotCallback: only the members the app calls or overrides.
package com.netease.lava.nertc.sdk.video;

import android.graphics.Bitmap;


public interface NERtcTakeSnapshotCallback {
    void onTakeSnapshotResult(int p0, Bitmap p1);
}
