// Stand-in for the UMeng share SDK: the share panel's platforms (a) and their order (c).
package com.umeng.socialize.bean;

import java.util.Arrays;
import java.util.List;

public class SocializeConfig {
    public List<SHARE_MEDIA> platforms;
    public List<SHARE_MEDIA> order;

    public void a(SHARE_MEDIA... media) {
        platforms = Arrays.asList(media);
    }

    public void c(SHARE_MEDIA... media) {
        order = Arrays.asList(media);
    }
}
