/*
 * Opens the Umeng share panel for WeChat, WeChat Moments, QQ and QZone through one lazily created
 * shared instance. share() stores the activity and a fallback link in fields, registers the
 * platform handlers, gives all four platforms the same title, text, link and image, and then hands
 * control to the Umeng service. getShareText and setShareContent read those fields, so they see
 * whatever the last share() call stored.
 */
package com.qualatec.iyaya.utils;

import android.app.Activity;
import android.content.Context;

import com.qualatec.util.EmptyUtils;
import com.qualatec.iyaya.R;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.media.QQShareContent;
import com.umeng.socialize.media.QZoneShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;

/**
 * 分享管理类
 *
 */

public class ShareManager {

    public static final String SHARE_KEY = "com.umeng.share";
    public static final String TITLE_KEY = "share_title";
    public static final String CONTENT_KEY = "share_content";
    public static final String TARGET_URL_KEY = "share_target_url";
    public static final String IMAGE_URL_KEY = "share_image_url";


    private static ShareManager instance = null;
    private String targetUrl;

    /**
     * Synchronized so that concurrent first calls create a single instance.
     */
    public synchronized static ShareManager getInstance() {
        if (instance == null) {
            instance = new ShareManager();
        }
        return instance;
    }

    /**
     * Set by share() and cast back to Activity when handlers are built, so it must hold an
     * Activity.
     */
    private Context context = null;

    public void share(Activity activity, String defaultTargetUrl) {
        context = activity;
        targetUrl = defaultTargetUrl;
        /**
         * 实例化友盟分享对象
         */
        UMSocialService ss = UMServiceFactory.getUMSocialService(SHARE_KEY);
        // Handlers and content are set up before the final ss.a call, which receives the same
        // activity.
        configurePlatforms();
        setShareContent(ss);
        // Both calls receive the same four platforms in the same order.
        ss.c().a(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,  SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE);
        ss.c().c(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,  SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE);

        ss.a(((Activity) context), false);
    }

    private void configurePlatforms() {
        configureSso();
        configureWeixin();
    }

    private void configureSso() {
        // The QQ and QZone handlers are both built from the stored activity with the same app id
        // and key, and each one is finished with i().
        com.umeng.socialize.sso.i qqReadyShareHandler = new com.umeng.socialize.sso.i((Activity) context,
                "YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        qqReadyShareHandler.i();
        com.umeng.socialize.sso.b_2 qzone = new com.umeng.socialize.sso.b_2((Activity) context, "YOUR_QQ_APP_ID",
                "YOUR_QQ_APP_KEY");
        qzone.i();
    }

    private void configureWeixin() {
        com.umeng.socialize.weixin.a.a_2 wxHandler = new com.umeng.socialize.weixin.a.a_2(context,
                "YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        wxHandler.i();

        // Built like wxHandler with the same credentials; only this one gets d(true) before i().
        com.umeng.socialize.weixin.a.a_2 wxCircleHandler = new com.umeng.socialize.weixin.a.a_2(context,
                "YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        wxCircleHandler.d(true);
        wxCircleHandler.i();
    }


    private void setShareContent(UMSocialService mController) {
        // With no stored image URL the bundled ic_share_logo drawable is used; otherwise the image
        // is loaded from that URL. One UMImage is shared by all four content objects.
        String shareImageUrl = com.umeng.a.f.e(context, IMAGE_URL_KEY);
        UMImage urlImage;
        if (EmptyUtils.isEmpty(shareImageUrl)) {
            urlImage = new UMImage(context, R.drawable.ic_share_logo);
        } else {
            urlImage = new UMImage(context, shareImageUrl);
        }
        // Each platform gets the same title, text and link. getShareText runs three times per
        // platform, so there are twelve lookups in all.
        WeiXinShareContent weixinContent = new WeiXinShareContent();
        weixinContent.a(getShareText(TITLE_KEY));
        weixinContent.d(getShareText(CONTENT_KEY));
        weixinContent.b(getShareText(TARGET_URL_KEY));
        weixinContent.a(urlImage);
        mController.a(weixinContent);
        CircleShareContent circleMedia = new CircleShareContent();
        circleMedia.a(getShareText(TITLE_KEY));
        circleMedia.d(getShareText(CONTENT_KEY));
        circleMedia.b(getShareText(TARGET_URL_KEY));
        circleMedia.a(urlImage);
        mController.a(circleMedia);
        QQShareContent qqShareContent = new QQShareContent();
        qqShareContent.a(getShareText(TITLE_KEY));
        qqShareContent.d(getShareText(CONTENT_KEY));
        qqShareContent.b(getShareText(TARGET_URL_KEY));
        qqShareContent.a(urlImage);
        mController.a(qqShareContent);

        QZoneShareContent qzone = new QZoneShareContent();
        qzone.a(getShareText(TITLE_KEY));
        qzone.d(getShareText(CONTENT_KEY));
        qzone.b(getShareText(TARGET_URL_KEY));
        qzone.a(urlImage);
        mController.a(qzone);

    }

    /**
     * Looks up the key through com.umeng.a.f.e with the stored context. An empty result falls back
     * by key: a fixed Chinese title or text, the targetUrl from share() for the link, and "" for
     * any other key. Example: with no stored link, the defaultTargetUrl last passed to share() is
     * returned.
     */
    public String getShareText(String key) {
        String target = com.umeng.a.f.e(context, key);
        if (!(EmptyUtils.isNotEmpty(target))) {
            if (key.equals(TITLE_KEY)) {
                target = "班级周红花榜";
            } else if (key.equals(CONTENT_KEY)) {
                target = "云宝贝，班级周红花榜公布了，赶紧进去看看吧。";
            } else if (key.equals(TARGET_URL_KEY)) {
                target = targetUrl;
            } else {
                target = "";
            }
        }
        return target;
    }

}
