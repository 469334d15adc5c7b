package com.qualatec.util;

public class ClickThrottle {

    public static final int THROTTLE_INTERVAL_MS = 500;

    /**
     * [0] holds the last allowed click and [1] the latest attempt. This state is static, so all
     * callers share one window.
     */
    private static long[] timestamps = new long[2];

    /** @return true if the current click should be allowed, or false otherwise */
    public static boolean allowClick() {
        timestamps[1] = System.currentTimeMillis();
        // With 500 ms: clicks at 1000 and 1300 ms, the second is rejected; 1500 is accepted.
        // Rejected clicks don't move the window.
        boolean allow = (Math.abs(timestamps[1] - timestamps[0]) >= THROTTLE_INTERVAL_MS);
        if (allow) {
            timestamps[0] = timestamps[1];
        }
        return allow;
    }

}
