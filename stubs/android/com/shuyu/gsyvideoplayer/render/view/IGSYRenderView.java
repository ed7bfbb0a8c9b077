// Stand-in for GSYVideoPlayer's IGSYRenderView: the render view calls RenderViewHolder makes (GL settings are no-ops here).
package com.shuyu.gsyvideoplayer.render.view;

import android.graphics.Bitmap;
import android.view.View;

import gl.GLRenderer;
import surface.DisplaySurface;
import surface.SaveCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public interface IGSYRenderView {
    View getRenderView();

    /** The current frame, or null when the view has no size yet. */
    Bitmap initCover();

    /** Pause rendering. */
    default void onRenderPause() {}

    default void setGLEffectFilter(GSYVideoGLView.ShaderInterface effectFilter) {}

    default void setGLMVPMatrix(float[] matrix) {}

    default void setGLRenderer(GLRenderer renderer) {}

    default void setRenderMode(int mode) {}

    /** Set the display surface. */
    default void setDisplay(DisplaySurface display, boolean recreate) {}

    /** Save the current frame as PNG to the file and report the outcome. */
    default void saveFrame(File file, boolean high, SaveCallback callback) {
        Bitmap frame = initCover();
        boolean saved = false;
        if (frame != null) {
            try (FileOutputStream out = new FileOutputStream(file)) {
                saved = frame.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException ignored) {
            }
        }
        if (callback != null) callback.result(saved, file);
    }
}
