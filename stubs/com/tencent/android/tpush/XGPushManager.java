// Stand-in for the XG push SDK: registration binds an account to the device token and answers with
// the token; both results also reach the app's XGPushBaseReceiver, as the push service sends them.
package com.tencent.android.tpush;

import android.content.Context;
import android.content.Intent;

public class XGPushManager {
    public static void registerPush(Context context, String account, XGIOperateCallback callback) {
        String token = XGPushConfig.obtainToken(context);
        XGPushConfig.prefs(context).edit().putString(XGPushConfig.KEY_ACCOUNT, account).commit();
        callback.onSuccess(token, 0);
        context.sendBroadcast(new Intent(XGPushBaseReceiver.ACTION_FEEDBACK).setPackage(context.getPackageName())
                .putExtra(XGPushBaseReceiver.EXTRA_OPERATION, XGPushBaseReceiver.OPERATION_REGISTER));
    }

    public static void unregisterPush(Context context, XGIOperateCallback callback) {
        XGPushConfig.prefs(context).edit().clear().commit();
        callback.onSuccess(null, 0);
        context.sendBroadcast(new Intent(XGPushBaseReceiver.ACTION_FEEDBACK).setPackage(context.getPackageName())
                .putExtra(XGPushBaseReceiver.EXTRA_OPERATION, XGPushBaseReceiver.OPERATION_UNREGISTER));
    }
}
