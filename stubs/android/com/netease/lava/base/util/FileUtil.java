// Stand-in for NetEase NERtc SDK FileUtil: only the members the app calls or overrides.
package com.netease.lava.base.util;

import java.io.File;
import java.io.FileInputStream;


public class FileUtil {
    public static void deleteFile(File p0) {}
    public static void closeQuietly(FileInputStream p0) {}
}
