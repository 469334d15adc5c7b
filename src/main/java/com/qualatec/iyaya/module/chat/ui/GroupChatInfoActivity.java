/*
 * Shows a group's name, member count and member grid, using the group found through the
 * "conversationId" intent extra. Members are chat user names; they are mapped to user ids and
 * resolved to PersonBeans through PersonCache, then sorted. If the group has no members yet, a
 * loading dialog is shown, isWaitingForMembers is set and the grid starts empty. In every case
 * FetchGroupInfoTask runs on a named thread pool. shouldInitData postpones all of this until the
 * address book cache holds at least one entry.
 */
package com.qualatec.iyaya.module.chat.ui;

import android.content.Context;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.TextView;

import com.easemob.chat.EMGroup;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.qualatec.iyaya.R;
import com.qualatec.thrift.account.UserRole;
import com.qualatec.iyaya.config.ConfigUpdater;
import com.qualatec.iyaya.data.PersonCache;
import com.qualatec.iyaya.data.bean.PersonBean;
import com.qualatec.iyaya.module.chat.ChatManager;
import com.qualatec.iyaya.module.chat.MessageUtils;
import com.qualatec.iyaya.support.ThreadPoolManager;
import com.qualatec.iyaya.ui.base.TitleBarActivity;
import com.qualatec.iyaya.utils.DialogHelper;
import com.qualatec.iyaya.view.CircleUrlImageView;
import com.qualatec.iyaya.view.adapter.BaseListAdapter;
import com.qualatec.iyaya.view.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 群聊详情界面
 */
public class GroupChatInfoActivity extends TitleBarActivity {

	private static final String GROUP_DETAIL_THREAD_NAME = "group_detail_thread";

	private static final String TAG = GroupChatInfoActivity.class.getSimpleName();

	@ViewInject(R.id.group_chat_info_gridview)
	private GridView gridView;

	@ViewInject(R.id.group_chat_name)
	TextView groupNameView;

	@ViewInject(R.id.group_chat_count)
	TextView memberCountView;

	MemberAdapter adapter;

	private EMGroup group;

	List<PersonBean> members;

	boolean isWaitingForMembers;

	@Override
	public void loadData() {
		setTitleRes(R.string.group_chat_info);
		showBackButton();
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_group_chat_info;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		String conversationId = getIntent().getStringExtra("conversationId");
		group = ChatManager.getInstance().getGroup(conversationId);
		if (group != null) {
			List<String> ids = group.getMembers();
			// A null or empty member list means the group's details have not arrived yet. The grid
			// starts empty instead of being filled from the cache.
			if (ids == null || ids.size() == 0) {
				isWaitingForMembers = true;
				DialogHelper.getInstance().showLoading(getString(R.string.getting_group_info), getDialogCallback());
				members = new ArrayList<PersonBean>();
			} else {
				members = PersonCache.getInstance().getPersons(userIds(ids));
				sortMembers(members);
			}
			groupNameView.setText(group.getGroupName());
			// Shows 0 while members are still being fetched.
			memberCountView.setText("" + members.size());
			loadMemberInfo(conversationId);
			adapter = new MemberAdapter(this, R.layout.item_grid_group_chat_info, members);
			gridView.setAdapter(adapter);
			gridView.setOnItemClickListener(new GroupMemberClickListener(this));
		}
	}

	/**
	 * The group lists its members by chat user name; the address book knows them by user id.
	 */
	static List<String> userIds(List<String> chatIds) {
		// Produces one id per chat name, in the same order. Each id is the number from
		// MessageUtils.parseUserId turned into a string.
		List<String> ids = new ArrayList<String>();
		for (String chatId : chatIds) {
			ids.add(String.valueOf(MessageUtils.parseUserId(chatId)));
		}
		return ids;
	}

	private void loadMemberInfo(String conversationId) {
		ThreadPoolManager.getNamedPool(GROUP_DETAIL_THREAD_NAME).execute(
				new FetchGroupInfoTask(this, conversationId));
	}

	void sortMembers(List<PersonBean> members) {
		// Collections.sort is stable, so members that compare equal keep the order PersonCache
		// returned them in.
		Collections.sort(members, new MemberRoleComparator(this));
	}

	int getSortWeight(PersonBean p) {
		// Parents weigh -1 and every other role weighs 1, so ordering by weight puts parents
		// first.
		return p.role.equals(UserRole.Parent) ? -1 : 1;
	}

	@Override
	public boolean shouldInitData() {
		// 通讯录没加载完成,需要先加载
		if (PersonCache.getInstance().getCachedCount() <= 0) {
			// If the cache is empty, the address book update is requested and a
			// GroupChatInfoListener is handed the result. Returning false skips initialisation for
			// now.
			ConfigUpdater.getInstance().updateOne("UpdateAddressBook", true,
					new GroupChatInfoListener(this));
			dataLoaded = true;
			return false;
		}
		return true;
	}

	class MemberAdapter extends BaseListAdapter<PersonBean> {

		public MemberAdapter(Context context, int layoutResId, List<PersonBean> data) {
			super(context, layoutResId, data);
		}

		@Override
		protected void bindItem(ViewHolder holder, PersonBean item) {
			CircleUrlImageView imageAvatar = (CircleUrlImageView) holder.getView(R.id.user_image_avatar);
			TextView userName = (TextView) holder.getView(R.id.user_name);
			imageAvatar.setUrl(item.avatarUrl);
			userName.setText(item.name);
		}

		private String getRoleLabel(UserRole role) {
			String roleLabel = null;
			switch (role) {
			case Teacher:
				roleLabel = "老师";
				break;
			case Parent:
				roleLabel = "家长";
				break;
			case Student:
				roleLabel = "学生";
				break;
			default:
				break;
			}
			return roleLabel;
		}
	}

}
