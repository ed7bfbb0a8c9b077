// Stand-in for GSYVideoPlayer's GSYTextureView: a TextureView render view added centred to its container.
package com.shuyu.gsyvideoplayer.render.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.utils.MeasureHelper;

import config.RenderConfig;

public class GSYTextureView extends TextureView implements IGSYRenderView {
    public GSYTextureView(Context context) {
        super(context);
    }

    public static GSYTextureView sDo(Context context, ViewGroup container, int rotate, RenderConfig renderConfig,
            MeasureHelper.MeasureFormVideoParamsListener listener) {
        if (container.getChildCount() > 0) container.removeAllViews();
        GSYTextureView view = new GSYTextureView(context);
        view.setRotation(rotate);
        R.RenderViewHolder.addCenteredView(container, view);
        return view;
    }

    @Override
    public View getRenderView() {
        return this;
    }

    /**
     * A blank bitmap of the view's size, unlike GSYVideoPlayer's texture view, which copies the
     * shown frame into it.
     */
    @Override
    public Bitmap initCover() {
        return getWidth() > 0 && getHeight() > 0 ? Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.RGB_565) : null;
    }
}
