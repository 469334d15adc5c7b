// Stand-in for the UMeng share SDK (obfuscated name kept): the QZone handler.
package com.umeng.socialize.sso;

import android.app.Activity;

public class b_2 extends UMSsoHandler {
    public b_2(Activity activity, String appId, String appKey) {
        super(activity, appId, appKey);
    }
}
