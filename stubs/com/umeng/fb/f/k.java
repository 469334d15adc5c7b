// Stand-in for the UMeng feedback SDK (obfuscated names kept): one reply of a conversation.
package com.umeng.fb.f;

public class k {
    public final String content;

    public k(String content) {
        this.content = content;
    }
}
