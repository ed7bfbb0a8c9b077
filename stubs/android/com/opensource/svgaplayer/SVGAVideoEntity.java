// Stand-in for SVGAPlayer's SVGAVideoEntity: the decoded animation (source name, frame rate, frame count).
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    private final String source;
    private final int fps;
    private final int frames;

    public SVGAVideoEntity(String source, int fps, int frames) {
        this.source = source;
        this.fps = fps;
        this.frames = frames;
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
