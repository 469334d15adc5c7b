// Stand-in for the XG push SDK: clicked-notification result handed to XGPushBaseReceiver.
package com.tencent.android.tpush;

public class XGPushClickedResult {
}
