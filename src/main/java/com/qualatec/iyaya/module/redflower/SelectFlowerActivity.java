/*
 * Lists the available flower types for a class so one can be chosen. initData works out the class,
 * initViews binds an adapter to an empty flowers list, then requests the flower types with
 * FlowerTypeLoadCallback. Taps on the list go to FlowerItemClickListener.
 */
package com.qualatec.iyaya.module.redflower;

import android.os.Bundle;
import android.widget.ListView;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.config.item.ClassInfoCache;
import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.ui.base.TitleBarActivity;
import com.qualatec.iyaya.view.adapter.BaseListAdapter;
import com.qualatec.thrift.redflower.RedfInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择小红花界面Activity
 */
public class SelectFlowerActivity extends TitleBarActivity {
	static final String TAG = SelectFlowerActivity.class.getSimpleName();

	@ViewInject(R.id.flowertype_list)
    private ListView flowerList;

	BaseListAdapter flowerAdapter;
	List<RedfInfo> flowers;
	long flowerTypeId;
	/**
	 * -1 when neither the Intent nor the class cache supplies a class.
	 */
	long classId;

	@Override
	public int getLayoutId() {
		return R.layout.activity_select_flower;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		super.initData(savedInstanceState);
		classId = getIntent().getLongExtra("classId", -1);
		// With no class in the Intent, the first cached class is used, if there is one.
		if (-1 == classId) {
			List<Long> classIds = ClassInfoCache.getInstance().getClassIds();
			if (null != classIds && 0 != classIds.size()) {
				classId = classIds.get(0);
			}
		}
	}

	/*
	 * （非 Javadoc）
	 * 
	 * @see com.qualatec.iyaya.ui.base.TitleBarActivity#loadData()
	 */
	@Override
	public void loadData() {
		setTitleRes(R.string.select_flower);
		setLeftTextRes(R.string.cancel);
	}

	/*
	 * （非 Javadoc） 绘制UI
	 * 
	 * @see com.qualatec.iyaya.ui.base.TitleBarActivity#initViews()
	 */
	@Override
	public void initViews() {
		// The list and its adapter are created before the request is sent, so the response has a
		// bound list to fill.
		flowers = new ArrayList<RedfInfo>();
		flowerAdapter = new FlowerTypeAdapter(this, this, R.layout.select_gridview_item,
		    flowers);
		flowerList.setAdapter(flowerAdapter);
		flowerList.setOnItemClickListener(new FlowerItemClickListener(this));
		loadFlowerTypes();
	}

	private void loadFlowerTypes() {
		RequestManager.getInstance().fetchRedfTypeInfo(new FlowerTypeLoadCallback(this));
	}
}
