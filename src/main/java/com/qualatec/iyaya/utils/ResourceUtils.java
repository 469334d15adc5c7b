/*
 * Static shortcuts to resources and layout inflation, all going through the application context
 * taken from MainApplication.getInstance() when this class is initialized. That instance must
 * already exist by then, since every method uses it.
 */
package com.qualatec.iyaya.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import com.qualatec.iyaya.MainApplication;

public class ResourceUtils {
    private static Context appContext = MainApplication.getInstance();

    public static View inflateView(int resource) {
        LayoutInflater inflater = LayoutInflater.from(appContext);
        // Inflating with a null root returns an unattached view whose root layout_* attributes are
        // not applied.
        return inflater.inflate(resource, null);
    }

    public static Resources getResources() {
        return appContext.getResources();
    }

    public static String getString(int resId) {
        return getResources().getString(resId);
    }

    public static String[] getStringArray(int resId) {
        return getResources().getStringArray(resId);
    }

    public static int getDimensionPixelSize(int resId) {
        return getResources().getDimensionPixelSize(resId);
    }

    public static Drawable getDrawable(int resId) {
        return getResources().getDrawable(resId);
    }

    /**
     * Returns the resolved color value, not the resource id; this call and getDrawable resolve
     * without any activity theme.
     */
    public static int getColor(int resId) {
        return getResources().getColor(resId);
    }

    public static ColorStateList getColorStateList(int resId) {
        return getResources().getColorStateList(resId);
    }
}
