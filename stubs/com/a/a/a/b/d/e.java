// Stand-in for the cloud upload SDK: a bucket of the upload service.
package com.a.a.a.b.d;

import com.a.a.a.b.b_2;
import com.a.a.a.b.c.a_2;

public class e {
    final b_2 service;
    final String name;

    public e(b_2 service, String name) {
        this.service = service;
        this.name = name;
    }

    /** The bucket's access; the replacement server serves every upload. */
    public void a(a_2 acl) {
    }
}
