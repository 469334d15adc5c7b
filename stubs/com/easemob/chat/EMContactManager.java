// Stand-in for the EaseMob chat SDK: the contact manager (the in-process service has no contact requests).
package com.easemob.chat;

public class EMContactManager {
    private static final EMContactManager instance = new EMContactManager();

    public static EMContactManager getInstance() {
        return instance;
    }

    public void setContactListener(EMContactListener listener) {
    }
}
