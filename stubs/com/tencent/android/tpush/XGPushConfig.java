// Stand-in for the XG push SDK: configuration, the device token and the account bound to it, kept in the app's preferences.
package com.tencent.android.tpush;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class XGPushConfig {
    private static final String PREFS = "xg_push";
    private static final String KEY_TOKEN = "token";
    static final String KEY_ACCOUNT = "account";

    public static void enableDebug(Context context, boolean enable) {
    }

    public static String getToken(Context context) {
        return prefs(context).getString(KEY_TOKEN, null);
    }

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The device keeps one token once it is registered. */
    static String obtainToken(Context context) {
        String token = getToken(context);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs(context).edit().putString(KEY_TOKEN, token).commit();
        }
        return token;
    }
}
