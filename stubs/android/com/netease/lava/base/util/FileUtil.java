// Stand-in for NetEase NERtc SDK FileUtil: only the members the app calls or overrides.
package com.netease.lava.base.util;

import java.io.Closeable;
import java.io.File;


public class FileUtil {
    public static void deleteFile(File p0) { if (p0 != null) p0.delete(); }
    public static void closeQuietly(Closeable p0) {
        try { if (p0 != null) p0.close(); } catch (Exception ignored) { }
    }
}
