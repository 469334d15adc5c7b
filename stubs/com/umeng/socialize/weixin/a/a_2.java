// Stand-in for the UMeng share SDK (obfuscated name kept): the WeChat handler; d(true) makes it the Moments one.
package com.umeng.socialize.weixin.a;

import android.content.Context;

import com.umeng.socialize.sso.UMSsoHandler;

public class a_2 extends UMSsoHandler {
    public boolean toCircle;

    public a_2(Context context, String appId, String appSecret) {
        super(context, appId, appSecret);
    }

    public void d(boolean circle) {
        toCircle = circle;
    }
}
