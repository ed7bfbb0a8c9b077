// Stand-in for GSYVideoPlayer's GSYSurfaceView: a SurfaceView render view added centred to its container.
package com.shuyu.gsyvideoplayer.render.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.utils.MeasureHelper;

import config.RenderConfig;

public class GSYSurfaceView extends SurfaceView implements IGSYRenderView {
    public GSYSurfaceView(Context context) {
        super(context);
    }

    /**
     * Ignores listener, so the view never takes the video's size, unlike GSYVideoPlayer's views,
     * which measure through it.
     */
    public static GSYSurfaceView sDo(Context context, ViewGroup container, int rotate, RenderConfig renderConfig,
            MeasureHelper.MeasureFormVideoParamsListener listener) {
        if (container.getChildCount() > 0) container.removeAllViews();
        GSYSurfaceView view = new GSYSurfaceView(context);
        view.setRotation(rotate);
        R.RenderViewHolder.addCenteredView(container, view);
        return view;
    }

    @Override
    public View getRenderView() {
        return this;
    }

    @Override
    public Bitmap initCover() {
        return getWidth() > 0 && getHeight() > 0 ? Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.RGB_565) : null;
    }
}
