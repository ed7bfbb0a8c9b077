/*
 * Walks each cache directory depth first. It deletes every file and every subdirectory once that
 * subdirectory is empty, while the top directories are kept.
 */
package storage;

import app.common.PackageUtil;

import android.content.Context;

import java.io.File;

/**
 * Empties the app's internal and external cache directories; the directories themselves stay.
 */
public abstract class CacheCleaner {

    public static void clear() {
        Context context = PackageUtil.getAppContext();
        deleteChildren(context.getCacheDir());
        deleteChildren(context.getExternalCacheDir());
    }

    private static void deleteChildren(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        // A null directory, such as missing external storage, or one whose listing fails gives
        // null here, and that directory is skipped.
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // Children are removed first because File.delete fails on a non-empty directory. A
                // failed delete is ignored and the walk goes on.
                deleteChildren(child);
            }
            child.delete();
        }
    }
}
