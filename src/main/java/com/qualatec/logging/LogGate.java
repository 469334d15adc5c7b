/*
 * Puts one switch in front of LogCore. Each of the ten methods forwards to the LogCore method of
 * the same level only while the gate is open, and LogCore then applies its own console and file
 * flags.
 */
package com.qualatec.logging;

import com.qualatec.clipboard.DebugFlags;

/**
 * Every call passes only when setEnabled(true) was called or DebugFlags.isDebug() is true.
 * When both are false, nothing reaches LogCore, whatever LogCore's own per-level flags say.
 */
public class LogGate {
    /**
     * Static, so one setEnabled call opens or closes logging for every caller in the process. It
     * starts closed.
     */
    private static boolean enabled = false;

    /**
     * Has no effect while DebugFlags.isDebug() is true.
     */
    public static void setEnabled(boolean enabled) {
        LogGate.enabled = enabled;
    }

    /**
     * DebugFlags.isDebug() is called on every log call rather than cached here.
     */
    private static boolean isEnabled() {
        return enabled || DebugFlags.isDebug();
    }

    public static void debug(String tag, String msg) {
        if (isEnabled()) {
            LogCore.debug(tag, msg);
        }
    }

    public static void debug(String tag, String msg, Throwable tr) {
        if (isEnabled()) {
            LogCore.debug(tag, msg, tr);
        }
    }

    public static void error(String tag, String msg) {
        if (isEnabled()) {
            LogCore.error(tag, msg);
        }
    }

    public static void error(String tag, String msg, Throwable tr) {
        if (isEnabled()) {
            LogCore.error(tag, msg, tr);
        }
    }

    public static void info(String tag, String msg) {
        if (isEnabled()) {
            LogCore.info(tag, msg);
        }
    }

    public static void info(String tag, String msg, Throwable tr) {
        if (isEnabled()) {
            LogCore.info(tag, msg, tr);
        }
    }

    public static void verbose(String tag, String msg) {
        if (isEnabled()) {
            LogCore.verbose(tag, msg);
        }
    }

    public static void verbose(String tag, String msg, Throwable tr) {
        if (isEnabled()) {
            LogCore.verbose(tag, msg, tr);
        }
    }

    public static void warn(String tag, String msg) {
        if (isEnabled()) {
            LogCore.warn(tag, msg);
        }
    }

    public static void warn(String tag, String msg, Throwable tr) {
        if (isEnabled()) {
            LogCore.warn(tag, msg, tr);
        }
    }
}
