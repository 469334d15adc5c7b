/*
 * Answers the menu opened on a feed comment. The complete action copies the comment's shown text
 * to the clipboard. The cancel action asks the adapter's listener to delete the comment, and a
 * CommentRemoveCallback updates the row afterwards.
 */
package com.qualatec.iyaya.module.feed.classfeed;

import com.qualatec.clipboard.ClipboardUtils;
import com.qualatec.iyaya.view.RichTextView;
import com.qualatec.logging.LogGate;
import com.qualatec.thrift.feed.Comment;

class CommentMenuListener implements FeedAdapter.FeedActionCallback{

    final Comment comment;
    final FeedAdapter feedAdapter;
    final RichTextView contentView;
    final FeedAdapter.ViewHolder feedHolder;

    CommentMenuListener(FeedAdapter fa, RichTextView rt, FeedAdapter.ViewHolder holder, Comment comment){
        this.feedAdapter = fa;
        this.contentView = rt;
        this.feedHolder = holder;
        this.comment = comment;
    }

    @Override
    public void onComplete() {

        LogGate.debug(FeedAdapter.TAG, contentView.getText().toString());
        ClipboardUtils.copyText(contentView.getText().toString());
    }

    @Override
    public void onCancel() {
        // Passes itself, so the callback can reach the comment, the holder and the content view.
        feedAdapter.listener.deleteComment(new CommentRemoveCallback(this), comment);
    }

}
