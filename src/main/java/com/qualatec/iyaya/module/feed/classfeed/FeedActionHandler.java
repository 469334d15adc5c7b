/*
 * Operations that feed screens ask of their action handler; each result is delivered through the
 * FeedResultCallback passed in. In AbstractFeedActionHandler, replyToComment expects the Feed
 * first in its array and optionally the user being replied to, and bindFeed prepares a feed for
 * deletion.
 */
package com.qualatec.iyaya.module.feed.classfeed;

import com.qualatec.iyaya.module.feed.bean.FeedBean;
import com.qualatec.thrift.feed.Comment;
import com.qualatec.thrift.feed.Feed;

public interface FeedActionHandler {
    void toggleLike(FeedAdapter.FeedResultCallback feedResultCallback, Feed feed);

    void toggleCollect(FeedAdapter.FeedResultCallback feedResultCallback, Feed feed);

    void deleteComment(FeedAdapter.FeedResultCallback feedResultCallback, Comment comment);

    void replyToComment(String str, FeedAdapter.FeedResultCallback feedResultCallback, Object[] objArr);

    void bindFeed(FeedAdapter.FeedResultCallback feedResultCallback, FeedBean feedBean);

    void onTextChanged(String str);

    void showDialog(FeedAdapter.FeedActionCallback confirmCallback, int i);
}
