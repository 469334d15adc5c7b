// Stand-in for the XG push SDK: shown-notification result handed to XGPushBaseReceiver.
package com.tencent.android.tpush;

public class XGPushShowedResult {
}
