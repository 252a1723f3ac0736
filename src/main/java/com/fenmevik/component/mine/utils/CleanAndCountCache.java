/*
 * Static helpers over two folders: the internal cache and, only while external storage is mounted,
 * the external cache. Sizing sums every file below them recursively and formats the total in steps
 * of 1024. Clearing walks the same trees.
 */
package com.fenmevik.component.mine.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * Measures and clears the app's cache folders (internal and external).
 */
public class CleanAndCountCache {

    /**
     * The size of the cache folders as text, e.g. "0K", "12.5KB", "3.21MB".
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // getExternalCacheDir can return null, and getFolderSize counts null as size 0.
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * Deletes the folder's contents and, below the top level, the folders themselves.
     */
    private static boolean deleteDir(File dir) {
        // A missing folder counts as a failure; clearAllCache ignores the result either way.
        if (dir == null) {
            return false;
        }
        if (dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null) {
                for (String child : children) {
                    // Stops at the first child that fails, leaving the later siblings in place.
                    if (!deleteDir(new File(dir, child))) {
                        return false;
                    }
                }
            }
            // Directories are only walked and are kept; only plain files are removed, by the
            // dir.delete call below.
            return true;
        }
        return dir.delete();
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += getFolderSize(f);
            }
        }
        return size;
    }

    private static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        // Under 1024 bytes, the result is "0K" rather than a byte count.
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Rounded half up to two decimals: 12,800 bytes is 12.5 KB and prints "12.50KB", and
            // 3,145,728 bytes prints "3.00MB".
            return new BigDecimal(kiloByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(megaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(gigaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
