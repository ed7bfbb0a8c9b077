// Stand-in for the video-compression library the app calls under the name app.compress (not served
// here): one compression request, input and output paths.
package app.compress;

public class CompressJob {
    public final int id;
    public final String inputPath;
    public final String outputPath;
    volatile boolean cancelled;

    CompressJob(int id, String inputPath, String outputPath) {
        this.id = id;
        this.inputPath = inputPath;
        this.outputPath = outputPath;
    }
}
