/*
 * Decodes a bitmap in RGB_565 from a source that a subclass reads; when both target dimensions are
 * positive, it first reads only the bounds so a sample size can be set before the real decode.
 */
package bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.opensource.svgaplayer.bitmap.BitmapSampleSizeCalculator;

public abstract class BitmapDecoder {

    /**
     * Subclasses must pass these options to the decode they use, so that the bounds-only pass and
     * inSampleSize take effect.
     */
    public abstract Bitmap decodeBitmap(Object source, BitmapFactory.Options options);

    public final Bitmap decode(Object source, int reqWidth, int reqHeight) {
        BitmapFactory.Options options;
        Bitmap bitmap;
        options = new BitmapFactory.Options();
        // with a target size the first pass only reads the bounds
        options.inJustDecodeBounds = reqWidth > 0 && reqHeight > 0;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        bitmap = this.decodeBitmap(source, options);
        // When either requested dimension is zero or negative, the first call has already decoded
        // the full pixels, and that result is returned.
        if (!options.inJustDecodeBounds) {
            return bitmap;
        }
        options.inSampleSize = BitmapSampleSizeCalculator.INSTANCE.calculate(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return this.decodeBitmap(source, options);
    }
}
