/*
 * Shows the signed-in user's private conversations in a list and keeps that list current. The
 * adapter is built once in initData around the activity's own conversations list, so every refresh
 * clears and refills that same list in place and then notifies the adapter. The activity registers
 * with EventBus in onCreate and unregisters in onDestroy; while registered, each MessageHolder
 * event rebuilds the list on the main thread. Item clicks and long clicks go to separate listener
 * classes. The confirm callback deletes the conversation held in selectedItem and then reloads
 * both ChatManager's data and the list.
 */
package com.qualatec.iyaya.module.chat.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.qualatec.common.callback.ActionCallback;
import com.qualatec.logging.LogGate;
import com.qualatec.util.EmptyUtils;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.model.MessageHolder;
import com.qualatec.iyaya.module.chat.ChatManager;
import com.qualatec.iyaya.ui.base.TitleBarActivity;
import com.qualatec.iyaya.ui.homepage2.HomepagePlugin;
import com.qualatec.iyaya.ui.homepage2.SingleChatPlugin;
import com.qualatec.iyaya.utils.DateUtils;
import com.qualatec.iyaya.utils.EncodingUtils2;
import com.qualatec.iyaya.view.CircleUrlImageView;
import com.qualatec.thrift.common.CountType;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天列表
 */
public class ChatListActivity extends TitleBarActivity implements ActionCallback {

	private static final String TAG = ChatListActivity.class.getSimpleName();

	@ViewInject(R.id.list)
	private ListView listView;

	/**
	 * The adapter keeps a reference to this exact list. Reassigning the field would leave the
	 * adapter drawing the old list, so it is only ever cleared and refilled.
	 */
	private List<HomepagePlugin> conversations = new ArrayList<HomepagePlugin>();
	ChatListAdapter adapter;

	SingleChatPlugin selectedItem = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		de.greenrobot.event.EventBus.getDefault().register(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		de.greenrobot.event.EventBus.getDefault().unregister(this);
	}

	@Override
	public void loadData() {
		showBackButton();
		setTitleRes(R.string.homepage_chatlist);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_chat_list_layout;
	}

	@Override
	public void initViews() {
		// listView is filled by view injection, so these listeners can only be attached after
		// injection has run.
		listView.setOnItemClickListener(new ChatListItemClickListener(this));
		listView.setOnItemLongClickListener(new ChatListItemLongClickListener(this));
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		if (conversations != null) {
			adapter = new ChatListAdapter(this, conversations);
			listView.setAdapter(adapter);
		}
		refreshList();
	}

	/**
	 * 刷新列表
	 */
	public void refreshList() {
		loadConversations();
	}

	/**
	 * load conversation list
	 */
	private void loadConversations() {
		// get all conversations
		conversations.clear();
		// The fetched conversations are copied into the shared list rather than assigned, so the
		// adapter sees them without being rebuilt.
		final List<HomepagePlugin> tempConversations = ChatManager.getInstance().getPrivateConversations();
		conversations.addAll(tempConversations);
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}

	}

	@Override
	public void onConfirm(String title, int position) {
		// Only the dialog's first option (position 0) deletes; every other position does nothing.
		if (position == 0) {
			if (null != selectedItem) {
				// The conversation is looked up again by the selected item's key, and nothing is
				// deleted if ChatManager no longer knows that key.
				EMConversation conversation = ChatManager.getInstance().getConversation(selectedItem.key);
				if (null != conversation) {
					EMChatManager.getInstance().deleteConversation(conversation.getUserName(), conversation.isGroup(),
							false);
					// ChatManager's data is reloaded before refreshList, because refreshList reads
					// getPrivateConversations again and that read should no longer include the
					// deleted conversation.
					ChatManager.getInstance().loadChatData();
					refreshList();
					adapter.notifyDataSetChanged();

				}
			}
		}

	}

	@Override
	public void onCancel() {
	}

	static class ItemViewHolder {

		public CircleUrlImageView avatarView;// 头像

		public TextView redDotView;// 红点

		public TextView titleView;// 标题

		public TextView timeView;// 时间

		public TextView noticeView;// 消息

	}

	/**
	 * EventBus runs this on the main thread because of the onEventMainThread name, so refreshList
	 * can touch the adapter directly.
	 */
	public void onEventMainThread(MessageHolder data) {
		LogGate.debug(TAG, "NewChatGroupMsg");
		refreshList();
	}

	/**
	 * Binds HomepagePlugin entries to message rows. It holds the list it was given by reference,
	 * so clear and setItems change what the ListView shows.
	 */
	public static class ChatListAdapter extends BaseAdapter {

		private Context context;
		List<HomepagePlugin> items;

		public ChatListAdapter(Context context, List<HomepagePlugin> items) {
			this.context = context;
			this.items = items;
		}

		public void setItems(List<HomepagePlugin> items) {
			this.items = items;
		}

		public void clear() {
			this.items.clear();
		}

		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public Object getItem(int position) {
			return items.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			ItemViewHolder viewHolder;
			// A new row is inflated only when the ListView has none to recycle. Its child views
			// are cached in an ItemViewHolder tag so that later reuse skips findViewById.
			if (convertView == null) {
				convertView = View.inflate(context, R.layout.fragment_message_item, null);
				viewHolder = new ItemViewHolder();
				viewHolder.avatarView = (CircleUrlImageView) convertView.findViewById(R.id.homepage_lvitem_icon);
				viewHolder.redDotView = (TextView) convertView.findViewById(R.id.homepage_redot);
				viewHolder.titleView = (TextView) convertView.findViewById(R.id.homepage_topleft_textview);
				viewHolder.timeView = (TextView) convertView.findViewById(R.id.homepage_righttextview_time);
				viewHolder.noticeView = (TextView) convertView.findViewById(R.id.homepage_bottomtextview_notice);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ItemViewHolder) convertView.getTag();
			}

			HomepagePlugin item = (HomepagePlugin) getItem(position);
			// If the entry is null, the recycled row is returned unchanged and keeps its previous
			// contents.
			if (EmptyUtils.isNull(item)) {
				return convertView;
			}

			// A non-empty icon URL takes precedence; otherwise the local drawable iconRes is
			// shown.
			if (EmptyUtils.isNotEmpty(item.iconUrl)) {
				viewHolder.avatarView.setUrl(item.iconUrl);
			} else {
				viewHolder.avatarView.setImageResource(item.iconRes);
			}
			viewHolder.titleView.setText(item.title);

			System.out.println(item.key);
			// Empty content is replaced by the "暂无数据" placeholder text.
			viewHolder.noticeView.setText("".equals(item.content) ? "暂无数据" : item.content);
			LogGate.debug(TAG, item.title + " time:" + DateUtils.formatTime(item.time));
			// A time of 0 or less clears the field, so a recycled row never shows the timestamp of
			// an earlier entry.
			if (item.time > 0) {
				viewHolder.timeView.setText(DateUtils.formatTime(item.time));
			} else {
				viewHolder.timeView.setText("");
			}

			// Each branch sets the badge's visibility explicitly, because a recycled row would
			// otherwise keep the previous entry's badge.
			if (item.countType == CountType.CountType_Dot.getValue()) {
				if ("null".equals(item.countValue)) {
					viewHolder.redDotView.setVisibility(View.INVISIBLE);
				} else {
					viewHolder.redDotView.setText("");
					viewHolder.redDotView.setVisibility(View.VISIBLE);
				}
			} else if (item.countType == CountType.CountType_Value.getValue()) {
				if (!TextUtils.isEmpty(item.countValue)) {
					// A value that is not numeric is shown as it stands on the badge.
					if (!EncodingUtils2.isNumeric(item.countValue)) {
						viewHolder.redDotView.setText(item.countValue);
						viewHolder.redDotView.setVisibility(View.VISIBLE);
					} else {
						int count = 0;
						// If parsing fails, count stays 0 and the badge is hidden.
						try {
							count = Integer.parseInt(item.countValue);
						} catch (NumberFormatException e) {
							e.printStackTrace();
						}
						if (count > 0) {
							// Counts are capped for display. For example, "7" shows 7, "150" shows
							// "99+", and "0" hides the badge.
							if (count > 99) {
								viewHolder.redDotView.setText("99+");
							} else {
								viewHolder.redDotView.setText(String.valueOf(count));
							}
							viewHolder.redDotView.setVisibility(View.VISIBLE);
						} else {
							viewHolder.redDotView.setVisibility(View.INVISIBLE);
						}
					}

				} else {
					viewHolder.redDotView.setVisibility(View.INVISIBLE);
				}
			} else {
				viewHolder.redDotView.setVisibility(View.INVISIBLE);
			}
			return convertView;
		}
	}
}
