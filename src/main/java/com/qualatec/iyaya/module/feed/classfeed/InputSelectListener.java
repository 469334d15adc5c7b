/*
 * Inserts the emoticon picked in the emoji panel into the publish screen's edit field, logging
 * each pick.
 */
package com.qualatec.iyaya.module.feed.classfeed;

import com.qualatec.logging.LogGate;
import com.qualatec.iyaya.view.emoji.Emoticon;

class InputSelectListener implements EmojiPanelView.EmojiClickListener {
    final FeedPublishActivity activity;

    InputSelectListener(FeedPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEmojiClick(Emoticon emoticon) {
        LogGate.debug(FeedPublishActivity.TAG, "Input:   " + emoticon);
        this.activity.workEdit.insertEmoticon(emoticon);
    }
}
