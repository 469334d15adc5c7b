// Stand-in for the EaseMob chat SDK: holds the contact listener (the in-process service has no contact requests).
package com.easemob.chat;

public class EMContactManager {
    private static final EMContactManager instance = new EMContactManager();

    EMContactListener listener;

    public static EMContactManager getInstance() {
        return instance;
    }

    public void setContactListener(EMContactListener listener) {
        this.listener = listener;
    }
}
