package com.qualatec.iyaya.module.learnCard;

import android.view.View;

import com.qualatec.iyaya.R;
import com.qualatec.iyaya.utils.DialogHelper;
import com.qualatec.iyaya.view.RichTextView;

class ReplyLongClickListener implements View.OnLongClickListener {
    final StudyCardActivity activity;

    final RichTextView view;

    ReplyLongClickListener(StudyCardActivity activity, RichTextView view) {

        this.activity = activity;
        this.view = view;
    }

    @Override
    public boolean onLongClick(View view0) {
        // Records the pressed view so clearReplyView can remove it, then shows the list dialog.
        // Returning true consumes the long press.
        activity.currentReplyView = (RichTextView) view0;
        DialogHelper.getInstance().showListDialog(activity.i(), R.array.study_card_dialog);
        return true;
    }
}
