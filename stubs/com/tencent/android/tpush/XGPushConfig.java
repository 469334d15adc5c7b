// Stand-in for the XG push SDK: configuration and the device token, kept in the app's preferences.
package com.tencent.android.tpush;

import android.content.Context;

import java.util.UUID;

public class XGPushConfig {
    private static final String PREFS = "xg_push";
    private static final String KEY_TOKEN = "token";

    public static void enableDebug(Context context, boolean enable) {
    }

    public static String getToken(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_TOKEN, null);
    }

    /** The device keeps one token once it is registered. */
    static String obtainToken(Context context) {
        String token = getToken(context);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_TOKEN, token).commit();
        }
        return token;
    }
}
