/*
 * Handles a tap on a chat list row. It takes the HomepagePlugin at that adapter position from the
 * activity and asks it to open itself, passing the activity as context.
 */
package com.qualatec.iyaya.module.chat.ui;

import android.view.View;
import android.widget.AdapterView;

import com.qualatec.iyaya.ui.homepage2.HomepagePlugin;

final class ChatListItemClickListener implements AdapterView.OnItemClickListener {
    final ChatListActivity activity;

    ChatListItemClickListener(ChatListActivity paramChatListActivity) {
        this.activity = paramChatListActivity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The activity's adapter must hold HomepagePlugin items, because the cast throws on any
        // other type; a null item is skipped below.
        HomepagePlugin localHomepagePlugin = (HomepagePlugin) this.activity.adapter.getItem(position);

        if (localHomepagePlugin != null) {
            localHomepagePlugin.open(ChatListItemClickListener.this.activity);
        }
    }
}
