// Stand-in for the EaseMob chat SDK: the in-process chat service's entry point. Its server side
// (groups, file storage) is the replacement server found through the app's server setting.
package com.easemob.chat;

import android.content.Context;

public class EMChat {
    private static final EMChat instance = new EMChat();

    /** Where the app keeps its server address (the debug server choice); the chat server is the same host. */
    private static final String PREFS = "share_date";
    private static final String SERVER_KEY = "netEnvironment";

    Context context;
    boolean appInited;

    public static EMChat getInstance() {
        return instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }

    public void setAppInited() {
        appInited = true;
    }

    /** The chat server's base URL (scheme, host and port), or null when none is set. */
    String serverBase() {
        String url = context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(SERVER_KEY, null);
        if (url == null) {
            return null;
        }
        int path = url.indexOf('/', url.indexOf("//") + 2);
        return path < 0 ? url : url.substring(0, path);
    }
}
