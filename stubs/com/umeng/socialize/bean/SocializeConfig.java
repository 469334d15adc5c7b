// Stand-in for the UMeng share SDK: the share panel's platforms (a) and their order (c); no panel shows here.
package com.umeng.socialize.bean;

public class SocializeConfig {

    public void a(SHARE_MEDIA... media) {
    }

    public void c(SHARE_MEDIA... media) {
    }
}
