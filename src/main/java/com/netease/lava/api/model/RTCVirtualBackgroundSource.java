/*
 * Describes a virtual background: a source type code, a color value, an image or video path and a
 * blur level. The fields are public and are also exposed through getter and setter pairs marked
 * for native access, so Java code may write the fields directly while native code uses the
 * accessors. The int fields default to 0 and source to null, and toString prints all four for
 * logging.
 */
package com.netease.lava.api.model;

import com.netease.lava.base.annotation.CalledByNative;
import com.netease.lava.base.annotation.Keep;

/**
 * 背景图像设置。
 */
public class RTCVirtualBackgroundSource {

    /**
     * 背景类型。
     */
    public int backgroundSourceType;

    /**
     * 背景色的颜色值。
     */
    public int color;

    /**
     * 图片路径或者视频路径，默认值为空。
     */
    public String source = null;

    /**
     * 模糊度。
     */
    public int blur_degree;

    @CalledByNative
    @Keep
    public int getBackgroundSourceType() {
        return backgroundSourceType;
    }

    @CalledByNative
    @Keep
    public int getBlurDegree() {
        return blur_degree;
    }

    @CalledByNative
    @Keep
    public int getColor() {
        return color;
    }

    @CalledByNative
    @Keep
    public String getSource() {
        return source;
    }

    @CalledByNative
    @Keep
    public void setBackgroundSourceType(int backgroundSourceType) {
        this.backgroundSourceType = backgroundSourceType;
    }

    @CalledByNative
    @Keep
    public void setBlurDegree(int blur_degree) {
        this.blur_degree = blur_degree;
    }

    @CalledByNative
    @Keep
    public void setColor(int color) {
        this.color = color;
    }

    @CalledByNative
    @Keep
    public void setSource(String source) {
        this.source = source;
    }

    @Override
    public String toString() {
        // With the defaults this prints RTCVirtualBackgroundSource{backgroundSourceType=0,
        // color=0, source='null', blur_degree=0}.
        return "RTCVirtualBackgroundSource{" +
                "backgroundSourceType=" + backgroundSourceType +
                ", color=" + color +
                ", source='" + source + '\'' +
                ", blur_degree=" + blur_degree +
                '}';
    }

}
