/*
 * Inserts an emoticon picked in the emoji panel into FeedInputPopup's RichEditText; setupFacePager
 * gives this listener to the panel.
 */
package com.qualatec.iyaya.module.feed;

import com.qualatec.iyaya.module.feed.classfeed.EmojiPanelView;
import com.qualatec.iyaya.view.emoji.Emoticon;

class FaceSelectListener implements EmojiPanelView.EmojiClickListener {

    final FeedInputPopup owner;

    FaceSelectListener(FeedInputPopup paramFeedInputPopup) {
        this.owner = paramFeedInputPopup;
    }

    public void onEmojiClick(Emoticon paramEmojicon) {
        this.owner.inputEditText.insertEmoticon(paramEmojicon);
    }
}
