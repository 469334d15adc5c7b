package com.qualatec.common.dialog;

/**
 * Results of a confirm dialog shown by DialogHelper, with the type, style or request code set
 * before showing it. Screens implement one of these name pairs; DialogHelper calls every name.
 */
public interface DeleteDialogCallback {

    default void onConfirm(int code) {
    }

    default void onCancel(int code) {
    }

    default void onDialogConfirm(int code) {
    }

    default void onDialogCancel(int code) {
    }

    default void onDialogAction(int code) {
    }

    default void onDialogDismiss(int code) {
    }

    default void onDialogResult(int code) {
    }
}
