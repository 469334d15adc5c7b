// Stand-in for the EaseMob chat SDK: file sizes as text.
package com.easemob.util;

import java.util.Locale;

public class TextFormater {

    /** 512 gives "512B", 2048 "2.00KB", 3145728 "3.00MB". */
    public static String getDataSize(long size) {
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return String.format(Locale.US, "%.2fKB", size / 1024f);
        } else if (size < 1024L * 1024 * 1024) {
            return String.format(Locale.US, "%.2fMB", size / 1024f / 1024f);
        }
        return String.format(Locale.US, "%.2fGB", size / 1024f / 1024f / 1024f);
    }
}
