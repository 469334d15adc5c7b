/*
 * Applies a banner-list response to the fragment's shared banner fields and views. On success, a
 * non-null list replaces amusements, shows the pager instead of the placeholder image, and reloads
 * the indicator and the adapter. On error, the list the fragment already holds decides what is
 * shown.
 */
package com.qualatec.iyaya.module.feed.classfeed;

import android.view.View;

import com.qualatec.logging.LogGate;
import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.thrift.feed.GetAmusementListRsp;

class AmusementListCallback implements RequestManager.Callback<GetAmusementListRsp> {
    final ClassFeedFragment fragment;

    AmusementListCallback(ClassFeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(GetAmusementListRsp rsp) {
        LogGate.debug(ClassFeedFragment.TAG, "amusement success");
        LogGate.debug(ClassFeedFragment.TAG, "" + rsp);
        if (rsp != null) {
            // A response whose list is null still overwrites amusements, but then every view is
            // left as it was.
            fragment.amusements = rsp.amusementList;
            if (fragment.amusements != null) {
                fragment.viewPager.setVisibility(View.VISIBLE);
                fragment.emptyImage.setVisibility(View.GONE);
                fragment.updateIndicatorVisibility(fragment.amusements);
                fragment.headAdapter.updateData(fragment.amusements);
                fragment.headAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onError(String err, int number) {
        LogGate.debug(ClassFeedFragment.TAG, "retCode : " + number);
        if (fragment.amusements != null) {
            // An empty list left from earlier swaps the pager for the placeholder, while a
            // non-empty one keeps its pages and only refreshes the indicator.
            if (fragment.amusements.size() == 0) {
                fragment.viewPager.setVisibility(View.GONE);
                fragment.emptyImage.setVisibility(View.VISIBLE);
            } else {
                fragment.updateIndicatorVisibility(fragment.amusements);
            }
        }
    }
}
