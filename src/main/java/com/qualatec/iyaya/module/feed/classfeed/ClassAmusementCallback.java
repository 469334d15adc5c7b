/*
 * Handles one page of the class amusement list. A null response or list ends the load as an error.
 * Otherwise the page context is stored on the activity and saved under "amusement", records with
 * actId 0 are dropped, and the rest go to the pager as AmusementBean items. Every outcome, the
 * error callback included, ends with updateEmptyView.
 */
package com.qualatec.iyaya.module.feed.classfeed;

import com.qualatec.logging.LogGate;
import com.qualatec.util.EmptyUtils;
import com.qualatec.clipboard.ToastUtils;
import com.qualatec.iyaya.data.bean.CommonPageContextBean;
import com.qualatec.iyaya.module.feed.bean.AmusementBean;
import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.ui.common.ListPager;
import com.qualatec.thrift.feed.Amusement;
import com.qualatec.thrift.feed.GetAmusementListRsp;

import java.util.ArrayList;
import java.util.List;

//班级活动列表
class ClassAmusementCallback implements RequestManager.Callback<GetAmusementListRsp> {

    final ClassAmusementActivity activity;
    final ListPager.LoadCallback listener;

    ClassAmusementCallback(ClassAmusementActivity activity, ListPager.LoadCallback listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onSuccess(GetAmusementListRsp resp) {
        LogGate.debug(ClassAmusementActivity.TAG, "response success");
        // A null response or list ends the load as an error and updates the empty view.
        if (EmptyUtils.isNull(resp) || EmptyUtils.isNull((Object) resp.amusementList)) {
            LogGate.debug(ClassAmusementActivity.TAG, "response info is null ");
            listener.onError();
            activity.updateEmptyView();
            return;
        }
        activity.pageContext = resp.context;
        CommonPageContextBean.savePageContext("amusement", activity.pageContext);

        // 添加过滤条件
        List<Amusement> filterList = new ArrayList<Amusement>();
        for (Amusement amusement : resp.amusementList) {
            if (amusement.actId != 0) {  // 过滤掉actId为0的记录
                filterList.add(amusement);
            }
        }
        List<AmusementBean> amusementBeans = AmusementBean.fromAmusements(filterList);
        // hasMore is taken from the response unchanged. A page of 10 with 3 zero-id records
        // therefore hands 7 items to the pager along with the server's flag.
        listener.onSuccess(amusementBeans, resp.hasMore);
        activity.updateEmptyView();
    }

    @Override
    public void onError(String msg, int retCode) {
        // The toast shows the raw server message and return code.
        ToastUtils.showMessage("msg: " + msg + " retCode:" + retCode);
        LogGate.debug(ClassAmusementActivity.TAG, "onError retCode: " + retCode);
        // This path resets the list view and stops load-more directly on the activity instead of
        // calling listener.onError.
        activity.listView.reset();
        activity.listView.stopLoadMore();
        activity.updateEmptyView();
    }
}
