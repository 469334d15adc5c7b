/*
 * Opens NoticeFeedbackActivity for a notice's feedback, passing the feedback id and its group and
 * class ids as strings, then logs an analytics event.
 */
package com.qualatec.iyaya.module.notice;

import android.content.Intent;
import android.view.View;

import com.qualatec.iyaya.module.stat.UmengEvent;

import java.util.ArrayList;
import java.util.List;

class NoticeFeedbackClickListener implements View.OnClickListener {

    final NoticeActivity activity;

    NoticeFeedbackClickListener(NoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The tag is the FeedbackTag set by NoticeListAdapter. Its ids become strings, for example
        // [12, 7] gives ["12", "7"].
        NoticeActivity.FeedbackTag bean = (NoticeActivity.FeedbackTag) v.getTag();
        List<String> allClass = new ArrayList<>();
        for(Long id : bean.classIds) {
            allClass.add(id +"");
        }
        Intent intent = new Intent(activity, NoticeFeedbackActivity.class);
        intent.putExtra("feed_back_id", bean.feedbackId);
        // The cast holds because allClass is created as an ArrayList.
        intent.putStringArrayListExtra("all_class", (ArrayList<String>)allClass);
        activity.startActivity(intent);
        UmengEvent.NOTICE_CHECK_FEEDBACK.sendUmengEvent();
    }

}
