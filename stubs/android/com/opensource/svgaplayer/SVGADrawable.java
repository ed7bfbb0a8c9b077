// Stand-in for SVGAPlayer's SVGADrawable: draws the animation's one image in its bounds, again at each frame.
package com.opensource.svgaplayer;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class SVGADrawable extends Drawable {
    private final SVGAVideoEntity videoItem;

    public SVGADrawable(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
    }

    public SVGAVideoEntity getVideoItem() {
        return videoItem;
    }

    /**
     * Frame ignored: one bitmap redraws each time, unlike SVGAPlayer, which draws each frame's own
     * sprites.
     */
    public void setCurrentFrame(int currentFrame) {
        invalidateSelf();
    }

    @Override public void draw(Canvas canvas) {
        canvas.drawBitmap(videoItem.getImage(), null, getBounds(), null);
    }
    @Override public void setAlpha(int alpha) { }
    @Override public void setColorFilter(ColorFilter colorFilter) { }
    @Override public int getOpacity() { return PixelFormat.TRANSPARENT; }
}
