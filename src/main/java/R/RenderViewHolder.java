/*
 * Wraps one video render view and forwards playback-side calls to it. The global render type
 * chooses among surface, texture and GL-based views. createRenderer must run first to fill the
 * renderer field; before that, the instance methods that check it do nothing or return null or 0.
 * The static helpers size and center a render view inside a RelativeLayout or FrameLayout
 * according to the global show type, independent of any holder instance.
 */
package R;

import surface.DisplaySurface;
import surface.SaveCallback;

import config.RenderConfig;

import gl.GLRenderer;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.shuyu.gsyvideoplayer.render.view.GSYSurfaceView;
import com.shuyu.gsyvideoplayer.render.view.GSYTextureView;
import com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView;
import com.shuyu.gsyvideoplayer.render.view.IGSYRenderView;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.MeasureHelper;

import java.io.File;

/**
 * Holds at most one renderer. Every method except getLayoutParams checks for a null renderer, so
 * they are no-ops or return defaults before createRenderer runs.
 */
public class RenderViewHolder {
    /**
     * Set only by createRenderer; each later call replaces the previous renderer.
     */
    public IGSYRenderView renderer;

    /**
     * Adds the view centered, with both dimensions taken from getLayoutSize, so with show type 0
     * it fills the container both ways. A container that is neither a RelativeLayout nor a
     * FrameLayout is left untouched and the view is not added.
     */
    public static void addCenteredView(ViewGroup container, View renderView) {
        int size = getLayoutSize();
        if (container instanceof RelativeLayout) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(size, size);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            container.addView(renderView, layoutParams);
        } else if (container instanceof FrameLayout) {
            ((FrameLayout) container).addView(renderView, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        }
    }

    // Any show type other than the default one wraps the content; the default fills the parent.
    public static int getLayoutSize() {
        return (GSYVideoType.getShowType() != 0) ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
    }

    public void pause() {
        if (renderer != null) {
            renderer.onRenderPause();
        }
    }

    /**
     * Render type 1 picks the surface view, 2 the GL view, and any other value the texture view.
     * Only the GL factory receives effectFilter, mvpMatrix, GLRenderer and mode, so those
     * arguments have no effect for the other two types.
     */
    public void createRenderer(Context context, ViewGroup container, int rotate, RenderConfig renderConfig, MeasureHelper.MeasureFormVideoParamsListener listener, GSYVideoGLView.ShaderInterface effectFilter, float[] mvpMatrix, GLRenderer GLRenderer, int mode) {
        if (GSYVideoType.getRenderType() == 1) {
            renderer = GSYSurfaceView.sDo(context, container, rotate, renderConfig, listener);
        } else if (GSYVideoType.getRenderType() == 2) {
            renderer = GSYVideoGLView.sDo(context, container, rotate, renderConfig, listener, effectFilter, mvpMatrix, GLRenderer, mode);
        } else {
            renderer = GSYTextureView.sDo(context, container, rotate, renderConfig, listener);
        }
    }

    public void setRenderLayoutParams(ViewGroup.LayoutParams newParams) {
        if (renderer != null) {
            renderer.getRenderView().setLayoutParams(newParams);
        }
    }

    public void setEffectFilter(GSYVideoGLView.ShaderInterface effectFilter) {
        if (renderer != null) {
            renderer.setGLEffectFilter(effectFilter);
        }
    }

    public void setMvpMatrix(float[] mvpMatrix) {
        if (renderer != null) {
            renderer.setGLMVPMatrix(mvpMatrix);
        }
    }

    public ViewGroup.LayoutParams getLayoutParams() {
        return renderer.getRenderView().getLayoutParams();
    }

    public void requestRenderLayout() {
        if (renderer != null) {
            renderer.getRenderView().requestLayout();
        }
    }

    public void setRenderer(GLRenderer renderer2) {
        if (renderer != null) {
            renderer.setGLRenderer(renderer2);
        }
    }

    public void setDisplay(DisplaySurface display, boolean recreate) {
        if (renderer != null) {
            renderer.setDisplay(display, recreate);
        }
    }

    /**
     * Obtains the current frame as a Bitmap through the renderer's initCover; null when no
     * renderer exists.
     */
    public Bitmap captureFrame() {
        return renderer != null ? renderer.initCover() : null;
    }

    public View getView() {
        if (renderer != null) {
            return renderer.getRenderView();
        }
        return null;
    }

    public void setRenderMode(int mode) {
        if (renderer != null) {
            renderer.setRenderMode(mode);
        }
    }

    /**
     * Rotates the render view itself in degrees, as View.setRotation expects, separately from the
     * rotate value passed at creation.
     */
    public void setRotation(float rotation) {
        if (renderer != null) {
            renderer.getRenderView().setRotation(rotation);
        }
    }

    /**
     * The file, orientation flag and callback go to the renderer unchanged; with no renderer the
     * callback is never invoked.
     */
    public void saveFrame(File file, boolean isHorizontal, SaveCallback callback) {
        if (renderer != null) {
            renderer.saveFrame(file, isHorizontal, callback);
        }
    }

    /**
     * Reports the render view's laid-out width, which is 0 before layout as well as when no
     * renderer exists.
     */
    public int getWidth() {
        return (renderer != null) ? renderer.getRenderView().getWidth() : 0;
    }

    public int getHeight() {
        return (renderer != null) ? renderer.getRenderView().getHeight() : 0;
    }
}
