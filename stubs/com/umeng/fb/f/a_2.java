// Stand-in for the UMeng feedback SDK's conversation (obfuscated name kept): keeps the user's
// replies in memory; a sync sends the pending ones and hands them back as sent. No developer
// answers, so the received list is always empty.
package com.umeng.fb.f;

import com.umeng.fb.e_2;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    /** Every reply of the conversation, oldest first. */
    public final List<k> replies = new ArrayList<k>();
    private final List<k> pending = new ArrayList<k>();

    public synchronized void a(String content) {
        k reply = new k(content);
        replies.add(reply);
        pending.add(reply);
    }

    public void a(e_2 listener) {
        List<k> sent;
        synchronized (this) {
            sent = new ArrayList<k>(pending);
            pending.clear();
        }
        listener.a(new ArrayList<k>());
        listener.b(sent);
    }
}
