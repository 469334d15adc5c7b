// Stand-in for the cloud upload SDK: handle of a running upload.
package com.a.a.a.b.d;

public class m {
    volatile boolean cancelled;

    public void a() {
        cancelled = true;
    }
}
