/*
 * Copies a video from a content URI into the app cache on a background thread, then lets the
 * caller read its duration and thumbnail and compress it in place through VideoCompressEngine. The
 * constructor starts the copy, which calls onPrepare and then onError or onReady, all on that
 * background thread; videoFile is set before onReady. compress and cancel both install an engine
 * dispatcher bound to the first activity passed in. compressTaskId tracks the one job in flight,
 * so a new compress cancels the previous job.
 */
package app.common;

import app.compress.CompressJob;
import app.compress.CompressTask;
import app.compress.ThreadDispatcher;
import app.compress.VideoCompressEngine;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class VideoCompressor {

    public final Context context;

    /**
     * Set by the copy; after a successful compression it points to the compressed output instead.
     */
    public File videoFile;
    /**
     * Cleared on success or cancel; a failed job leaves it set until the next cancel or compress.
     */
    public Integer compressTaskId;

    /**
     * Guards bindActivity so the dispatcher is installed only once per compressor.
     */
    public boolean bound;

    public VideoCompressor(Context context, Uri uri, String filename, VideoCallback callback){
        EventLogger.logEvent("tag_video_util_uri",uri == null ? "null" : uri.toString());
        EventLogger.logEvent("tag_video_util_filename",filename == null ? "null" : filename);
        this.context=context;
        new Thread(() -> prepareAsync(callback,filename,uri)).start();
    }

    /**
     * All three callbacks run on the copy thread, not the UI thread.
     */
    private void prepareAsync(VideoCallback callback,String filename,Uri uri){

        callback.onPrepare();

        videoFile = copyToCache(filename,uri);

        if(videoFile == null)
            callback.onError();
        else
            callback.onReady(this);

    }

    public interface VideoCallback{
        void onPrepare();
        void onError();
        void onReady(VideoCompressor compressor);
    }

    public int getDuration(){

        try{
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(videoFile.toString());
            // Duration metadata is in milliseconds and is cut down to whole seconds; for example,
            // 12345 gives 12. Missing metadata or any failure gives 0.
            return  Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000 ;
        }
        catch(Exception ignored){
        }

        return 0;

    }

    /**
     * Binding first makes sure the engine has a dispatcher even when cancel is the first call.
     */
    public void cancel(Activity activity){

        bindActivity(activity);

        if(compressTaskId == null)
            return;

        EventLogger.logEvent("tag_video","取消转换:" + compressTaskId);

        VideoCompressEngine.cancel(compressTaskId);

        compressTaskId = null;

    }

    /**
     * Only the first activity counts; later ones are ignored and UI callbacks keep going to the
     * first activity's thread.
     */
    public final void bindActivity(Activity activity){

        if(bound)
            return;

        bound = true;

        VideoCompressEngine.setDispatcher(new ThreadDispatcher() {
            @Override
            public void runAsync(Runnable runnable) {
                new Thread(runnable).start();
            }

            @Override
            public void runOnUi(Runnable runnable) {
                activity.runOnUiThread(runnable);
            }
        });

    }

    public interface CompressCallback{

        void onSuccess(File file,long fileSize);
        void onFail();
        void onProgress(float progressPercent);

    }

    public void compress(Activity activity,CompressCallback callback){

        bindActivity(activity);

        // Only one job is tracked, so a running job is cancelled before the new one starts.
        if(compressTaskId != null){
            cancel(activity);
        }

        // The output goes next to the input with a _zip suffix; for example, clip.mp4 becomes
        // clip.mp4_zip.
        compressTaskId = VideoCompressEngine.compress(videoFile.toString(), videoFile.toString() + "_zip", new CompressTask.Listener() {
            @Override
            public void onSuccess(CompressJob job, long l, long l1) {

                compressTaskId = null;

                // The uncompressed cache copy is deleted and replaced, so compressing again works
                // on the compressed file.
                videoFile.delete();
                videoFile = new File(job.outputPath);

                // The engine's first long is passed through unchanged as fileSize.
                callback.onSuccess(new File(job.outputPath),l);

            }

            @Override
            public void onFail(CompressJob job, float v, long l1) {
                callback.onFail();
            }

            @Override
            public void onCancel(CompressJob job, float v, long l1) {

            }

            @Override
            public void onProgress(CompressJob job, long l, float v, long l1) {
                // The engine's float is passed through unchanged as the progress percent.
                callback.onProgress(v);
            }
        });

        EventLogger.logEvent("tag_video","开始转换:" + compressTaskId);

    }

    public Bitmap getThumbnail(){

        try{
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(videoFile.toString());
            // getFrameAtTime with no argument returns a representative frame; any failure gives
            // null.
            return  retriever.getFrameAtTime();
        }
        catch(Exception e){
        }

        return null;
    }

    public final File copyToCache(String fileName,Uri sourceFileUri){

        // The name is used as given under the cache directory, so two videos with the same name
        // share one copy path.
        File targetFile=  new File(context.getCacheDir(),fileName);

        try {

            // An old file with the same name is removed before copying.
            if(targetFile.exists())
                targetFile.delete();

            InputStream inputStream = context.getContentResolver().openInputStream(sourceFileUri);
            if(inputStream  == null)
                return null;
            FileOutputStream out = new FileOutputStream(targetFile);
            byte[] b = new byte[1024];
            int len;
            // Copies in 1 KB chunks until read returns -1 at the end of the stream.
            while ((len = inputStream.read(b)) != -1) {
                out.write(b, 0, len);
                out.flush();
            }
            inputStream.close();
            out.close();

            return targetFile;

        }

        catch (Exception e) {

            e.printStackTrace();

            // Any failure returns null, which prepareAsync reports through onError.
            return null;

        }

    }

}
