/*
 * Shows a class's weekly flower ranking inside a web page. The week and class come from the
 * Intent; loadContent opens a loading dialog and requests the class top list with
 * WeekRankCallback. That callback uses the static access methods to render the result or show the
 * empty notice. Rendering serialises the response with Gson and passes it to the page's loaderFood
 * script function.
 */
package com.qualatec.iyaya.module.redflower;

import android.os.Bundle;
import android.webkit.WebSettings;

import com.google.gson.Gson;
import com.qualatec.iyaya.jsbridge.WebActivity;
import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.utils.DialogHelper;
import com.qualatec.thrift.redflower.ClassTopRsp;

/**
 * 周排行详情页
 */
public class WeekFlowerRankActivity extends WebActivity {

	private long weekIndex;
	private long classId;

	// 供回调类调用的私有方法入口
	static void accessRenderRank(WeekFlowerRankActivity activity, ClassTopRsp classTopRsp) {
		activity.renderRank(classTopRsp);
	}

	static void accessShowEmptyRank(WeekFlowerRankActivity activity, boolean show) {
		activity.showEmptyRank(show);
	}
	
	@Override
	public void initData(Bundle savedInstanceState) {
		// Both values default to -1 when the Intent omits them, and they are sent as they are.
		weekIndex = getIntent().getLongExtra("weekIndex", -1);
		classId = getIntent().getLongExtra("classId", -1);
	}

	@Override
	protected void loadContent() {
		DialogHelper.getInstance().show("加载中", getSupportFragmentManager());
		RequestManager.getInstance().fetchClassTop(new WeekRankCallback(this),
				classId, weekIndex);
	}

	/**
	 * 显示空提示
	 */
	private void showEmptyRank(boolean show) {
		// The empty text is set only when the notice is shown; hiding it leaves the text
		// unchanged.
		setEmptyVisible(show);
		if (show) {
			emptyText.setText("暂无榜单");
		}
	}

	private void renderRank(ClassTopRsp classTopRsp) {
		String rankJson = new Gson().toJson(classTopRsp);
		webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
		// The JSON is placed directly as the call's argument, so the page receives it as an object
		// literal, not as a string.
		webView.loadUrl("javascript:loaderFood(" + rankJson + ")");
	}

}
