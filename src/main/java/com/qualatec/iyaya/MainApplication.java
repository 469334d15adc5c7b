package com.qualatec.iyaya;

import android.app.Application;

import com.qualatec.common.AppContext;
import com.qualatec.iyaya.module.chat.ChatManager;
import com.qualatec.iyaya.module.feed.FeedSendResultHandler;
import com.qualatec.iyaya.module.feed.task.TaskManager;
import com.qualatec.iyaya.support.ImageLoaderUtils;
import com.qualatec.iyaya.support.UploadManager;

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
        ImageLoaderUtils.initImageLoader(this);
        ChatManager.getInstance().init();
    }

    /**
     * Start-up work deferred to the first screen; every screen calls it, so it runs once.
     */
    public void delayInit() {
        if (delayInitDone) {
            return;
        }
        delayInitDone = true;
        // The upload endpoint takes the server chosen by then.
        UploadManager.getInstance().init();
        // The feed post queue: its thread, the groups left from the last run, and its result handler.
        TaskManager.getInstance().startThread();
        TaskManager.getInstance().loadGroups();
        FeedSendResultHandler.getInstance();
    }
}
