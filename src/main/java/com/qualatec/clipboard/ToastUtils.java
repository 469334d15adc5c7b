/*
 * Every helper here ends in show(text, duration), which posts the toast to the main looper; the
 * warning, message and error variants differ only in name and show a short toast.
 */
package com.qualatec.clipboard;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.qualatec.common.AppContext;

/**
 * Toasts may be requested from any thread; each is posted to the main looper.
 */
public class ToastUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void show(final CharSequence text, final int duration) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                // The context is read when the toast runs, so AppContext must be set by then.
                Toast.makeText(AppContext.getContext(), text, duration).show();
            }
        });
    }

    public static void show(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void show(int resId) {
        // The resource text is looked up on the calling thread, before posting.
        show(AppContext.getContext().getText(resId));
    }

    public static void showToast(int resId) {
        show(resId);
    }

    public static void showToast(CharSequence text) {
        show(text);
    }

    public static void showLongToast(String text) {
        show(text, Toast.LENGTH_LONG);
    }

    public static void showWarning(int resId) {
        show(resId);
    }

    public static void showMessage(int resId) {
        show(resId);
    }

    public static void showMessage(String text) {
        show(text);
    }

    public static void showError(String text) {
        show(text);
    }

    public static void showErrorCode(int code) {
        show("错误码：" + code);
    }

    public static void showDebugToast(String text) {
        if (DebugFlags.isDebug()) {
            show(text);
        }
    }

    public static void showFormat(String format, int duration, Object[] args) {
        // The array becomes format's varargs, so each element fills one placeholder: format "%d of
        // %d" with {1, 3} gives "1 of 3".
        show(String.format(format, args), duration);
    }
}
