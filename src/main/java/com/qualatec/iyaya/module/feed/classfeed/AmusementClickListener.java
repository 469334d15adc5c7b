/*
 * Opens the amusement detail screen when a list item is clicked. The clicked Amusement goes to
 * that screen as the "amusementDetail" extra, and the screen is started for a result from the
 * owning adapter's activity.
 */
package com.qualatec.iyaya.module.feed.classfeed;

import android.content.Intent;
import android.view.View;

import com.qualatec.thrift.feed.Amusement;

class AmusementClickListener implements View.OnClickListener {

    final AmusementAdapter owner;
    final Amusement amusement;

    AmusementClickListener(AmusementAdapter owner, Amusement amusement) {
        this.owner = owner;
        this.amusement = amusement;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(owner.context, ClassAmusementDetailActivity.class);
        intent.putExtra("amusementDetail", amusement);
        // Starting from the adapter's activity rather than its context lets that activity receive
        // the result for request code 10.
        owner.activity.startActivityForResult(intent, 10);
    }
}
