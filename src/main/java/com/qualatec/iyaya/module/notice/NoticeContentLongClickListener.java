/*
 * Copies a notice's text on long press: the trimmed text is kept on the activity and the copy
 * dialog is shown.
 */
package com.qualatec.iyaya.module.notice;

import android.view.View;
import android.widget.TextView;

import com.qualatec.iyaya.R;
import com.qualatec.iyaya.utils.DialogHelper;

class NoticeContentLongClickListener implements View.OnLongClickListener {
    final NoticeListAdapter adapter;

    NoticeContentLongClickListener(NoticeListAdapter listAdapter) {
        adapter = listAdapter;
    }

    @Override
    public boolean onLongClick(View v) {
        adapter.activity.copiedText = ((TextView) v).getText().toString().trim();
        DialogHelper.getInstance().showDialog(adapter.activity.getContext(), R.array.chat_dialog_copy);
        // Returning true consumes the long press, so no click is delivered after it.
        return true;
    }
}
