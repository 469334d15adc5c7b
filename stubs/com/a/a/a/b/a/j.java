// Stand-in for the cloud upload SDK: save callback (success, progress, failure, each with the object key).
package com.a.a.a.b.a;

import com.a.a.a.b.c.h;

public abstract class j {
    public abstract void a(String objectKey);

    public abstract void a(String objectKey, int done, int total);

    public abstract void a(String objectKey, h error);
}
