/*
 * Callback that prepares the source of an IMediaPlayer from a path, request headers and a cache
 * directory.
 */
package media;

import android.content.Context;

import java.io.File;
import java.util.Map;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public interface MediaCallback {

    void prepareSource(Context context, IMediaPlayer mediaPlayer, String imagePath, Map<String, String> headersMap, File appCacheDir);
}
