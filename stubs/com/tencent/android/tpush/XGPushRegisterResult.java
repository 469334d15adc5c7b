// Stand-in for the XG push SDK: registration result handed to XGPushBaseReceiver.
package com.tencent.android.tpush;

public class XGPushRegisterResult {
}
