/*
 * Converts dp sizes to pixels and reads the screen width and status bar height. Most methods use
 * the application context from AppContext, so callers need no context of their own.
 */
package com.qualatec.iyaya.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.qualatec.common.AppContext;

public class DisplayUtils {

    public static int dip2px(float dp) {
        return dpToPx(AppContext.getContext(), dp);
    }

    public static int dp2px(float dp) {
        return dpToPx(AppContext.getContext(), dp);
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: 10 dp at density 2.75 gives
     * 27.5 + 0.5, which truncates to 28 px.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth() {
        return AppContext.getContext().getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Measures through the activity window's default display instead of the application resources.
     */
    public static int getScreenWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    public static int getStatusBarHeight() {
        Resources res = AppContext.getContext().getResources();
        // Looks up the framework's own status bar dimension by name. An id of 0 means it was not
        // found, and the height falls back to 0.
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
