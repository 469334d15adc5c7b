package com.qualatec.common.callback;

import com.qualatec.common.dialog.DeleteDialogCallback;

/**
 * Results of a list dialog shown by DialogHelper: the chosen item with its position, or the
 * dialog closed without a choice. Screens implement one of these name pairs; DialogHelper calls
 * every name. As a DeleteDialogCallback it also receives confirm results.
 */
public interface ActionCallback extends DeleteDialogCallback {

    default void onDialogItemSelected(String item, int position) {
    }

    default void onDialogDismissed() {
    }

    default void onConfirm(String item, int position) {
    }

    default void onCancel() {
    }

    default void onDialogItemClick(String item, int position) {
    }

    default void onDismiss() {
    }

    default void clearReplyView(String item, int position) {
    }

    default void onError(String item, int position) {
    }

    default void onComplete() {
    }
}
