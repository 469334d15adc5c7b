// Stand-in for the UMeng share SDK (obfuscated name kept): the QQ handler.
package com.umeng.socialize.sso;

import android.app.Activity;

public class i extends UMSsoHandler {
    public i(Activity activity, String appId, String appKey) {
        super(activity, appId, appKey);
    }
}
