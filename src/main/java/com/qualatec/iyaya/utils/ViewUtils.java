/*
 * Small view helpers: annotation injection handed to the xUtils class of the same simple name,
 * underlining all of a text view's text, and setting padding.
 */
package com.qualatec.iyaya.utils;

import android.app.Activity;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

public class ViewUtils {

    public static void inject(Activity activity) {
        // Fully qualified because this class shares the library class's simple name.
        com.lidroid.xutils.ViewUtils.inject(activity);
    }

    public static void inject(View view) {
        com.lidroid.xutils.ViewUtils.inject(view);
    }

    public static void setUnderlineText(TextView textView, String text) {
        SpannableString underlined = new SpannableString(text);
        underlined.setSpan(new UnderlineSpan(), 0, text.length(), 0);
        textView.setText(underlined);
    }

    /**
     * Sets only padding; margins and size stay as they are.
     */
    public static void adjustLayout(View view, int left, int top, int right, int bottom) {
        view.setPadding(left, top, right, bottom);
    }
}
