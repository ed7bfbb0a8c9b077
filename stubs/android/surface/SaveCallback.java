// Stand-in for GSYVideoPlayer's GSYVideoShotSaveListener: told whether a frame was saved to the file.
package surface;

import java.io.File;

public interface SaveCallback {
    void result(boolean success, File file);
}
