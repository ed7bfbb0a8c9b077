// Stand-in for the NetEase chat kit's Glide transform (com.netease.yunxin.kit.chatkit.ui.view.media.GranularRoundedCornersWithCenterCrop): center-crop, then round each corner.
package com.netease.yunxin.kit.chatkit.ui.view.media;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class GranularRoundedCornersWithCenterCrop extends BitmapTransformation {
    private static final byte[] ID = "GranularRoundedCornersWithCenterCrop".getBytes(StandardCharsets.UTF_8);
    private final float topLeft, topRight, bottomRight, bottomLeft;

    public GranularRoundedCornersWithCenterCrop(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, topLeft, topRight, bottomRight, bottomLeft);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GranularRoundedCornersWithCenterCrop)) return false;
        GranularRoundedCornersWithCenterCrop g = (GranularRoundedCornersWithCenterCrop) o;
        return topLeft == g.topLeft && topRight == g.topRight && bottomRight == g.bottomRight && bottomLeft == g.bottomLeft;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(getClass().getName(), topLeft, topRight, bottomRight, bottomLeft);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID);
        messageDigest.update(ByteBuffer.allocate(16).putFloat(topLeft).putFloat(topRight).putFloat(bottomRight).putFloat(bottomLeft).array());
    }
}
