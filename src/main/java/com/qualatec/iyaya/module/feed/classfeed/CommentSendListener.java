/*
 * Handles text sent from the feed input popup as a reply. Content over 1000 characters is refused
 * with a dialog, and the popup's loading state is dismissed. Otherwise the reply goes to the
 * adapter's listener together with a CommentAddCallback that holds the text.
 */
package com.qualatec.iyaya.module.feed.classfeed;

import android.widget.TextView;

import com.qualatec.iyaya.R;
import com.qualatec.iyaya.module.feed.FeedInputPopup;
import com.qualatec.iyaya.utils.DialogHelper;
import com.qualatec.thrift.feed.Comment;
import com.qualatec.thrift.feed.FeedUserInfo;

class CommentSendListener implements FeedInputPopup.OnSendCallback{

    final Comment comment;
    final FeedAdapter feedAdapter;
    final TextView contentView;
    final FeedAdapter.ViewHolder feedHolder;
    final FeedUserInfo replyUser;

    CommentSendListener(FeedAdapter fa, TextView textView, Comment comment, FeedAdapter.ViewHolder holder, FeedUserInfo replyUser){
        this.feedAdapter = fa;
        this.feedHolder = holder;
        this.contentView = textView;
        this.comment = comment;
        this.replyUser = replyUser;
    }

    @Override
    public void onSend(String content, Object[] tag) {
        // Exactly 1000 characters still goes through. Content must not be null, or length() fails.
        if(content.length() > 1000){
            DialogHelper.getInstance().show(((android.support.v4.app.FragmentActivity) feedAdapter.context).getSupportFragmentManager(),
                    feedAdapter.context.getString(R.string.class_enter_long_empty));
            // Posting runs the dismissal on the UI thread after the dialog call has returned.
            contentView.post(new DismissLoadingRunnable(this));
        }else{
            feedAdapter.listener.replyToComment(content, new CommentAddCallback(this, content), tag);
        }
    }
}
