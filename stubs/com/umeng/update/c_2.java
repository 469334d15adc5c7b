// Stand-in for the UMeng update SDK's agent (obfuscated name kept): a check finds no update unless
// OFFER is set; installing records the offer in INSTALLED.
package com.umeng.update;

import android.content.Context;

public class c_2 {
    /** The update the service offers; null means the app is up to date. */
    public static volatile o OFFER;
    /** The last offer handed to f, i.e. downloaded and installed. */
    public static volatile o INSTALLED;

    private static k listener;

    /** Whether the SDK shows its own dialog; the app's listener shows one here. */
    public static void d(boolean popup) {
    }

    public static void a(k updateListener) {
        listener = updateListener;
    }

    public static void b(Context context) {
        check();
    }

    public static void c(Context context) {
        check();
    }

    private static void check() {
        o offer = OFFER;
        if (listener != null) {
            listener.a(offer != null ? 0 : 1, offer);
        }
    }

    public static void f(Context context, o response) {
        INSTALLED = response;
    }
}
