/*
 * Lets a teacher pick students of a class to receive a flower of a given type. The class, type and
 * version come from the Intent, or the class from the first cached class. loadBabyData asks the
 * server for the students and the flower limit; FlowerTypeCallback then stores maxFlowerCount and
 * calls loadBabies. loadBabies sorts the students and inserts letter header rows into the lists
 * the adapter and index bar already hold. Selection lives in selectedUserIds. Commit passes it to
 * sendFlowers, and SendFlowerCallback opens the red-flower page on success.
 */
package com.qualatec.iyaya.module.redflower;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.qualatec.clipboard.DebugFlags;
import com.qualatec.common.utils.PinyinUtils;
import com.qualatec.clipboard.ToastUtils;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.config.item.ClassInfoCache;
import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.ui.base.TitleBarActivity;
import com.qualatec.iyaya.utils.DialogHelper;
import com.qualatec.iyaya.utils.PopupUtils;
import com.qualatec.iyaya.view.adapter.BaseSectionAdapter;
import com.qualatec.iyaya.view.adapter.ViewHolder;
import com.qualatec.iyaya.view.listfilter.IndexBarView;
import com.qualatec.iyaya.view.listfilter.PinnedHeaderListView;
import com.qualatec.thrift.redflower.RedfUserInfo;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * 选择学生界面Activity
 */
public class SelectBabyStudentActivity extends TitleBarActivity {
	static final String TAG = SelectBabyStudentActivity.class.getSimpleName();
	private ArrayList<Integer> sectionIndexes; // 存放首字母的索引
	private ArrayList<String> sectionNames; // 存放首字母
	private BabyListAdapter adapter;
	/**
	 * Ids of ticked students; the adapter reads it to set each checkbox, and commit sends it.
	 */
	ArrayList<Long> selectedUserIds;
	/**
	 * -1 means the Intent did not supply the value; loadBabyData and sendFlowers refuse to send a
	 * request while any of the three is -1.
	 */
	long classId, typeId, version;
	
	/**
	 * Per-student limit from the server; a student whose redfCount has reached it cannot be
	 * selected.
	 */
	long maxFlowerCount;
	
	@ViewInject(R.id.list_selectbaby)
    private PinnedHeaderListView listView;

	@ViewInject(R.id.ll_address_isEmpty)
    private View emptyView;

	@ViewInject(R.id.button_select_all)
    CheckBox selectAllBox;

	@ViewInject(R.id.select_count)
    private TextView selectCount;

	private IndexBarView indexBar;
	/**
	 * Parallel lists from ClassInfoCache: the name at one index belongs to the id at the same
	 * index.
	 */
	List<String> classNames;
	List<Long> classIds;
	/**
	 * Sorted students with letter header rows mixed in; header rows have only a name set.
	 */
	ArrayList<RedfUserInfo> babies;

	// 供回调类调用的私有方法入口
	static void accessLoadBabyData(SelectBabyStudentActivity activity, long classId, long typeId, long version) {
		activity.loadBabyData(classId, typeId, version);
	}

	static void accessLoadBabies(SelectBabyStudentActivity activity, List<RedfUserInfo> users) {
		activity.loadBabies(users);
	}
	
	@Override
    public void loadData() {
		setLeftTextRes(R.string.last_step);
		// 添加左右功能键
		setRightTextRes(R.string.commit);
		setTitleRes(R.string.select_baby);
		
		emptyView.setVisibility(View.INVISIBLE);
		// A title arrow and the class name appear only when there is more than one class to switch
		// between.
		if (classNames == null || classNames.size() <= 1) {
			setTitleRes(R.string.select_baby);
		} else {
			setTitleText(ClassInfoCache.getInstance().getClassInfo(classId).getName());
			showTitleArrow();
		}
    }
	
	@Override
	public void initData(Bundle savedInstanceState) {
		sectionIndexes = new ArrayList<Integer>();
		sectionNames = new ArrayList<String>();
		selectedUserIds = new ArrayList<Long>();
		babies = new ArrayList<RedfUserInfo>();
		classId = getIntent().getLongExtra("classId", -1);
		version = getIntent().getLongExtra("version", -1);
		typeId = getIntent().getLongExtra("typeId", -1);
		
		classNames = ClassInfoCache.getInstance().getClassNames();
		classIds = ClassInfoCache.getInstance().getClassIds();
		// With no class in the Intent, the first cached class is used; if the cache is empty,
		// classId stays -1 and loading is refused.
		if (-1 == classId) {
			if (null != classIds && 0 != classIds.size())
				classId = classIds.get(0);
		}
	}
	
	/* （非 Javadoc）
	 * @see com.qualatec.iyaya.ui.base.TitleBarActivity#onTitleClick(android.view.View)
	 */
	@Override
	public void onTitleClick(View anchorView) {
		super.onTitleClick(anchorView);

		// With one class or none, a tap on the title opens no popup.
		if (classNames.size() > 1) {
			PopupUtils.showPopup(anchorView, classNames, R.layout.item_behavior_check_title_pop_item,
				new BabyPickListener(this));
		}
	}

	/*
	 * （非 Javadoc） 绘制UI
	 * 
	 * @see com.qualatec.iyaya.ui.base.TitleBarActivity#initViews()
	 */
	@Override
	public void initViews() {
		super.initViews();
		// The adapter must exist before loading starts, because loadBabies calls
		// adapter.notifyDataSetChanged once the response arrives.
		initListView();
		loadBabyData(classId, typeId, version);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_selectbabay;
	}
	
	@Override
	public void onRightClick(View v) {
		// An empty selection only shows a toast; the request is sent only when at least one
		// student is ticked.
		if (selectedUserIds.size() == 0) {
			ToastUtils.show("请先选择宝贝");
		} else if (selectedUserIds.size() > 0) {
			sendFlowers(classId, typeId, version, selectedUserIds);
		}
	}
	
	/**
     * 全选
     */
    @OnClick(R.id.button_select_all)
    private void onSelectAllClick(View v) {
    	toggleSelectAll();
    	updateSelectCount();
    }
	
    private void toggleSelectAll() {
    	// Nothing selected selects all. Selecting every selectable student clears the selection.
    	// A partial selection selects all. Students at the flower limit are never selected.
    	if (selectedUserIds.isEmpty()) {
    		selectAllBox.setChecked(true);
    		for (RedfUserInfo baby : babies) {
				// The userId != 0 test keeps out rows without a user id, such as the section
				// headers.
				if (baby.userId != 0 && baby.redfCount < maxFlowerCount)
					selectedUserIds.add(baby.userId);
			}
    		adapter.notifyDataSetChanged();
    	} else if (selectedUserIds.size() >= selectableCount()) {
    		selectedUserIds.clear();
    		selectAllBox.setChecked(false);
    		adapter.notifyDataSetChanged();
    	} else {
    		selectedUserIds.clear();
    		for (RedfUserInfo baby : babies) {
				if (baby.userId != 0 && baby.redfCount < maxFlowerCount)
					selectedUserIds.add(baby.userId);
			}
    		adapter.notifyDataSetChanged();
    		selectAllBox.setChecked(true);
    	}
    }

    /**
     * Counts the students that toggleSelectAll could tick: those with a non-zero user id and fewer
     * flowers than maxFlowerCount.
     */
    private int selectableCount() {
    	int count = 0;
    	for (RedfUserInfo baby : babies) {
    		if (baby.userId != 0 && baby.redfCount < maxFlowerCount)
    			count++;
    	}
    	return count;
    }
	
    final void updateSelectCount() {
    	selectCount.setText(String.format("(已选%d人)", selectedUserIds.size()));
    }
    
	/**
	 * 排序学生列表，并按首字母插入分组标题
	 * 
	 * @param users
	 */
	private void loadBabies(List<RedfUserInfo> users) {
		// The lists are cleared and refilled in place, not replaced, because the adapter and index
		// bar keep references to these same objects.
		sectionIndexes.clear();
		sectionNames.clear();
		babies.clear();
		babies.addAll(users);
		Collections.sort(babies, new NameComparator());
		String preLabel = "";
		// size is the student count before any headers go in, and offset counts headers inserted
		// so far, so i + offset always points at the i-th student. Trace with sorted An, Bo, Bi:
		// i=0 inserts header A at 0, giving [A, An, Bo, Bi] with sectionIndexes [0]. i=1 reads
		// index 2 (Bo) and inserts B at 2, giving [A, An, B, Bo, Bi] with sectionIndexes [0, 2].
		// i=2 reads index 4 (Bi), which has the same letter, so no header is added.
		for (int i = 0, size = babies.size(), offset = 0; i < size; i++) {
			String currentLabel = PinyinUtils.getPinyin(babies.get(i + offset).name)
				.substring(0, 1).toUpperCase();
			// Every student name is appended, and a header name is inserted before it when the
			// letter changes, so sectionNames lines up entry for entry with babies.
			sectionNames.add(babies.get(i + offset).name);
			if (!preLabel.equals(currentLabel)) {
				RedfUserInfo redfUserInfo = new RedfUserInfo();
				redfUserInfo.name = currentLabel;
				babies.add(i + offset, redfUserInfo);
				// 保存当前首字母在列表中的索引
				sectionIndexes.add(babies.indexOf(redfUserInfo));
				sectionNames.add(i + offset, redfUserInfo.name);
				offset++;
				preLabel = currentLabel;
			}
		}
		adapter.notifyDataSetChanged();
	}

	private void initListView() {
		// The adapter and the index bar share babies, sectionIndexes and sectionNames with the
		// activity, so later in-place edits reach them.
		adapter = new BabyListAdapter(SelectBabyStudentActivity.this, babies, sectionIndexes);
		listView.setAdapter(adapter);
		LayoutInflater layoutInflator = (LayoutInflater) SelectBabyStudentActivity.this.getSystemService(
		                                    Context.LAYOUT_INFLATER_SERVICE);
		View header = layoutInflator.inflate(R.layout.pager_behavior_nav, listView, false);
		listView.setPinnedHeaderView(header);
		indexBar = (IndexBarView) layoutInflator.inflate(R.layout.indexbar_view, listView, false);
		indexBar.setup(listView, sectionNames, sectionIndexes);
		listView.setIndexBarView(indexBar);
		View preview = layoutInflator.inflate(R.layout.indexbar_preview_view, listView, false);
		listView.setPreviewView(preview);
		listView.setOnScrollListener(adapter);
		listView.setDivider(null);
	}

	final void openRedFlowerPage() {
		Intent intent = new Intent(this, RedFlowerAcivity.class);
		intent.putExtra("classId", classId);
		// CLEAR_TOP brings an existing RedFlowerAcivity to the front and finishes the activities
		// above it, including this one.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}
	
	/**
	 * Orders students by the pinyin sort key of their names, so Chinese names group by their first
	 * romanised letter.
	 */
	private class NameComparator implements Comparator {

		private Comparator collator = Collator.getInstance(Locale.CHINA);

		@Override
		public int compare(Object o1, Object o2) {
			RedfUserInfo object1 = (RedfUserInfo) o1;
			RedfUserInfo object2 = (RedfUserInfo) o2;
			return compareByName(object1, object2);
		}

		public int compareByName(RedfUserInfo o1, RedfUserInfo o2) {
			return PinyinUtils.getSortKey(o1.name).compareTo(PinyinUtils.getSortKey(o2.name));
		}

	}
	
	private void loadBabyData(long classId, long typeId, long version) {

		// Each of the three values defaults to -1 when the Intent lacks it. Debug and release
		// builds show different toasts, and both return without a request.
		if (-1L == classId || -1L == typeId || -1L == version)
			if (DebugFlags.isDebug()) {
				ToastUtils.show("网络错误");
				return;
			} else {
				ToastUtils.show("请求参数错误");
				return;
			}

		// FlowerTypeCallback dismisses this dialog on both success and error.
		DialogHelper.getInstance().show("加载数据", getSupportFragmentManager(), "progressDialogFragments");

		RequestManager.getInstance().fetchRedfType(new FlowerTypeCallback(this), classId, typeId, version);
	}
	
	private void sendFlowers(long classId, long typeId, long version, List<Long> userIds) {

		// Same -1 guard as loadBabyData; nothing is sent while any value is missing.
		if (-1L == classId || -1L == typeId || -1L == version)
			if (DebugFlags.isDebug()) {
				ToastUtils.show("网络错误");
				return;
			} else {
				ToastUtils.show("请求参数错误");
				return;
			}

		DialogHelper.getInstance().show("发送中...", getSupportFragmentManager(), "progressDialogFragments");
		// SendFlowerCallback closes the dialog and, on success, opens the red-flower page.
		RequestManager.getInstance().addRedf(new SendFlowerCallback(this), classId, typeId, version, userIds);
	}
	
	class BabyListAdapter extends BaseSectionAdapter<RedfUserInfo>{
		final SelectBabyStudentActivity activity = SelectBabyStudentActivity.this;
		/** Students at the flower limit, who cannot be ticked. */
		final Set<Long> disabledUsers = new HashSet<Long>();

		public BabyListAdapter(Context context, List<RedfUserInfo> data, ArrayList<Integer> sectionIndexes) {
			super(context, data, sectionIndexes);
		}

		@Override
		protected int getItemLayoutId() {
			return R.layout.item_select_baby;
		}

		@Override
		protected int getHeaderLayoutId() {
			return R.layout.pager_behavior_nav;
		}

		@Override
		protected int getDataPosition(int sectionPosition) {
			// Each position maps to the header row of the section that contains it.
			int dataPosition = 0;
			for (int index : sectionIndexes) {
				if (index <= sectionPosition)
					dataPosition = index;
			}
			return dataPosition;
		}

		@Override
		public void bindHeaderView(View headerView, int sectionPosition) {
			// The pinned header shows the name of the header row that starts the section at this
			// position.
			RedfUserInfo item = (RedfUserInfo) getItem(getDataPosition(sectionPosition));
			((TextView)headerView).setText(item.name);
		}

		@Override
		protected void bindItem(ViewHolder holder, final RedfUserInfo user) {
			// View type 0 is a student row; any other type is a letter header row.
			if (getItemViewType(holder.getPosition()) == 0) {
				holder.setText(R.id.select_baby_name, user.name);
				final CheckBox chkBox = (CheckBox) holder.getView(R.id.chk_choose_name);
				// A student at or over the limit gets a grey checkbox that cannot be clicked, plus
				// a label with the limit count.
				if (user.redfCount >= maxFlowerCount) {
					chkBox.setClickable(false);
					disabledUsers.add(user.userId);
					chkBox.setBackgroundResource(R.drawable.ic_choose_gray);
					holder.getView(R.id.flower_count_text).setVisibility(View.VISIBLE);
					holder.setText(R.id.flower_count_text, String.format("已获得%d朵", maxFlowerCount));
				} else {
					chkBox.setClickable(true);
					holder.getView(R.id.flower_count_text).setVisibility(View.INVISIBLE);
				}
				// A new click listener is set on each bind, so a recycled row acts on the student
				// it now shows.
				holder.setOnClickListener(R.id.ll_item_choose_name,
						new BabyStudentClickListener(this, chkBox, user));
				// The check state is set from selectedUserIds on every bind, because a recycled
				// checkbox keeps its previous state.
				if (selectedUserIds.contains(user.userId)) {
					chkBox.setChecked(true);
				} else
					chkBox.setChecked(false);
			} else
				holder.setText(R.id.row_title, user.name);
		}
		
	}
}
