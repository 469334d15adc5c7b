/*
 * Callback for the plugin sync started by ChatManager.registerDataListener. Both success and error
 * lead to a chat login, so a failed sync never prevents it.
 */
package com.qualatec.iyaya.module.chat;

import com.qualatec.iyaya.net.RequestManager;

import org.apache.thrift.TBase;

class ReloginCallback implements RequestManager.Callback {

    final ChatManager owner;

    ReloginCallback(ChatManager owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(TBase result) {
        owner.login();
    }

    @Override
    public void onError(String errCode, int messageType) {
        owner.login();
    }
}
