// Stand-in for the EaseMob chat SDK: the in-process chat service's entry point.
package com.easemob.chat;

import android.content.Context;

public class EMChat {
    private static final EMChat instance = new EMChat();

    Context context;
    boolean appInited;

    public static EMChat getInstance() {
        return instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setAppInited() {
        appInited = true;
    }
}
