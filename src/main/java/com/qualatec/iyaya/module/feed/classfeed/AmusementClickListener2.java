/*
 * Opens the detail screen for the tapped banner item, but only when the adapter holds items, the
 * position is below the size of the fragment's amusements list, the item's actId is nonzero and
 * the fragment still has an activity.
 */
package com.qualatec.iyaya.module.feed.classfeed;

import android.view.View;

import com.qualatec.util.EmptyUtils;
import com.qualatec.iyaya.ui.IntentLauncher;

class AmusementClickListener2 implements View.OnClickListener {
    final ClassFeedFragment.HeadBannerAdapter adapter;
    final int position;

    AmusementClickListener2(ClassFeedFragment.HeadBannerAdapter headAdapter, int position) {
        this.adapter = headAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (EmptyUtils.isNotEmpty(adapter.items)) {
            if ((position < adapter.getFragment().amusements.size()) && (adapter.items.get(position).actId != 0)) {
                if (adapter.getFragment().getActivity() != null) {
                    IntentLauncher.startAmusementDetail(adapter.getFragment().getActivity(), adapter.items.get(position));
                }
            }
        }
    }
}
