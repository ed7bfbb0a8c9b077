// Stand-in for NetEase NERtc SDK NERtcVideoView: the view a video stream is drawn in (no media here).
package com.netease.lava.nertc.sdk.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.netease.lava.nertc.sdk.watermark.NERtcCanvasWatermarkConfig;
import com.netease.lava.webrtc.SurfaceViewRenderer;

public class NERtcVideoView extends FrameLayout {
    public SurfaceViewRenderer mVideoView;

    public NERtcVideoView(Context context) {
        this(context, null);
    }

    public NERtcVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mVideoView = new SurfaceViewRenderer(context, attrs);
    }

    /**
     * Draws no watermark in this stub, whereas the SDK draws the configured text and image
     * watermarks over the video.
     */
    public void setWatermarkConfig(NERtcCanvasWatermarkConfig config) {
    }
}
