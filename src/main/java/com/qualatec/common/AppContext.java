package com.qualatec.common;

import android.content.Context;

/**
 * The application context, set once by the Application at start-up.
 */
public class AppContext {
    private static Context context;

    public static void init(Context appContext) {
        context = appContext;
    }

    public static Context getContext() {
        return context;
    }

    public static Context getInstance() {
        return context;
    }
}
