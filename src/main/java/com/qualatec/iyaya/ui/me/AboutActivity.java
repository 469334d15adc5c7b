/*
 * Shows a fixed about page in a WebView, or an empty view with a retry control when no network is
 * available. initData checks connectivity once. The retry click checks again and, if connected,
 * installs a fresh client and reloads. The inner WebViewClient keeps every clicked link inside
 * this WebView. It shows a wait dialog whenever a page starts and dismisses it when the page
 * finishes, showing the empty view again unless progress reached 100.
 */
package com.qualatec.iyaya.ui.me;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.qualatec.logging.LogGate;
import com.qualatec.clipboard.ToastUtils;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.ui.base.TitleBarActivity;
import com.qualatec.iyaya.utils.DialogHelper;
import com.qualatec.iyaya.utils.NetworkUtils;

public class AboutActivity extends TitleBarActivity implements View.OnClickListener {
    private static final String TAG = AboutActivity.class.getSimpleName();

    @ViewInject(R.id.webview)
    private WebView webView;
    @ViewInject(R.id.veb_view_retry_tv)
    private TextView retryView;
    @ViewInject(R.id.empty_view_fl)
    private RelativeLayout emptyView;

    @Override
    public void loadData() {
        setTitleRes(R.string.aboutcloundcumpus);
        showBackButton();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        loadPageOrShowEmpty();
    }

    private void loadPageOrShowEmpty() {
        if (NetworkUtils.isNetworkAvailable(AboutActivity.this)) {
            loadAboutUrl();
        } else {
            // Offline start: only the empty view with its retry text is visible, and no URL is
            // requested.
            emptyView.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
        }
        // The retry listener is attached on both paths, so retrying is possible whether or not the
        // first load happened.
        retryView.setOnClickListener(this);
    }

    private void loadAboutUrl() {
        // Visibility is reset here because this method is also called from retryLoad after an
        // offline start left the WebView gone.
        emptyView.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
        webView.setWebViewClient(new AboutWebViewClient());
        webView.loadUrl("http://h5.kidcare.example/about.html");
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.veb_view_retry_tv:
                retryLoad();
                break;
        }
    }

    private void retryLoad() {
        // Connectivity is checked again on each tap; while offline the user only gets a toast and
        // the views stay as they are.
        if (!NetworkUtils.isNetworkAvailable(AboutActivity.this)) {
            ToastUtils.show(R.string.network_error);
        } else {
            LogGate.debug(TAG, "reload");
            loadAboutUrl();
            webView.reload();
        }
    }

    private class AboutWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The clicked URL is loaded in this same WebView, and returning true tells the WebView
            // the host has handled the navigation.
            view.loadUrl(url);
            LogGate.debug(TAG, "SimpleWebViewClient");
            // handle url click
            return true;
        }

        /**
         * Empty body: neither the resend nor the dontResend message is sent.
         */
        @Override
        public void onFormResubmission(WebView view, Message dontResend, Message resend
        ) {
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Runs for every page start, including link clicks, so each navigation shows the wait
            // dialog until onPageFinished dismisses it.
            DialogHelper.getInstance().show(getApplicationContext().getResources().getString(R.string.network_wait), getDialogContext());
            LogGate.debug(TAG, "onPageStarted");
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            LogGate.debug(TAG, "onPageFinished");
            // Progress below 100 when loading ends is treated as a failed load, so the empty view
            // is shown over the page; the WebView's own visibility is not changed.
            if (webView.getProgress() == 100) {
                emptyView.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.VISIBLE);
            }
            DialogHelper.getInstance().dismiss();
        }

        /*s*
     * Report an error to the host application. These errors are unrecoverable
     * (i.e. the main resource is unavailable). The errorCode parameter
     * corresponds to one of the ERROR_* constants.
     * @param errorCode The error code corresponding to an ERROR_* value.
     * @param description A String describing the error.
     * @param failingUrl The url that failed to load.
     */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description,
                                    String failingUrl) {
            // Only logs; whether the empty view is shown is decided in onPageFinished from the
            // progress value.
            super.onReceivedError(view, errorCode, description, failingUrl);
            LogGate.debug(TAG, "onReceivedError");
        }
    }

}
