// Stand-in for the UMeng share SDK: a platform handler with its app id and key; i() adds it to the SDK (ADDED).
package com.umeng.socialize.sso;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UMSsoHandler {
    public static final List<UMSsoHandler> ADDED = Collections.synchronizedList(new ArrayList<UMSsoHandler>());

    public final String appId;
    public final String appKey;

    public UMSsoHandler(Context context, String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    public void i() {
        ADDED.add(this);
    }
}
