// Stand-in for the video-compression library the app calls under the name app.compress (not served
// here): the callbacks of one compression.
package app.compress;

public class CompressTask {

    public interface Listener {
        void onSuccess(CompressJob job, long outputSize, long elapsedMs);

        void onFail(CompressJob job, float progress, long elapsedMs);

        void onCancel(CompressJob job, float progress, long elapsedMs);

        void onProgress(CompressJob job, long doneBytes, float progress, long elapsedMs);
    }
}
