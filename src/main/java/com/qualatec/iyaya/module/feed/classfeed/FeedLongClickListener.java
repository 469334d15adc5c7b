/*
 * Opens the comment menu for the held content view when a long press lands on either of two
 * content ids.
 */
package com.qualatec.iyaya.module.feed.classfeed;

import android.view.View;

import com.qualatec.iyaya.R;
import com.qualatec.iyaya.view.RichTextView;

class FeedLongClickListener implements View.OnLongClickListener{

    final FeedAdapter feedAdapter;
    final RichTextView contentView;
    final FeedAdapter.ViewHolder feedHolder;

    FeedLongClickListener(FeedAdapter feedAdapter, RichTextView contentView, FeedAdapter.ViewHolder feedHolder){
        this.feedAdapter = feedAdapter;
        this.contentView = contentView;
        this.feedHolder = feedHolder;
    }

    @Override
    public boolean onLongClick(View v) {
        switch(v.getId()){
            case R.id.fragment_class_group_item_itv:
            case R.id.class_feed_fragment_content:
                feedAdapter.showCommentMenu(contentView, feedHolder);
                break;
        }
        // Returns true for every id, so the long press is consumed and no click follows, even on
        // views that open no menu.
        return true;
    }
}
