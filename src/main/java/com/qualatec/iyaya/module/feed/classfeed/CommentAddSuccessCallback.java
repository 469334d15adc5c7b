/*
 * Result callback for a reply sent through ReplyTextListener. Once the comment id arrives, it
 * clears the feed's draft, builds the comment and appends it to both the row and the feed's list,
 * updates the count, shows the comment area and saves the bean. Only onResult does work;
 * onComplete, the error path, is empty.
 */
package com.qualatec.iyaya.module.feed.classfeed;

import android.view.View;

import com.qualatec.util.EmptyUtils;
import com.qualatec.iyaya.module.feed.bean.FeedBean;
import com.qualatec.iyaya.view.RichTextView;
import com.qualatec.thrift.feed.Comment;
import com.qualatec.thrift.feed.Feed;

import java.util.ArrayList;

/**
 * 回复消息保存卡得到正常结果后的回调
 */
class CommentAddSuccessCallback implements FeedAdapter.FeedResultCallback {
    final ReplyTextListener parent;
    final String content;

    CommentAddSuccessCallback(ReplyTextListener parent, String content) {
        this.parent = parent;
        this.content = content;
    }

    @Override
    public void onResult(Object... args) {
        // The draft is removed under the wrapped feed's id and then under the bean's feedId.
        // Removing a key that is absent does nothing.
        if (!EmptyUtils.isNull(this.parent.holder.item))
            if (this.parent.owner.replyTexts.containsKey(this.parent.holder.item.feed.feedId)) {
                this.parent.owner.replyTexts.remove(this.parent.holder.item.feed.feedId);
            }
        this.parent.owner.replyTexts.remove(this.parent.holder.item.feedId);
        Feed feed = this.parent.holder.item.feed;

        // A null or empty list is replaced with a new one so that the add below works.
        if (EmptyUtils.isEmpty(feed.commentList)) feed.commentList = new ArrayList();

        Comment newComment = this.parent.owner.buildComment((Long) args[0], this.content, feed.feedId);
        // A null reply target renders the comment as a direct comment on the feed.
        RichTextView textView = this.parent.owner.buildCommentView(newComment.content.getText(), newComment.user, null);

        this.parent.holder.commentContainer.addView(textView);

        feed.commentList.add(newComment);
        this.parent.owner.setCommentCount(this.parent.textView, feed.commentList);

        // These containers are set to VISIBLE whatever their previous state, so a feed's first
        // comment shows up.
        this.parent.holder.chatLayout.setVisibility(View.VISIBLE);
        this.parent.holder.replyLayout.setVisibility(View.VISIBLE);

        this.parent.holder.commentContainer.setVisibility(View.VISIBLE);

        textView.setTag(newComment);
        this.parent.owner.setClickListener(textView, this.parent.holder);
        this.parent.owner.setLongClickListener(textView, this.parent.holder);

        this.parent.holder.item.feed = feed;

        this.parent.owner.saveToDao(FeedBean.class, this.parent.holder.item);
    }

    @Override
    public void onComplete() {

    }
}
