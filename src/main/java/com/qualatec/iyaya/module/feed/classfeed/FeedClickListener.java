/*
 * Handles every click in a feed row: it switches on the clicked view's id and calls the matching
 * FeedAdapter method with the view and row holder it was built with. Collect and like make the
 * view unclickable before the request, so repeated taps do not send it twice. The holder is null
 * only for the avatar, whose case reads the bean from the view's tag.
 */
package com.qualatec.iyaya.module.feed.classfeed;

import android.view.View;
import android.widget.TextView;

import com.qualatec.logging.LogGate;
import com.qualatec.iyaya.R;

class FeedClickListener implements View.OnClickListener {
    final FeedAdapter outer;
    final View view;
    final FeedAdapter.ViewHolder holder;

    FeedClickListener(FeedAdapter adapter, View view1, FeedAdapter.ViewHolder holder1) {
        outer = adapter;
        view = view1;
        holder = holder1;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.class_feed_fragment_icon:
                outer.openUserProfile(v.getTag());
                break;
            case R.id.class_feed_fragment_delete_btn:
                LogGate.debug(FeedAdapter.TAG, "delete feed");
                outer.onDeleteClick(holder);
                break;
            case R.id.class_feed_fragment_collection:
                LogGate.debug(FeedAdapter.TAG, "collection");
                outer.disableClick(view);
                outer.toggleCollect((TextView) view, holder);
                break;
            case R.id.class_feed_fragment_reply:
                LogGate.debug(FeedAdapter.TAG, "comment");
                outer.showReplyInput((TextView) view, holder);
                break;
            case R.id.class_feed_fragment_like:
                LogGate.debug(FeedAdapter.TAG, "like");
                outer.disableClick(view);

                outer.toggleLike((TextView) view, holder);
                break;
            case R.id.class_feed_retry: {
                outer.resetActionViews((TextView) view, holder);
                break;
            }
            case R.id.class_feed_fragment_show_more:
                outer.showAllReplies((TextView) view, holder);
                break;
            // The comment rows inflated by buildCommentView carry this id, so a tap on one opens a
            // reply to its author.
            case R.id.fragment_class_group_item_itv:
                outer.onReplyClick((TextView) view, holder);
                break;
            default:
                break;
        }
    }
}
