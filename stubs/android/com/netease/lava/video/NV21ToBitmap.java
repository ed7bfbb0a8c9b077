// Stand-in for NetEase NERtc SDK NV21ToBitmap: converts an NV21 frame with android.graphics.YuvImage.
package com.netease.lava.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import java.io.ByteArrayOutputStream;


public class NV21ToBitmap {
    private static final NV21ToBitmap INSTANCE = new NV21ToBitmap();
    public static NV21ToBitmap getInstance() { return INSTANCE; }
    public void init(Context context) {}
    public void release() {}
    public Bitmap nv21ToBitmap(byte[] nv21, int width, int height) {
        try {
            YuvImage image = new YuvImage(nv21, ImageFormat.NV21, width, height, null);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            image.compressToJpeg(new Rect(0, 0, width, height), 100, out);
            byte[] jpeg = out.toByteArray();
            return BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        } catch (Exception e) {
            return null;
        }
    }
}
