/*
 * Shows, hides and toggles the soft keyboard through the system input method service.
 */
package com.qualatec.iyaya.utils;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtil {

    public static void showKeyboard(Context context) {
        manager(context).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Only an activity has a decor view whose window token can hide the keyboard; any other
     * context leaves the keyboard as it is.
     */
    public static void hideKeyboard(Context context) {
        if (context instanceof Activity) {
            manager(context).hideSoftInputFromWindow(((Activity) context).getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    public static void toggleSoftInput(Activity activity) {
        manager(activity).toggleSoftInput(0, 0);
    }

    private static InputMethodManager manager(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
