// Stand-in for the UMeng share SDK: a platform handler; i() adds it to the SDK, which shares nothing here.
package com.umeng.socialize.sso;

import android.content.Context;

public class UMSsoHandler {

    public UMSsoHandler(Context context, String appId, String appKey) {
    }

    public void i() {
    }
}
