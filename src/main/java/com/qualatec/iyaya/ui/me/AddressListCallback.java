/*
 * Handles the result of an update started from the address list. On success it closes the dialog,
 * resets the activity's loaded flag, hides the empty view and reloads. On failure it restores the
 * address-book title and back icon, then closes the dialog.
 */
package com.qualatec.iyaya.ui.me;

import android.view.View;

import com.qualatec.iyaya.R;
import com.qualatec.iyaya.config.UpdateCallback;
import com.qualatec.iyaya.utils.DialogHelper;

class AddressListCallback implements UpdateCallback {
    final AddressListActivity activity;

    AddressListCallback(AddressListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        DialogHelper.getInstance().dismissDialog();

        // The flag is reset before reload() is called, so the reload runs with the list marked as
        // not loaded.
        activity.dataLoaded = false;
        activity.emptyView.setVisibility(View.INVISIBLE);
        activity.reload();
    }

    @Override
    public void onFailure() {
        activity.setTitleText("通讯录");
        activity.setLeftIcon(R.drawable.ic_titlebar_back);
        DialogHelper.getInstance().dismissDialog();
    }
}
