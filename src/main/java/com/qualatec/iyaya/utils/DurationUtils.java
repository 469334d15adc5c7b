/*
 * Formats elapsed milliseconds as zero-padded minutes and seconds: 125000 ms gives 02:05, and
 * minutes pass 59 uncapped.
 */
package com.qualatec.iyaya.utils;

import java.util.Locale;

public class DurationUtils {

    /** Milliseconds as mm:ss. */
    public static String format(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
