/*
 * Shows the week's health recipes in a WebView page loaded from the app's assets. loadData
 * installs a client and loads the page; when the page finishes, a week recipe request is sent with
 * sessionId and classId, the latter read from the launching intent in initData. RecipesCallback
 * then calls applyRecipes, which picks either the fresh list or the locally stored one and passes
 * it as JSON to the page's loaderFood function.
 */
package com.qualatec.iyaya.module.recipes;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;
import com.qualatec.util.EmptyUtils;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.jsbridge.WebActivity;
import com.qualatec.iyaya.module.recipes.manager.WeekRecipeManager;
import com.qualatec.iyaya.module.recipes.model.WeekRecipeBean;
import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.ui.common.PluginUtils;
import com.qualatec.iyaya.utils.DialogHelper;
import com.qualatec.thrift.cookbook.DayRecipe;
import com.qualatec.thrift.cookbook.GetWeekRecipeRsp;

import java.util.ArrayList;
import java.util.List;

/**
 * 保健食谱
 */
public class RecipesActivity extends WebActivity {

	static final String TAG = RecipesActivity.class.getSimpleName();

	private static final String CLASS_ID_KEY = "recipes_class_id";

	private String sessionId;
	private long classId;
	private long lastSyncTime;

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    public void onInitView() {
        showBackButton();
        setTitleText(getResources().getString(R.string.health_recipe));
    }

	@Override
	public void initData(Bundle savedInstanceState) {
		super.initData(savedInstanceState);
		// classId is 0 when the launching intent carries no such extra.
		classId = getIntent().getLongExtra(CLASS_ID_KEY, 0L);
		// The dialog is dismissed by RecipesCallback once the request succeeds or fails.
		DialogHelper.getInstance().showLoading("加载中", getContext());
	}

	@Override
	public void onLeftClick(View v) {
		finish();
	}

	void applyRecipes(GetWeekRecipeRsp rsp) {
		if (PluginUtils.isCountEnabled("CookbookPlugin")) {
			PluginUtils.requestPlugin("CookbookPlugin");
		}
		Gson gson = new Gson();
		// Gson turns the list into a JSON array literal that becomes the JavaScript call's
		// argument; an empty list gives [].
		String tips = gson.toJson(collectRecipes(rsp));
		webView.loadUrl("javascript:loaderFood(" + tips + ")");
	}

	/**
	 * With hasUpdate set, returns the response list and replaces the stored week with it;
	 * otherwise returns the first stored week, or an empty list when nothing is stored.
	 */
	private List<DayRecipe> collectRecipes(GetWeekRecipeRsp rsp) {
		List<DayRecipe> result = new ArrayList<DayRecipe>();
		if (rsp.hasUpdate) {
			result = rsp.getWeekRecipe();
			WeekRecipeManager.getInstance().replace(new WeekRecipeBean(rsp.weekRecipe));
		} else {
			List<WeekRecipeBean> weekRecipeLocals = WeekRecipeManager.getInstance().loadAll();
			if (EmptyUtils.isNotEmpty(weekRecipeLocals)) {
				result = weekRecipeLocals.get(0).weekRecipe;
			}
		}
		return result;
	}

	void updateEmptyView(boolean isEmpty) {
		showEmptyView(isEmpty);
		if (isEmpty) {
			emptyTextView.setText("暂无食谱");
		}
	}

    @Override
    public void loadData() {
		// The app's own page, whose loaderFood takes the week's recipes once the page has loaded.
		webView.setWebViewClient(new RecipesPageClient());
		webView.loadUrl("file:///android_asset/recipes.html");
    }

	private class RecipesPageClient extends WebViewClient {

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			// Runs on each finished page load, so reloading the page sends another request.
			RequestManager.getInstance().fetchWeekRecipe(new RecipesCallback(RecipesActivity.this), sessionId, classId);
		}
	}
}
