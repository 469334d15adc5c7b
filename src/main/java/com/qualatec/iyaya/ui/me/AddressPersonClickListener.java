/*
 * Click handler for one row of the address list's person adapter. It opens the personal card of
 * the bound person through the adapter's activity, passing the user id as a string.
 */
package com.qualatec.iyaya.ui.me;

import android.view.View;

import com.qualatec.iyaya.data.bean.PersonBean;

class AddressPersonClickListener implements View.OnClickListener {
    final AddressListActivity.PersonListAdapter parent;
    final PersonBean person;

    AddressPersonClickListener( AddressListActivity.PersonListAdapter adapter, PersonBean bean) {
        this.parent = adapter;
        this.person = bean;
    }

    @Override
    public void onClick(View view) {
        // A row bound to a null person does nothing when clicked.
        if (person != null) {
            parent.activity.openPersonalCard(person.userId + "");
        }
    }
}
