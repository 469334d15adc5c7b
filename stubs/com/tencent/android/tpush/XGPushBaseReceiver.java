// Stand-in for the XG push SDK: receiver of the push service's broadcasts; a pass-through message goes to
// onTextMessage, a notification tap to onNotifactionClickedResult, register and unregister results to theirs.
package com.tencent.android.tpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class XGPushBaseReceiver extends BroadcastReceiver {
    public static final String ACTION_PUSH_MESSAGE = "com.tencent.android.tpush.action.PUSH_MESSAGE";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_CUSTOM_CONTENT = "custom_content";
    public static final String ACTION_FEEDBACK = "com.tencent.android.tpush.action.FEEDBACK";
    public static final String EXTRA_OPERATION = "operation";
    public static final String OPERATION_REGISTER = "register";
    public static final String OPERATION_UNREGISTER = "unregister";
    public static final String OPERATION_CLICK = "click";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ACTION_PUSH_MESSAGE.equals(intent.getAction())) {
            onTextMessage(context, new XGPushTextMessage(intent.getStringExtra(EXTRA_TITLE),
                    intent.getStringExtra(EXTRA_CUSTOM_CONTENT)));
        } else if (ACTION_FEEDBACK.equals(intent.getAction())) {
            String operation = intent.getStringExtra(EXTRA_OPERATION);
            if (OPERATION_REGISTER.equals(operation)) {
                // Register and unregister results always carry error code 0 and an empty result
                // object in this stub, whereas the XG SDK passes the push service's actual error
                // code. The tag and shown-notification callbacks are never called from here.
                onRegisterResult(context, 0, new XGPushRegisterResult());
            } else if (OPERATION_UNREGISTER.equals(operation)) {
                onUnregisterResult(context, 0);
            } else if (OPERATION_CLICK.equals(operation)) {
                onNotifactionClickedResult(context, new XGPushClickedResult());
            }
        }
    }

    public abstract void onRegisterResult(Context context, int errorCode, XGPushRegisterResult result);

    public abstract void onUnregisterResult(Context context, int errorCode);

    public abstract void onSetTagResult(Context context, int errorCode, String tagName);

    public abstract void onDeleteTagResult(Context context, int errorCode, String tagName);

    public abstract void onTextMessage(Context context, XGPushTextMessage message);

    public abstract void onNotifactionShowedResult(Context context, XGPushShowedResult result);

    public abstract void onNotifactionClickedResult(Context context, XGPushClickedResult result);
}
