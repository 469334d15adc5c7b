/*
 * Click listener bound to a UserDetailsActivity; its onClick body is empty, so clicks trigger
 * nothing.
 */
package com.qualatec.iyaya.ui.me;

import android.view.View;

class UserDetailsClickListener implements View.OnClickListener {
    final UserDetailsActivity activity;


    UserDetailsClickListener(UserDetailsActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {
    }
}
