/*
 * Handles the server reply to a notice read confirmation: success only sends an analytics event,
 * while failure puts the notice and its button back in the need-confirm state and shows the error
 * as a toast.
 */
package com.qualatec.iyaya.module.notice;

import android.view.View;
import android.widget.TextView;

import com.qualatec.clipboard.ToastUtils;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.module.stat.UmengEvent;
import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.utils.ResourceUtils;
import com.qualatec.thrift.notice.NoticeFeedbackState;

import org.apache.thrift.TBase;

/**
 * holder supplies the NoticeBean whose state is rolled back on failure; view must be the tapped
 * TextView, since onError casts it.
 */
class NoticeConfirmCallback implements RequestManager.Callback {
    final NoticeActivity.ConfirmClickListener holder;
    final View view;

    NoticeConfirmCallback(NoticeActivity.ConfirmClickListener holder, View view) {
        this.holder = holder;
        this.view = view;
    }

    @Override
    public void onSuccess(TBase base) {
        UmengEvent.NOTICE_CONFIRM_READ.sendUmengEvent();
    }

    @Override
    public void onError(String errorMsg, int errorCode) {
        // Restores the state, label, text color and background that NoticeListAdapter uses for a
        // NeedComfirm notice.
        holder.bean.state = NoticeFeedbackState.NeedComfirm;
        ((TextView) view).setText("确认已读");
        ((TextView) view).setTextColor(ResourceUtils.getColor(R.color.main_color));
        ((TextView) view).setBackgroundResource(R.drawable.btn_small_item);
        ToastUtils.show(errorMsg);
    }
}
