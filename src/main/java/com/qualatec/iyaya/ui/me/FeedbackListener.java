/*
 * Listener given to the feedback library. When its a callback fires, the feedback activity is
 * finished; its b callback does nothing.
 */
package com.qualatec.iyaya.ui.me;

import com.umeng.fb.e_2;
import com.umeng.fb.f.k;

import java.util.List;

class FeedbackListener implements e_2 {
    final FeedbackActivity activity;

    FeedbackListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(List<k> list) {
        activity.finish();
    }

    @Override
    public void b(List<k> list) {
    }
}
