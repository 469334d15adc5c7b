/*
 * Delivers a month's sign-state report to its calendar page. A success stores the response before
 * redrawing, while an error redraws with whatever report the page already held, which may be none.
 */
package com.qualatec.iyaya.module.attendance;

import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.thrift.checkin.SignStatesReportRsp;

class CalendarCallback implements RequestManager.Callback<SignStatesReportRsp> {
    final CalendarFragment calendar;

    CalendarCallback(CalendarFragment calendarFragment) {
        calendar = calendarFragment;
    }

    @Override
    public void onSuccess(SignStatesReportRsp rsp) {
        calendar.report = rsp;
        calendar.fillTable();
    }

    @Override
    public void onError(String errorMsg, int errorCode) {
        calendar.fillTable();
    }
}
