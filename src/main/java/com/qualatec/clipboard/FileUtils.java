package com.qualatec.clipboard;

import android.media.MediaScannerConnection;

import com.qualatec.common.AppContext;

import java.io.File;

public class FileUtils {

    public static File getImageFile() {
        return com.qualatec.iyaya.utils.FileUtils.getImageFile();
    }

    /** Adds the file to the media store; a toast with its path follows when the scan completes. */
    public static void scanFile(File file) {
        MediaScannerConnection.scanFile(AppContext.getContext(), new String[]{file.getAbsolutePath()}, null,
                new ScanCompletedNotifier(file));
    }
}
