// Stand-in for the EaseMob chat SDK: the in-process chat service's entry point. Its server side
// (groups, file storage) is the app's server (NetConfig).
package com.easemob.chat;

import android.content.Context;

import com.qualatec.iyaya.net.NetConfig;

public class EMChat {
    private static final EMChat instance = new EMChat();

    Context context;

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
    }

    /** The chat server's base URL (scheme, host and port), or null when none is set. */
    String serverBase() {
        String url = NetConfig.getServerUrl();
        if (url == null) {
            return null;
        }
        int path = url.indexOf('/', url.indexOf("//") + 2);
        return path < 0 ? url : url.substring(0, path);
    }
}
