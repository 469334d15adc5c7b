package com.qualatec.iyaya.config;

public interface UpdateCallback {

    /**
     * Called from UpdateRequest.finish once every item has reported, or when the server reports
     * that nothing changed.
     */
    void onSuccess();

    void onFailure();
}
