package com.qualatec.iyaya.config;

public interface UpdateCallback {

    /**
     * Called from UpdateRequest.finish once every item has reported.
     */
    void onSuccess();

    void onFailure();
}
