// Stand-in for the video-compression library the app calls under the name app.compress (not served
// here). It does not re-encode: it copies the input file to the output and reports success, with
// progress 100, through the listener on the dispatcher's UI side.
package app.compress;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class VideoCompressEngine {
    private static final AtomicInteger nextId = new AtomicInteger(1);
    private static final Map<Integer, CompressJob> jobs = new ConcurrentHashMap<>();
    private static ThreadDispatcher dispatcher = new ThreadDispatcher() {
        @Override
        public void runAsync(Runnable runnable) {
            new Thread(runnable).start();
        }

        @Override
        public void runOnUi(Runnable runnable) {
            runnable.run();
        }
    };

    public static void setDispatcher(ThreadDispatcher threadDispatcher) {
        dispatcher = threadDispatcher;
    }

    public static Integer compress(String inputPath, String outputPath, CompressTask.Listener listener) {
        CompressJob job = new CompressJob(nextId.getAndIncrement(), inputPath, outputPath);
        jobs.put(job.id, job);
        long start = System.currentTimeMillis();
        dispatcher.runAsync(() -> {
            boolean copied;
            try {
                Files.copy(new File(inputPath).toPath(), new File(outputPath).toPath(), StandardCopyOption.REPLACE_EXISTING);
                copied = true;
            } catch (Exception e) {
                copied = false;
            }
            jobs.remove(job.id);
            long elapsed = System.currentTimeMillis() - start;
            long size = new File(outputPath).length();
            boolean ok = copied;
            dispatcher.runOnUi(() -> {
                if (job.cancelled) {
                    listener.onCancel(job, ok ? 100f : 0f, elapsed);
                } else if (ok) {
                    listener.onProgress(job, size, 100f, elapsed);
                    listener.onSuccess(job, size, elapsed);
                } else {
                    listener.onFail(job, 0f, elapsed);
                }
            });
        });
        return job.id;
    }

    public static void cancel(int id) {
        CompressJob job = jobs.get(id);
        if (job != null) {
            job.cancelled = true;
        }
    }
}
