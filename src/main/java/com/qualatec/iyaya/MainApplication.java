package com.qualatec.iyaya;

import android.app.Application;

import com.qualatec.common.AppContext;

public class MainApplication extends Application {
    private static MainApplication instance;
    private boolean delayInitDone;

    public static MainApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppContext.init(this);
    }

    /**
     * Start-up work deferred to the first screen; every screen calls it, so it runs once.
     */
    public void delayInit2() {
        if (delayInitDone) {
            return;
        }
        delayInitDone = true;
    }
}
