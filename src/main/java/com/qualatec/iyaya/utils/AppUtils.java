/*
 * Tells whether a process of the given name appears among the running app processes the system
 * reports.
 */
package com.qualatec.iyaya.utils;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class AppUtils {

    public static boolean isAppRunning(Context context, String processName) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        // A null list counts as not running; a null processName throws once any process is listed.
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (processName.equals(process.processName)) {
                    return true;
                }
            }
        }
        return false;
    }
}
