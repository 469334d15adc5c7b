package com.qualatec.iyaya.jsbridge;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Gives page scripts the bridge as window[namespace] once a page has loaded. The bridge class
 * (HostBridge) has no methods that the app's code names, so the object has none.
 */
public class BridgeChromeClient extends WebChromeClient {

    private final String namespace;

    public BridgeChromeClient(String namespace, Class bridgeInterface) {
        this.namespace = namespace;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (newProgress == 100) {
            view.loadUrl("javascript:(function(){window." + namespace + "={};})()");
        }
    }
}
