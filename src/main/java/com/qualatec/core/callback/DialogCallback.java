package com.qualatec.core.callback;

import com.qualatec.common.callback.ActionCallback;

/**
 * An ActionCallback that is also told when DialogHelper starts showing its list dialog.
 */
public interface DialogCallback extends ActionCallback {

    default void onLoadStart() {
    }
}
