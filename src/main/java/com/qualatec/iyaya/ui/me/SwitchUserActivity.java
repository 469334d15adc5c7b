/*
 * Lists the accounts stored in AccountManager so the user can switch between them. initData builds
 * a SwitchUserAdapter over that list, with loading and refreshing turned off on the XListView.
 * switchUser asks AccountManager to switch to the chosen id and reports to a SwitchRoleCallback.
 * openMainUserFragment opens MainActivity with the toUserfragment extra set to 3.
 */
package com.qualatec.iyaya.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.qualatec.common.AppContext;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.account.AccountManager;
import com.qualatec.iyaya.account.model.UserInfoBundle;
import com.qualatec.iyaya.ui.MainActivity;
import com.qualatec.iyaya.ui.base.TitleBarActivity;
import com.qualatec.iyaya.utils.ResourceUtils;
import com.qualatec.iyaya.view.listview.XListView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SwitchUserActivity extends TitleBarActivity {

	public static final String TAG = SwitchUserActivity.class.getSimpleName();
	@ViewInject(R.id.list_choose_class)
	private XListView classListView;
	BaseAdapter adapter;
	private List<UserInfoBundle> userList;

	@Override
	public void loadData() {
		setLeftIcon(R.drawable.ic_titlebar_back);
		setTitleText("切换用户");
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		super.initData(savedInstanceState);
		userList = AccountManager.getInstance().getUserInfoList();
		// A new empty set is handed to the adapter each time initData runs.
		Set<Long> alreadyAdded=new HashSet<Long>();
		// With a null list no adapter is set, and the list stays empty.
		if (null != userList){
			adapter = new SwitchUserAdapter(this, AppContext.getInstance(),
						R.layout.switch_user_item, userList,alreadyAdded);
			classListView.setAdapter(adapter);
			// The list is filled once from AccountManager and is never paged or refreshed.
			classListView.setAutoLoadEnable(false);
			classListView.setPullLoadEnable(false);
			classListView.setPullRefreshEnable(false);
			classListView.setDivider(null);
			// A plain View in the line colour is added as the footer, since the row divider is
			// removed.
			View view = new View(this);
			view.setBackgroundColor(ResourceUtils.getColor(R.color.line_background));
			classListView.addFooterView(view);
		}
	}
	
	@Override
	public int getLayoutId() {
		return R.layout.activity_choose_class;
	}
	
	void switchUser(long userId) {
		AccountManager.getInstance().switchUser(new SwitchRoleCallback(this), userId);
	}

	
	private void placeholderAction() {
	}

	final void openMainUserFragment() {
		// The activity does not finish, so it stays on the back stack under MainActivity.
		Intent intent = new Intent(this, MainActivity.class);
		intent.putExtra("toUserfragment", 3);
		startActivity(intent);
	}
}
