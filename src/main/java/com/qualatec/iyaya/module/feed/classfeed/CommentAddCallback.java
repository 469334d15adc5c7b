/*
 * Runs after a reply posted from a CommentSendListener succeeds, and updates that feed row in
 * place. It drops the stored draft, appends the new comment to the feed and adds a clickable view
 * for it, then refreshes the count and saves the bean.
 */
package com.qualatec.iyaya.module.feed.classfeed;

import com.qualatec.util.EmptyUtils;
import com.qualatec.iyaya.module.feed.bean.FeedBean;
import com.qualatec.iyaya.view.RichTextView;
import com.qualatec.thrift.feed.Comment;
import com.qualatec.thrift.feed.Feed;
import com.qualatec.thrift.feed.FeedUserInfo;

/**
 * 回复成功
 */
class CommentAddCallback implements FeedAdapter.FeedResultCallback {
    final CommentSendListener holder;
    final String content;

    CommentAddCallback(CommentSendListener owner, String text) {
        this.holder = owner;
        this.content = text;
    }

    /**
     * args[0] must be the new comment id as a Long, which is how PostCommentCallback delivers it.
     */
    @Override
    public void onResult(Object... args) {
        // Drafts here are keyed by the id of the comment being replied to, so one is cleared only
        // when the reply targets a comment.
        if (!EmptyUtils.isNull(this.holder.comment)) {
            if (this.holder.feedAdapter.replyTexts.containsKey(this.holder.comment.commentId)) {
                this.holder.feedAdapter.replyTexts.remove(this.holder.comment.commentId);
            }
        }

        FeedBean feedBean = this.holder.feedHolder.item;
        Feed feed = feedBean.feed;
        Comment newComment = this.holder.feedAdapter.buildComment((Long) args[0], this.content, feed.feedId);
        newComment.reply = this.holder.replyUser;
        feed.commentList.add(newComment);
        feedBean.feed = feed;
        // The comment is shown under the adapter's current user, with that user's name and avatar.
        FeedUserInfo user = new FeedUserInfo(((FeedAdapter) this.holder.feedAdapter).currentUser.getUserInfo().getName(), ((FeedAdapter) this.holder.feedAdapter).currentUser.getUserInfo().avatarUrl);

        RichTextView textView = this.holder.feedAdapter.buildCommentView(this.content, user, this.holder.replyUser);
        int commentCount = feedBean.feed.commentList.size();
        // The count is read after the add, so it is at least 1 here. For example, a feed with two
        // comments shows "3".
        this.holder.feedHolder.replyView.setText(commentCount == 0 ? "" : commentCount + "");
        this.holder.feedHolder.commentContainer.addView(textView);
        // The tag ties the view to its comment for the click and long-click listeners set next.
        textView.setTag(newComment);
        this.holder.feedAdapter.setClickListener(textView, this.holder.feedHolder);
        this.holder.feedAdapter.setLongClickListener(textView, this.holder.feedHolder);
        this.holder.feedAdapter.saveToDao(FeedBean.class, feedBean);
    }

    @Override
    public void onComplete() {

    }

}
