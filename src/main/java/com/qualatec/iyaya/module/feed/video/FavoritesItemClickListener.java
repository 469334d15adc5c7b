/*
 * Opens the player for the tapped favorite and closes the favorites screen.
 */
package com.qualatec.iyaya.module.feed.video;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.qualatec.iyaya.module.feed.bean.ParentLectureBean;

class FavoritesItemClickListener implements AdapterView.OnItemClickListener {

    final MyFavoritesActivity activity;

    FavoritesItemClickListener(MyFavoritesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item is taken from the adapter the AdapterView reports. Because of this, the
        // position is resolved by that adapter and not by the activity's own list.
        ParentLectureBean favorite =
                (ParentLectureBean) parent.getAdapter().getItem(position);
        Intent intent = new Intent(activity, PlayerActivity.class);
        // CLEAR_TOP brings back an existing player instance in the task instead of stacking
        // another one, and the bean travels under the key "ParentLectureBean".
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("ParentLectureBean", favorite);
        activity.startActivity(intent);
        activity.finish();
    }
}
