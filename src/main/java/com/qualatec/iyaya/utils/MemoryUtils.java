/*
 * Reports device memory figures: total RAM parsed from the kernel's /proc/meminfo, plus available
 * memory and the running process count from ActivityManager.
 */
package com.qualatec.iyaya.utils;

import android.app.ActivityManager;
import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * 获取Memory的信息
 */
public class MemoryUtils {
    // 读取/proc/meminfo首行中的数字（kB），换算为字节
    public static long getTotalMemorySize() {
        String dir = "/proc/meminfo";
        long result = 0;
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(new File(dir));
            BufferedReader br = new BufferedReader(new InputStreamReader(fis));
            String memoryLine = br.readLine();
            StringBuffer sb = new StringBuffer();
            // Every digit in the first line is concatenated, so "MemTotal: 2048000 kB" yields
            // 2048000, and times 1024 that is 2097152000 bytes. A line with no digits makes
            // parseLong throw, and the method then returns 0, as it does for any read failure.
            char[] arr = memoryLine.toCharArray();
            for (char c : arr) {
                if (c >= 0x30 && c <= 0x39) {
                    sb.append(c);
                }
            }
            result = Long.parseLong(sb.toString()) * 1024;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    public static long getAvailableMemory(Context ctx) {
        ActivityManager am = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new   ActivityManager.MemoryInfo();
        am.getMemoryInfo(mi);
        // availMem is the system-wide available memory, in bytes, that ActivityManager filled into
        // mi.
        return mi.availMem ;
    }

    public static int getRunningProcessCount(Context ctx) {
        ActivityManager am = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        return am.getRunningAppProcesses().size();
    }
}
