/*
 * Starts a reply when a comment is tapped. The view's Integer tag finds the CommentInfo in
 * replyItems, its author's name becomes replyTargetName, and the keyboard opens.
 */
package com.qualatec.iyaya.module.learnCard;

import android.view.View;

import com.qualatec.util.ClickThrottle;
import com.qualatec.util.EmptyUtils;
import com.qualatec.iyaya.utils.KeyboardUtil;

class ReplyClickListener implements View.OnClickListener {

    final StudyCardActivity activity;

    ReplyClickListener(StudyCardActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (ClickThrottle.allowClick()) {
            if (EmptyUtils.isNull(v)) {
                return;
            }
            // A view without an Integer tag looks up -1, which addComment never assigns, so no
            // target is set but the keyboard still opens.
            int tag = -1;
            if (v.getTag() instanceof Integer) {
                tag = (Integer) v.getTag();
            }
            StudyCardActivity.CommentInfo commentInfo = activity.replyItems.get(tag);

            if (commentInfo != null && commentInfo.from != null) {
                activity.replyTargetName = commentInfo.from.name;
            }

            KeyboardUtil.showKeyboard(activity);

        }
    }
}
