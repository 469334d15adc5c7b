// Stand-in for the UMeng update SDK: the check's listener; status 0 update, 1 none, 2 no Wi-Fi, 3 timeout.
package com.umeng.update;

public interface k {
    void a(int status, o response);
}
