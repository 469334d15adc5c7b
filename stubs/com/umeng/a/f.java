// Stand-in for the UMeng analytics SDK (obfuscated agent): events go to MobclickAgent's in-memory record; online parameters come from a map.
package com.umeng.a;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class f {
    /** Online config parameters by key; a key that is not set reads as "". */
    public static final Map<String, String> PARAMS = new HashMap<String, String>();

    public static void b(Context context, String eventId) {
        MobclickAgent.EVENTS.add("event:" + eventId);
    }

    public static void a(Context context, String eventId, Map<String, String> attributes, int value) {
        MobclickAgent.EVENTS.add("event:" + eventId + "=" + value);
    }

    public static String e(Context context, String key) {
        String value = PARAMS.get(key);
        return value != null ? value : "";
    }
}
