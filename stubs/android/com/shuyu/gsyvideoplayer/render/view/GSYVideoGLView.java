// Stand-in for GSYVideoPlayer's GSYVideoGLView: a GLSurfaceView render view that keeps its effect, matrix, renderer and mode.
package com.shuyu.gsyvideoplayer.render.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.utils.MeasureHelper;

import config.RenderConfig;
import gl.GLRenderer;

public class GSYVideoGLView extends GLSurfaceView implements IGSYRenderView {
    /** A shader effect. */
    public interface ShaderInterface {}

    public ShaderInterface effectFilter;
    public float[] mvpMatrix;
    public GLRenderer glRenderer;
    public int mode;

    public GSYVideoGLView(Context context) {
        super(context);
    }

    public static GSYVideoGLView sDo(Context context, ViewGroup container, int rotate, RenderConfig renderConfig,
            MeasureHelper.MeasureFormVideoParamsListener listener, ShaderInterface effectFilter, float[] mvpMatrix, GLRenderer glRenderer, int mode) {
        if (container.getChildCount() > 0) container.removeAllViews();
        GSYVideoGLView view = new GSYVideoGLView(context);
        view.setGLEffectFilter(effectFilter);
        view.setGLMVPMatrix(mvpMatrix);
        view.setGLRenderer(glRenderer);
        view.setRenderMode(mode);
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
        return null;
    }

    /**
     * These setters only store their values and nothing draws with them, unlike GSYVideoPlayer's
     * GL view, which passes them to its renderer for each frame.
     */
    @Override
    public void setGLEffectFilter(ShaderInterface effectFilter) {
        this.effectFilter = effectFilter;
    }

    @Override
    public void setGLMVPMatrix(float[] matrix) {
        this.mvpMatrix = matrix;
    }

    @Override
    public void setGLRenderer(GLRenderer renderer) {
        this.glRenderer = renderer;
    }

    @Override
    public void setRenderMode(int mode) {
        this.mode = mode;
    }
}
