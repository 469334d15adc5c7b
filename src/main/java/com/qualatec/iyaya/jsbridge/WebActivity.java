package com.qualatec.iyaya.jsbridge;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.ui.base.TitleBarActivity;

/**
 * 网页界面: shows the page of extra "URL" under the title of extra "TITLE".
 */
public class WebActivity extends TitleBarActivity {

    @ViewInject(R.id.webview)
    protected WebView webView;
    @ViewInject(R.id.empty_view_fl)
    protected View emptyView;
    @ViewInject(R.id.empty_view_tv)
    protected TextView emptyTextView;
    protected TextView emptyText;

    protected String url;
    protected String title;

    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("URL", url);
        intent.putExtra("TITLE", title);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void start(Context context, String url) {
        start(context, null, url);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    /**
     * Reads the extras here, as subclasses' initData need not call this class's.
     */
    @Override
    public void initViews() {
        url = getIntent().getStringExtra("URL");
        title = getIntent().getStringExtra("TITLE");
        emptyText = emptyTextView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        setupChromeClient();
    }

    /**
     * Title bar of the page; subclasses set their own.
     */
    public void onInitView() {
        showBackButton();
        if (title != null) {
            setTitleText(title);
        }
    }

    public void setupChromeClient() {
        webView.setWebChromeClient(new WebChromeClient());
    }

    /**
     * Sets the title bar (its views exist only from here on), loads the page, then the subclass's
     * content for it.
     */
    @Override
    public void loadData() {
        onInitView();
        if (url != null) {
            webView.loadUrl(url);
        }
        loadContent();
    }

    protected void loadContent() {
    }

    public void showEmptyView(boolean show) {
        emptyView.setVisibility(show ? View.VISIBLE : View.GONE);
        webView.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    public void setEmptyVisible(boolean show) {
        showEmptyView(show);
    }
}
