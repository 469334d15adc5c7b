// Stand-in for the UMeng feedback SDK: sync listener; a gets the developer's new replies, b the user's replies just sent.
package com.umeng.fb;

import com.umeng.fb.f.k;

import java.util.List;

public interface e_2 {
    void a(List<k> devReplies);

    void b(List<k> userReplies);
}
