/*
 * Handles one page of a parent's flower history for RecordListAcivity. On success it stores the
 * term total and the paging context, turns the week records into list rows and reports them to the
 * pager. It then saves the total and shows it in the header.
 */
package com.qualatec.iyaya.module.redflower;

import com.qualatec.iyaya.data.bean.CommonPageContextBean;
import com.qualatec.iyaya.data.bean.RedFlowerRecordBean;
import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.ui.common.ListPager;
import com.qualatec.thrift.redflower.RedfListByParentRsp;

/**
 * 加载记录列表回调Callback
 */
class RecordListCallback implements RequestManager.Callback<RedfListByParentRsp> {
	final RecordListAcivity activity;
	final ListPager.LoadCallback listener;

	RecordListCallback(RecordListAcivity activity, ListPager.LoadCallback listener) {
		this.activity = activity;
		this.listener = listener;
	}

	@Override
	public void onSuccess(RedfListByParentRsp redfListByParent) {
		activity.totalFlowers = redfListByParent.total;
		activity.pageContext = redfListByParent.context;
		// The server flags further pages with isMore equal to 1; any other value ends paging.
		boolean hasMore = (1 == redfListByParent.isMore);
		CommonPageContextBean.savePageContext("flowerList",
		    activity.pageContext);
		// Row conversion starts numbering at the current weekIndex, which is then advanced by the
		// number of weeks received. For example, a first page of 3 weeks moves weekIndex from 0 to
		// 3, so the next page continues from 3.
		activity.records = RedFlowerRecordBean
		    .resolveIntoRedFlowerRecordBean(redfListByParent.weekRecordList,
		        activity.userId, activity.weekIndex);
		activity.weekIndex += redfListByParent.weekRecordList.size();
		// An empty or null conversion is reported to the pager as an error, not as an empty
		// success.
		if (null != activity.records && 0 < activity.records.size())
			listener.onSuccess(activity.records, hasMore);
		else
			listener.onError();

		RecordListAcivity.accessSaveTotalFlowers(activity, activity.totalFlowers);
		activity.descView.setText(String
				.format("本学期: %d朵", activity.totalFlowers));
	}

	@Override
	public void onError(String e, int errCode) {
		// Any failed request goes to the pager as an error; the error text and code are not passed
		// on.
		listener.onError();
	}
}
