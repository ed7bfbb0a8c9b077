// Stand-in for SVGAPlayer's SVGAImageView: plays an SVGADrawable's frames on the main thread and reports
// onStep / onRepeat / onFinished / onPause to its callback; the SVGADrawable shows its image.
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private int loops;
    private boolean clearsAfterDetached = true;
    private SVGACallback callback;
    private boolean animating;
    private int frame;
    private int loopsDone;

    /**
     * Frames are stepped by reposting this Runnable every 1000/FPS ms, whereas SVGAPlayer's own
     * view drives them with a ValueAnimator.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            SVGADrawable drawable = svgaDrawable();
            if (!animating || drawable == null) return;
            SVGAVideoEntity video = drawable.getVideoItem();
            int frames = Math.max(1, video.getFrames());
            drawable.setCurrentFrame(frame);
            if (callback != null) callback.onStep(frame, (frame + 1) / (double) frames);
            frame++;
            if (frame >= frames) {
                frame = 0;
                loopsDone++;
                if (loops > 0 && loopsDone >= loops) {
                    animating = false;
                    if (callback != null) callback.onFinished();
                    return;
                }
                if (callback != null) callback.onRepeat();
            }
            postDelayed(this, 1000L / Math.max(1, video.getFPS()));
        }
    };

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private SVGADrawable svgaDrawable() {
        Drawable drawable = getDrawable();
        return drawable instanceof SVGADrawable ? (SVGADrawable) drawable : null;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public void setClearsAfterDetached(boolean clearsAfterDetached) {
        this.clearsAfterDetached = clearsAfterDetached;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void startAnimation() {
        removeCallbacks(tick);
        if (svgaDrawable() == null) return;
        animating = true;
        frame = 0;
        loopsDone = 0;
        post(tick);
    }

    public void stopAnimation(boolean clear) {
        removeCallbacks(tick);
        boolean wasAnimating = animating;
        animating = false;
        if (clear) setImageDrawable(null);
        if (wasAnimating && callback != null) callback.onPause();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation(clearsAfterDetached);
    }
}
