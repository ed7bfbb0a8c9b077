// Stand-in for SVGAPlayer's SVGAVideoEntity: the decoded animation (source name, frame rate, frame count,
// and the one image every frame shows).
package com.opensource.svgaplayer;

import android.graphics.Bitmap;

public class SVGAVideoEntity {
    private final String source;
    private final int fps;
    private final int frames;
    private final Bitmap image;

    public SVGAVideoEntity(String source, int fps, int frames, Bitmap image) {
        this.source = source;
        this.fps = fps;
        this.frames = frames;
        this.image = image;
    }

    public Bitmap getImage() {
        return image;
    }

    public String getSource() {
        return source;
    }

    public int getFPS() {
        return fps;
    }

    public int getFrames() {
        return frames;
    }
}
