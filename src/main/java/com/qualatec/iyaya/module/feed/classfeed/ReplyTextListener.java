/*
 * Receives the text sent from the feed input popup for a row. Text over 1000 characters shows an
 * alert and hides the popup; shorter text goes to the handler's replyToComment with a
 * CommentAddSuccessCallback that updates the row.
 */
package com.qualatec.iyaya.module.feed.classfeed;

import android.widget.TextView;

import com.qualatec.iyaya.R;
import com.qualatec.iyaya.module.feed.FeedInputPopup;
import com.qualatec.iyaya.utils.DialogHelper;

class ReplyTextListener implements FeedInputPopup.OnSendCallback {
    final FeedAdapter owner;
    final TextView textView;
    final FeedAdapter.ViewHolder holder;

    ReplyTextListener(FeedAdapter owner, TextView textView, FeedAdapter.ViewHolder holder) {
        this.owner = owner;
        this.textView = textView;
        this.holder = holder;
    }

    @Override
    public void onSend(String text, Object[] args) {
        // The limit is on String length: 1000 characters are accepted and 1001 are rejected.
        if (text.length() > 1000) {
            DialogHelper.getInstance().showAlert(((android.support.v4.app.FragmentActivity) ((FeedAdapter) this.owner).context).getSupportFragmentManager(), ((FeedAdapter) this.owner).context.getString(R.string.class_enter_long_empty));
            // Hiding is posted to the text view's queue instead of run inside this send callback.
            this.textView.post(new HideInputRunnable(this));
        } else {
            this.owner.listener.replyToComment(text, new CommentAddSuccessCallback(this, text), args);
        }
    }
}
