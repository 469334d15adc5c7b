/*
 * Reports whether the app is marked debuggable, reading the ApplicationInfo flags once and caching
 * the answer in a static field, and separately whether a debugger is connected at the moment.
 */
package com.qualatec.clipboard;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Debug;

import com.qualatec.common.AppContext;

public class DebugFlags {

    /**
     * Null until first read; later calls reuse it whatever Context they pass.
     */
    private static Boolean debuggableCache;

    private DebugFlags() {}

    /**
     * Whether the application is marked debuggable; the result is cached after the first call.
     */
    public static boolean isDebuggable(Context context) {
        if (debuggableCache == null) {
            ApplicationInfo info = context.getApplicationInfo();
            debuggableCache = info != null
                    && (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        }
        return debuggableCache.booleanValue();
    }

    public static boolean isDebug() {
        return isDebuggable(AppContext.getContext());
    }

    public static boolean isDebuggerAttached() {
        return Debug.isDebuggerConnected();
    }
}
