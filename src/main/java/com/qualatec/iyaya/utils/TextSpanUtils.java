/*
 * Builds clickable text spans. linkifyWithColor turns web URLs in a TextView into underline-free
 * links that open WebActivity. buildUserNameSpan wraps a user name in a colored span that opens
 * that user's personal card. Both span classes remove the underline in updateDrawState after the
 * superclass has applied its link styling.
 */
package com.qualatec.iyaya.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.View;
import android.widget.TextView;

import com.qualatec.logging.LogGate;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.jsbridge.WebActivity;
import com.qualatec.iyaya.ui.IntentLauncher;

/**
 * 富文本处理工具类
 *  目前加上了url点击事件处理
 *  及userId用户名的点击事件
 */
public class TextSpanUtils {

    public static void linkifyWithDefaultColor(TextView textView) {
        // The argument is a color resource id, resolved later through getResources().getColor.
        linkifyWithColor(textView, R.color.classGroup_tv_cyan);

    }

    public static void linkifyWithColor(TextView textView, int color) {
        Context context = textView.getContext();
        // Linkify first attaches plain URLSpans to the view's text. The loop then copies that text
        // and swaps each URLSpan for a URLSpanNoUnderLine over the same start and end. Removing
        // spans during the loop does not change the array getSpans already returned.
        Linkify.addLinks(textView, Linkify.WEB_URLS);
        Spannable spannable = new SpannableString(textView.getText());
        URLSpan[] list = spannable.getSpans(0, spannable.length(), URLSpan.class);

        for (URLSpan urlSpan : list) {
            int start = spannable.getSpanStart(urlSpan);
            int end = spannable.getSpanEnd(urlSpan);
            spannable.removeSpan(urlSpan);
            spannable.setSpan(new URLSpanNoUnderLine(urlSpan.getURL()), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        textView.setText(spannable);
        textView.setLinkTextColor(context.getResources().getColor(color));

        // A span's onClick fires only through a movement method that dispatches taps; this view
        // gets LinkMovementHelper's shared instance.
        textView.setMovementMethod(LinkMovementHelper.getInstance());
    }

    private static class URLSpanNoUnderLine extends URLSpan {
        private String url;

        public URLSpanNoUnderLine(String url) {
            super(url);
            this.url = url;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            // Overrides URLSpan's default click handling by opening the stored url in WebActivity.
            WebActivity.start(widget.getContext(), url);
        }
    }

    public static class UserIdClickableSpan extends ClickableSpan {
        private static final String TAG = UserIdClickableSpan.class.getSimpleName();
        private long userId;
        private Context context;

        public UserIdClickableSpan(Context context, long userId) {
            this.userId = userId;
            this.context = context;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
            // Besides removing the underline, this also clears any shadow layer from the paint.
            ds.clearShadowLayer();
        }

        @Override
        public void onClick(View widget) {
            LogGate.debug(TAG, "onClick  userId= " + userId);
            IntentLauncher.startPersonalCard(widget.getContext(), userId);
        }
    }


    public static SpannableStringBuilder buildUserNameSpan(Context context, String userName, long userId) {
        SpannableStringBuilder ssb_UserName = new SpannableStringBuilder(userName);
        // For clicks to reach this span, the TextView showing the result needs a movement method
        // that dispatches taps, like the one linkifyWithColor sets.
        ClickableSpan userIdCSN = new UserIdClickableSpan(context, userId);
        ssb_UserName.setSpan(userIdCSN, 0, userName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan fc_cyan = new ForegroundColorSpan(context.getResources().getColor(R.color.classGroup_tv_cyan));
        ssb_UserName.setSpan(fc_cyan, 0, userName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb_UserName;
    }

}
