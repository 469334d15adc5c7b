/*
 * One shared instance stages one dialog at a time: setters store title, code and target fragment,
 * and the private show copies them with a kind constant into a HelperDialog's arguments and then
 * resets them. HelperDialog builds its widget and routes clicks and cancels from those arguments
 * alone. Only the loading dialog is kept in fields, so dismiss can close it later without the
 * caller holding a reference.
 */
package com.qualatec.iyaya.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.qualatec.common.callback.ActionCallback;
import com.qualatec.common.dialog.DeleteDialogCallback;
import com.qualatec.core.callback.DialogCallback;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.view.ActionSheetDialog;

/**
 * Shows the app's dialogs in a screen's fragment manager: a loading dialog (one at a time, closed
 * by dismiss), confirm and message dialogs, and lists of an array resource.
 * <p>
 * Results go to the screen that owns the fragment manager, or to the fragment given to
 * setCallback: a confirm to its DeleteDialogCallback methods with the type, style or request code
 * set before showing (0 when none was set), a list choice to its ActionCallback methods with the
 * item and its position. The presets apply to the next dialog only.
 */
public class DialogHelper {
    /**
     * Values stored under kind; HelperDialog compares against them to pick the widget and decide
     * which callbacks fire.
     */
    private static final int LOADING = 0;
    private static final int CONFIRM = 1;
    private static final int MESSAGE = 2;
    private static final int LIST = 3;

    /**
     * Created on first use; its presets are shared by every caller, so a preset left by one screen
     * goes to whichever dialog is shown next.
     */
    private static DialogHelper instance;

    private String title;
    private int code;
    /**
     * Tells an explicit code of 0 apart from no code at all.
     */
    private boolean codeSet;
    private Fragment callback;
    private FragmentManager fragmentManager;
    private HelperDialog loading;
    private FragmentManager loadingManager;

    public static synchronized DialogHelper getInstance() {
        if (instance == null) {
            instance = new DialogHelper();
        }
        return instance;
    }

    public DialogHelper setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * setType, withType, setStyle and setRequestCode write the same field, so the last one wins:
     * setType(2) then setRequestCode(5) delivers 5.
     */
    public DialogHelper setType(int type) {
        code = type;
        codeSet = true;
        return this;
    }

    public DialogHelper withType(int type) {
        return setType(type);
    }

    public DialogHelper setStyle(int style) {
        return setType(style);
    }

    public DialogHelper setRequestCode(int requestCode) {
        return setType(requestCode);
    }

    public DialogHelper setCallback(Fragment callback) {
        this.callback = callback;
        return this;
    }

    public DialogHelper with(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        return this;
    }

    public void show(String message, FragmentManager fm) {
        show(message, fm, null);
    }

    public void show(String message, FragmentManager fm, String tag) {
        // Closes the tracked loading dialog first, since only one reference is kept. The loading
        // dialog also consumes any staged title, code and callback, even though it shows only the
        // message.
        dismiss();
        loading = show(fm, tag, LOADING, message, 0);
        loadingManager = fm;
    }

    public void showLoading(String message, FragmentManager fm) {
        show(message, fm, null);
    }

    public void showLoading(String message, FragmentManager fm, String tag) {
        show(message, fm, tag);
    }

    public void showLoadingDialog(String message, FragmentManager fm) {
        show(message, fm, null);
    }

    public void showProgress(String message, FragmentManager fm) {
        show(message, fm, null);
    }

    public void showProgress(String message, FragmentManager fm, String tag) {
        show(message, fm, tag);
    }

    public void showDialog(String message, FragmentManager fm) {
        show(message, fm, null);
    }

    /** A confirm when a type, style or request code was set first, else a message. */
    public void show(FragmentManager fm, String message) {
        show(fm, null, codeSet ? CONFIRM : MESSAGE, message, 0);
    }

    public void showConfirm(FragmentManager fm, String message) {
        show(fm, null, CONFIRM, message, 0);
    }

    public void showConfirmDialog(FragmentManager fm, String message) {
        show(fm, null, CONFIRM, message, 0);
    }

    public void showAlert(FragmentManager fm, String message) {
        show(fm, null, MESSAGE, message, 0);
    }

    public void showTipDialog(FragmentManager fm, String message) {
        show(fm, null, MESSAGE, message, 0);
    }

    public void showDialog(FragmentManager fm, int arrayRes) {
        show(fm, null, LIST, null, arrayRes);
    }

    public void showListDialog(FragmentManager fm, int arrayRes) {
        show(fm, null, LIST, null, arrayRes);
    }

    public void showItemDialog(FragmentManager fm, int arrayRes) {
        show(fm, null, LIST, null, arrayRes);
    }

    public void showErrorDialog(FragmentManager fm, int arrayRes) {
        show(fm, null, LIST, null, arrayRes);
    }

    public void showMessage(FragmentManager fm, int arrayRes) {
        show(fm, null, LIST, null, arrayRes);
    }

    /** The server addresses to pick from, in the fragment manager given to with. */
    public void showActionSheet(Context context, ActionSheetDialog.DialogClickListener listener) {
        // Relies on with having been called for this sheet; the manager is cleared afterwards, so
        // each sheet needs its own with call, and the staged title and code are left untouched.
        ActionSheetDialog.create(context, fragmentManager)
                .setItems(context.getResources().getStringArray(R.array.net_env_addr))
                .setCancelText("取消")
                .setListener(listener)
                .show();
        fragmentManager = null;
    }

    public void dismiss() {
        // An attached dialog is dismissed normally; otherwise a remove is sent through the saved
        // manager, allowing state loss since the screen may already have saved its state.
        if (loading != null && loading.getFragmentManager() != null) {
            loading.dismiss();
        } else if (loading != null) {
            try {
                loadingManager.beginTransaction().remove(loading).commitAllowingStateLoss();
            } catch (IllegalStateException e) {
                // The screen is already destroyed, and its dialog with it.
            }
        }
        // Cleared in every case, so a second dismiss does nothing.
        loading = null;
        loadingManager = null;
    }

    public void dismissDialog() {
        dismiss();
    }

    public void dismissLoading() {
        dismiss();
    }

    public void dismissProgress() {
        dismiss();
    }

    /**
     * Settings travel in the arguments because the framework keeps them when it recreates the
     * dialog, whereas this helper's fields may by then hold another dialog's presets.
     */
    private HelperDialog show(FragmentManager fm, String tag, int kind, String message, int arrayRes) {
        Bundle args = new Bundle();
        args.putInt("kind", kind);
        args.putString("title", title);
        args.putString("message", message);
        args.putInt("code", code);
        args.putInt("array", arrayRes);
        HelperDialog dialog = new HelperDialog();
        dialog.setArguments(args);
        if (callback != null) {
            // The request code is fixed at 0; the confirm's code travels in the arguments instead.
            dialog.setTargetFragment(callback, 0);
        }
        title = null;
        code = 0;
        codeSet = false;
        callback = null;
        // The show transaction is committed, not executed at once, so the dialog appears later;
        // the returned reference can still be passed to dismiss.
        dialog.show(fm, tag);
        return dialog;
    }

    public static class HelperDialog extends DialogFragment implements DialogInterface.OnClickListener {

        private Object host() {
            // A target fragment set through setCallback takes the results, otherwise the activity
            // does; a host that implements no callback interface gets nothing, and clicks just
            // close the dialog.
            return getTargetFragment() != null ? getTargetFragment() : getActivity();
        }

        private int kind() {
            return getArguments().getInt("kind");
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            Bundle args = getArguments();
            // A touch outside leaves the progress dialog open; title and code are ignored.
            if (kind() == LOADING) {
                ProgressDialog progress = new ProgressDialog(getActivity());
                progress.setMessage(args.getString("message"));
                progress.setCanceledOnTouchOutside(false);
                return progress;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setTitle(args.getString("title"));
            if (kind() == LIST) {
                // onLoadStart fires each time the list dialog is built, including when the
                // framework recreates it.
                if (host() instanceof DialogCallback) {
                    ((DialogCallback) host()).onLoadStart();
                }
                return builder.setItems(args.getInt("array"), this).create();
            }
            builder.setMessage(args.getString("message")).setPositiveButton("确定", this);
            if (kind() == CONFIRM) {
                // Only a confirm has a cancel button, so only a confirm can report
                // BUTTON_NEGATIVE.
                builder.setNegativeButton("取消", this);
            }
            return builder.create();
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            Object host = host();
            int code = getArguments().getInt("code");
            if (kind() == LIST && host instanceof ActionCallback) {
                // which is the item's position, so reading the same array at it yields the tapped
                // text, e.g. position 2 of a three-item array is its last entry.
                String item = getResources().getStringArray(getArguments().getInt("array"))[which];
                ActionCallback callback = (ActionCallback) host;
                // Each of the five methods gets the same item and position, in this order.
                callback.onDialogItemSelected(item, which);
                callback.onConfirm(item, which);
                callback.onDialogItemClick(item, which);
                callback.clearReplyView(item, which);
                callback.onError(item, which);
            } else if (kind() == CONFIRM && which == DialogInterface.BUTTON_POSITIVE && host instanceof DeleteDialogCallback) {
                DeleteDialogCallback callback = (DeleteDialogCallback) host;
                callback.onConfirm(code);
                callback.onDialogConfirm(code);
                callback.onDialogAction(code);
                callback.onDialogResult(code);
            } else if (kind() == CONFIRM && which == DialogInterface.BUTTON_NEGATIVE) {
                // A cancel-button click dismisses without cancelling, so cancelled runs once here
                // and not again in onCancel.
                cancelled(host, code);
            }
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            super.onCancel(dialog);
            Object host = host();
            // Back, or any other cancel of a confirm, reaches the same three calls as its cancel
            // button; loading and message dialogs report no cancel.
            if (kind() == CONFIRM) {
                cancelled(host, getArguments().getInt("code"));
            } else if (kind() == LIST && host instanceof ActionCallback) {
                ActionCallback callback = (ActionCallback) host;
                callback.onDialogDismissed();
                callback.onCancel();
                callback.onDismiss();
                callback.onComplete();
            }
        }

        /**
         * Hosts that are not a DeleteDialogCallback are ignored; each of the three methods gets
         * the preset code.
         */
        private static void cancelled(Object host, int code) {
            if (host instanceof DeleteDialogCallback) {
                DeleteDialogCallback callback = (DeleteDialogCallback) host;
                callback.onCancel(code);
                callback.onDialogCancel(code);
                callback.onDialogDismiss(code);
            }
        }
    }
}
