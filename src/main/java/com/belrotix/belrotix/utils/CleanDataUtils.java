/*
 * Measures and empties the app's internal and external cache directories by walking each tree
 * recursively; a missing external cache (null) counts as empty and is skipped.
 */
package com.belrotix.belrotix.utils;

import android.content.Context;
import android.text.format.Formatter;

import java.io.File;

/**
 * 缓存大小与清理: the app's internal and external cache directories.
 */
public class CleanDataUtils {

    /**
     * Total size of both cache directories as text, e.g. "1.2 MB".
     */
    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        size += getFolderSize(context.getExternalCacheDir());
        return Formatter.formatFileSize(context, size);
    }

    /**
     * Deletes the contents of both cache directories; the directories themselves stay.
     */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    /**
     * Sums file lengths recursively. Null or nonexistent paths give 0, and a directory whose
     * listFiles returns null adds nothing. Example: a 100-byte file plus a subfolder holding a
     * 50-byte file gives 150.
     */
    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // Each child is emptied before its own delete() because File.delete fails on a
                // non-empty directory; the result is ignored, so undeletable entries stay
                // silently.
                deleteContents(child);
                child.delete();
            }
        }
    }
}
