// Stand-in for the cloud upload SDK: the upload service (signer, endpoint, client config, buckets).
package com.a.a.a.b;

import android.content.Context;

import com.a.a.a.b.c.a_2;
import com.a.a.a.b.c.c_2;
import com.a.a.a.b.c.s;
import com.a.a.a.b.d.e;

public class b_2 {
    public s signer;
    public String endpoint;
    public c_2 config = new c_2();

    public void a(s signer) {
        this.signer = signer;
    }

    /** The uploaded objects' access; the replacement server serves every upload. */
    public void a(a_2 acl) {
    }

    public void b(String endpoint) {
        this.endpoint = endpoint;
    }

    public void a(Context context) {
    }

    public void a(c_2 config) {
        this.config = config;
    }

    public e a(String bucketName) {
        return new e(this, bucketName);
    }
}
