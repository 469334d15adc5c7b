/*
 * Handles a long press on a chat list row. For a SingleChatPlugin row it stores the row in the
 * activity's selectedItem and shows the item dialog built from R.array.chat_dialog_item, so the
 * row is in selectedItem while the dialog is up.
 */
package com.qualatec.iyaya.module.chat.ui;

import android.view.View;
import android.widget.AdapterView;

import com.qualatec.iyaya.R;
import com.qualatec.iyaya.ui.homepage2.SingleChatPlugin;
import com.qualatec.iyaya.utils.DialogHelper;

final class ChatListItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final ChatListActivity activity;

    ChatListItemLongClickListener(ChatListActivity paramChatListActivity) {
        this.activity = paramChatListActivity;
    }

    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        if ((this.activity.adapter.getItem(position) instanceof SingleChatPlugin)) {
            this.activity.selectedItem = ((SingleChatPlugin) this.activity.adapter.getItem(position));
            DialogHelper.getInstance().showItemDialog(this.activity.getDialogHost(), R.array.chat_dialog_item);
        }
        // Returns true for every row, including rows that are not SingleChatPlugin, so the long
        // press is always consumed and no item click follows it.
        return true;
    }
}
