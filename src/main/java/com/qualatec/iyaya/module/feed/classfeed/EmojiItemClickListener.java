/*
 * Handles taps in one emoji grid page. When a backspace listener is set, the page's last cell is
 * reported as backspace. Any other cell, or any cell when no backspace listener exists, is passed
 * as its Emoticon to the emoji listener.
 */
package com.qualatec.iyaya.module.feed.classfeed;

import android.view.View;
import android.widget.AdapterView;

import com.qualatec.iyaya.view.emoji.Emoticon;

import java.util.List;

class EmojiItemClickListener implements AdapterView.OnItemClickListener {
    final EmojiPanelView emojiPanel;
    final List emojis;
    final EmojiPanelView.EmojiClickListener listener;

    EmojiItemClickListener(EmojiPanelView emojiPanel, List emojis, EmojiPanelView.EmojiClickListener listener) {
        this.emojiPanel = emojiPanel;
        this.emojis = emojis;
        this.listener = listener;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        if (emojiPanel.backspaceListener != null && i == emojis.size() - 1) {
            emojiPanel.backspaceListener.onBackspaceClick(view);
        } else {
            listener.onEmojiClick((Emoticon) emojis.get(i));
        }
    }
}
