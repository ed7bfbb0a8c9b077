// Stand-in for SVGAPlayer's SVGAParser: "decodes" an asset as one still image (the app's placeholder
// svga_<n>.svga files are PNGs; 20 fps, 40 frames assumed) and reports onComplete, or onError when the
// asset is missing or not an image, on the main thread.
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class SVGAParser {
    public static final Companion Companion = new Companion();
    private static SVGAParser shared;
    private Context context;

    public SVGAParser(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public static final class Companion {
        public SVGAParser shareParser() {
            synchronized (SVGAParser.class) {
                if (shared == null) shared = new SVGAParser(null);
                return shared;
            }
        }
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public interface PlayCallback {
        void onPlay(List<File> files);
    }

    public void init(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Decodes on the caller's thread and posts only the callback, unlike SVGAPlayer, which parses
     * on a background thread pool.
     */
    public void decodeFromAssets(String name, ParseCompletion callback, PlayCallback playCallback) {
        Bitmap image = null;
        if (context != null) {
            try (InputStream in = context.getAssets().open(name)) {
                image = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                image = null;
            }
        }
        Bitmap decoded = image;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null) return;
            if (decoded != null) callback.onComplete(new SVGAVideoEntity(name, 20, 40, decoded));
            else callback.onError();
        });
    }
}
