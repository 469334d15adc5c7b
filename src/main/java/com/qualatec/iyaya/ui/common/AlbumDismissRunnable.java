/*
 * Closes the shared DialogHelper loading dialog when run. The album load task it holds is not read
 * here.
 */
package com.qualatec.iyaya.ui.common;

import com.qualatec.iyaya.utils.DialogHelper;

class AlbumDismissRunnable implements Runnable {

    final AlbumActivity.AlbumLoadTask owner;

    AlbumDismissRunnable(AlbumActivity.AlbumLoadTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        DialogHelper.getInstance().dismiss();
    }
}
