// Stand-in for the XG push SDK: registration answers with the device token.
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushManager {
    public static void registerPush(Context context, String account, XGIOperateCallback callback) {
        callback.onSuccess(XGPushConfig.obtainToken(context), 0);
    }

    public static void unregisterPush(Context context, XGIOperateCallback callback) {
        callback.onSuccess(null, 0);
    }
}
