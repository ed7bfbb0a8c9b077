// Stand-in for GSYVideoPlayer's MeasureHelper: only its video-size listener type.
package com.shuyu.gsyvideoplayer.utils;

public class MeasureHelper {
    /**
     * GSY's listener also reports the video's sample aspect ratio; this stub asks only for width
     * and height.
     */
    public interface MeasureFormVideoParamsListener {
        int getCurrentVideoWidth();
        int getCurrentVideoHeight();
    }
}
