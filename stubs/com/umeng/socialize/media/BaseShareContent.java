// Stand-in for the UMeng share SDK: one platform's share content; a = title (or image), d = text, b = target URL.
package com.umeng.socialize.media;

public class BaseShareContent implements UMediaObject {
    public String title;
    public String text;
    public String targetUrl;
    public UMediaObject image;

    public void a(String title) {
        this.title = title;
    }

    public void d(String text) {
        this.text = text;
    }

    public void b(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public void a(UMediaObject image) {
        this.image = image;
    }
}
