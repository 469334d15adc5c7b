// Stand-in for the XG push SDK: a pass-through message.
package com.tencent.android.tpush;

public class XGPushTextMessage {
    private final String title;
    private final String customContent;

    XGPushTextMessage(String title, String customContent) {
        this.title = title;
        this.customContent = customContent;
    }

    public String getTitle() {
        return title;
    }

    public String getCustomContent() {
        return customContent;
    }
}
