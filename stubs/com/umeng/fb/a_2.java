// Stand-in for the UMeng feedback SDK's agent (obfuscated name kept): hands out the app's one conversation.
package com.umeng.fb;

import android.content.Context;

public class a_2 {
    private static final com.umeng.fb.f.a_2 CONVERSATION = new com.umeng.fb.f.a_2();

    public a_2(Context context) {
    }

    public com.umeng.fb.f.a_2 b() {
        return CONVERSATION;
    }
}
