/*
 * Applies a finished like toggle to one feed row. It edits the cached Feed's like list for the
 * current user, flips isLiked, and rebuilds the liker names and the count. It then sets the chat
 * area's visibility, saves the feed and re-enables the like button.
 */
package com.qualatec.iyaya.module.feed.classfeed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualatec.iyaya.module.feed.bean.FeedBean;
import com.qualatec.thrift.feed.Feed;
import com.qualatec.thrift.feed.FeedUserInfo;
import com.qualatec.util.EmptyUtils;

import java.util.ArrayList;

class LikeCallback implements FeedAdapter.FeedResultCallback {

    /**
     * Taken from the holder's item at construction, and written back to that item after the edit.
     */
    Feed feed;
    final TextView likeCountView;
    final FeedAdapter  feedAdapter;
    final FeedAdapter.ViewHolder feedHolder;

    LikeCallback(FeedAdapter fa, FeedAdapter.ViewHolder holder, TextView textView){
        this.feedAdapter = fa;
        this.feedHolder = holder;
        this.likeCountView = textView;
        this.feed = feedHolder.item.feed;
    }

    @Override
    public void onResult(Object... param) {
        TextView likeMemberView = feedHolder.likeMemberView;
        LinearLayout likeLayout = feedHolder.likeLayout;
        LinearLayout chatLayout = feedHolder.chatLayout;
        if (EmptyUtils.isEmpty(feed.likeList))
            feed.likeList = new ArrayList<FeedUserInfo>();
        // isLiked still holds the state before the toggle. Liked means this tap removes the user's
        // first matching entry; otherwise one entry is added.
        if (feed.isLiked) {
            for (int i = 0; i < feed.likeList.size(); i++) {
                if (feed.likeList.get(i).userId == feedAdapter.currentUser.getUserInfo().userId) {
                    feed.likeList.remove(i);
                    break;
                }
            }
        } else {
            feed.likeList.add(new FeedUserInfo(feedAdapter.currentUser.getUserInfo().userId,
                    feedAdapter.currentUser.getUserInfo().name));
        }

        feed.setLiked(!feed.isLiked);
        if (feed.likeList.size() != 0) {
            likeCountView.setText("" + feed.likeList.size());
            StringBuilder likeUsers = new StringBuilder();
            likeMemberView.setText("");
            for (FeedUserInfo fui : feed.likeList) {
                // Each remark goes to the front, which reverses the order: likes [A, B] give
                // "B、A、", and deleteCharAt below trims the last separator to give "B、A".
                likeUsers.insert(0, fui.remark + "、");
            }
            likeUsers.deleteCharAt(likeUsers.length() - 1);
            likeMemberView.setText(likeUsers);
            likeLayout.setVisibility(View.VISIBLE);
        } else {
            likeLayout.setVisibility(View.GONE);
        }

        feedAdapter.setLikeCount(likeCountView, feed.likeList, feed.isLiked);
        // The chat area stays visible while either likes or comments remain.
        chatLayout.setVisibility((feedAdapter.hasItems(feed.likeList) || feedAdapter.hasItems(feed.commentList)) ? View.VISIBLE : View.GONE);
        feedHolder.item.feed = feed;
        feedAdapter.saveToDao(FeedBean.class, feedHolder.item);
        feedAdapter.enableClick(likeCountView);
    }

    @Override
    public void onComplete() {
        // Only re-enables the button; the feed and its views are left unchanged.
        feedAdapter.enableClick(likeCountView);
    }
}
