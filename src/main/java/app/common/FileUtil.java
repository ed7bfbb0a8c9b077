/*
 * Moves picked images through decoding, JPEG compression and storage, and can also add one to the
 * device gallery with a success or failure callback. Null travels down the chain: a failed read
 * gives null, compressBitmap and saveBytes hand null on, and the chain then ends in a null File
 * instead of an exception.
 */
package app.common;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Picked images are read, shrunk to a byte budget and written into the cache directory before
 * upload. Every method does disk work and belongs on a worker thread.
 */
public abstract class FileUtil {

    /**
     * Null when the Uri cannot be opened or decoded.
     */
    public static Bitmap readBitmap(Uri uri, ContentResolver resolver) {
        // try-with-resources closes the stream even when decoding throws. A null stream makes
        // decodeStream return null.
        try (InputStream in = resolver.openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * JPEG bytes, lowering the quality in steps of 10 until they fit maxBytes or the quality
     * reaches 10. A null bitmap gives null.
     */
    public static byte[] compressBitmap(Bitmap bitmap, int maxBytes) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // For example, with maxBytes 200000 and 500000 bytes at quality 100, the loop tries 90, 80
        // and so on. At quality 10 it stops whatever the size, so the result can still exceed
        // maxBytes.
        while (out.size() > maxBytes && quality > 10) {
            quality -= 10;
            // reset drops the previous attempt, so size() measures only the new encoding.
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return out.toByteArray();
    }

    /**
     * Writes into the cache directory under fileName, replacing an older file. Null on failure.
     */
    public static File saveBytes(byte[] bytes, String fileName, Context context) {
        if (bytes == null) {
            return null;
        }
        File file = new File(context.getCacheDir(), fileName);
        // FileOutputStream truncates an existing file of that name before the write.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static File saveBitmap(Bitmap bitmap, String fileName, Context context) {
        // Integer.MAX_VALUE as the budget means the loop never runs, so the file is always stored
        // at quality 100.
        return saveBytes(compressBitmap(bitmap, Integer.MAX_VALUE), fileName, context);
    }

    public static byte[] decodeBase64(String base64) {
        // DEFAULT expects standard Base64. Input that is not valid Base64 makes decode throw
        // IllegalArgumentException.
        return Base64.decode(base64, Base64.DEFAULT);
    }

    /**
     * Adds the image to the device gallery.
     */
    public static void saveImage(byte[] bytes, Callback callback) {
        // bytes must not be null. Bytes that do not decode give a null bitmap, which leads to
        // onFailed.
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        String url = null;
        if (bitmap != null) {
            Context context = PackageUtil.getAppContext();
            // insertImage returns the new entry's Uri as a string, or null when the insert fails,
            // and that result picks the callback. The title is built from the current time.
            url = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                    "IMG_" + System.currentTimeMillis(), null);
        }
        if (url != null) {
            // Both callbacks run on the calling thread, so a worker-thread caller must move UI
            // work to the main thread itself.
            callback.onSaved();
        } else {
            callback.onFailed();
        }
    }

    public interface Callback {
        void onSaved();
        void onFailed();
    }
}
