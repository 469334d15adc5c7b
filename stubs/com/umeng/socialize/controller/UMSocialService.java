// Stand-in for the UMeng share SDK's service: holds the content per platform; opening the share
// panel records what would be shared (SHARED) instead of showing the platforms.
package com.umeng.socialize.controller;

import android.app.Activity;

import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.media.BaseShareContent;
import com.umeng.socialize.media.UMediaObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UMSocialService {
    /** What each opened share panel offered: the platforms' contents, in the order set. */
    public static final List<List<BaseShareContent>> SHARED = Collections.synchronizedList(new ArrayList<List<BaseShareContent>>());

    private final SocializeConfig config = new SocializeConfig();
    private final Map<Class<?>, BaseShareContent> contents = new LinkedHashMap<Class<?>, BaseShareContent>();

    public SocializeConfig c() {
        return config;
    }

    /** Sets the content of the platform the content object is for. */
    public void a(UMediaObject media) {
        if (media instanceof BaseShareContent) {
            contents.put(media.getClass(), (BaseShareContent) media);
        }
    }

    public void a(Activity activity, boolean forceLogin) {
        SHARED.add(new ArrayList<BaseShareContent>(contents.values()));
    }
}
