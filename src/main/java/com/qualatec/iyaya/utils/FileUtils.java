/*
 * Makes cache subdirectories and picture files in the shared Pictures directory, deletes files by
 * path, and totals and formats file sizes. deleteFile and formatFileSize only forward to delete
 * and formatSize.
 */
package com.qualatec.iyaya.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileUtils {

    /** A directory under the app's cache, created when missing; an empty name gives the cache itself. */
    public static File getDirectory(Context context, String name) {
        File dir = new File(context.getCacheDir(), name);
        dir.mkdirs();
        return dir;
    }

    /** Where a picture saved to the gallery goes; named by the second, so calls within one second agree. */
    public static File getImageFile() {
        return newPictureFile(new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".jpg");
    }

    public static String createPhotoPath() {
        // The name carries the current millisecond, so two calls rarely share a name, unlike
        // getImageFile. Only the path is returned; the file itself is not created here.
        return newPictureFile("IMG_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }

    private static File newPictureFile(String name) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Creates the Pictures directory when it is missing, so the returned file's parent exists
        // before anything writes to it.
        dir.mkdirs();
        return new File(dir, name);
    }

    public static void delete(String path) {
        if (path != null) {
            new File(path).delete();
        }
    }

    public static void deleteFile(String path) {
        delete(path);
    }

    /**
     * Sums a directory's children recursively. listFiles gives null for a plain file or one that
     * can't be listed, and then that file's own length is used.
     */
    public static long getSize(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += getSize(child);
        }
        return size;
    }

    /**
     * Each unit starts at the next power of 1024 and is shown with two decimals: 1023 gives 1023B,
     * 1536 gives 1.50KB and 1048576 gives 1.00MB.
     */
    public static String formatSize(long bytes) {
        DecimalFormat format = new DecimalFormat("0.00");
        if (bytes < 1024) {
            return bytes + "B";
        } else if (bytes < 1024 * 1024) {
            return format.format(bytes / 1024.0) + "KB";
        } else if (bytes < 1024 * 1024 * 1024) {
            return format.format(bytes / (1024.0 * 1024)) + "MB";
        }
        return format.format(bytes / (1024.0 * 1024 * 1024)) + "GB";
    }

    public static String formatFileSize(long bytes) {
        return formatSize(bytes);
    }
}
