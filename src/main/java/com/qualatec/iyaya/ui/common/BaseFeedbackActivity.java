/*
 * Lets the user pick one of the allowed groups or classes and see its members as check items, with
 * a checked-count summary. initData(Bundle) reads the feedback id and the allowed id list from the
 * intent, then keeps the cached groups and classes whose ids are in that list and builds options
 * from them. initViews then builds memberMap from those groups and classes, writes the summary and
 * fills the grid with the first option's members, so initData(Bundle) must run first. The title
 * popup and TitlePopItemListener change selectedIndex and call showMembersFor. That method either
 * asks the subclass to fetchMembers or refreshes the grid from memberMap.
 */
package com.qualatec.iyaya.ui.common;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.qualatec.util.EmptyUtils;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.config.ConfigUpdater;
import com.qualatec.iyaya.config.item.ClassInfoCache;
import com.qualatec.iyaya.config.item.GroupInfoCache;
import com.qualatec.iyaya.ui.base.TitleBarActivity;
import com.qualatec.iyaya.utils.DialogHelper;
import com.qualatec.iyaya.utils.PopupUtils;
import com.qualatec.iyaya.view.LineGridView;
import com.qualatec.iyaya.view.adapter.BaseListAdapter;
import com.qualatec.iyaya.view.adapter.ViewHolder;
import com.qualatec.thrift.account.UserBaseInfo;
import com.qualatec.thrift.classinfo.ClassInfo;
import com.qualatec.thrift.classinfo.GroupInfo;
import com.qualatec.thrift.feed.HomeworkFeedback;

import java.util.ArrayList;
import java.util.List;

/**
 * T is the type a subclass stores per option id in cachedItems; this class only checks that map
 * for a missing entry.
 */
public abstract class BaseFeedbackActivity<T> extends TitleBarActivity {

    private static final String TAG = BaseFeedbackActivity.class.getSimpleName();
    /**
     * Keyed by group or class id. Groups are put before classes, so if a group and a class share
     * an id, the class's list replaces the group's.
     */
    protected android.util.LongSparseArray<List<CheckItem>> memberMap;
    /**
     * Not assigned in this class; while it is null or lacks an id, showMembersFor hands that id to
     * fetchMembers.
     */
    protected android.util.LongSparseArray<List<T>> cachedItems;
    public static final String EXTRA_FEED_BACK_ID = "feed_back_id";
    /**
     * The extra holds ids as strings, which initData(Bundle) compares with numeric ids turned into
     * text.
     */
    public static final String EXTRA_ALL_CLASS = "all_class";

    protected long feedBackId;
    protected LinearLayout topLayout;
    protected LinearLayout bottomLayout;
    protected ScrollView scrollView;

    private LineGridView gridView;
    /**
     * The grid adapter holds this list, so it is refilled in place with clear and addAll rather
     * than replaced.
     */
    private List<CheckItem> checkItems;
    protected List<View> views = new ArrayList<>();
    protected TextView summaryView;
    // 可选年级班级
    protected List<String> allClassIds;
    protected List<ClassOption> options;
    protected List<ClassInfo> classes;
    protected List<GroupInfo> groups;
    /**
     * Position in options of the option on screen; it starts at 0 and TitlePopItemListener sets it
     * before calling showMembersFor.
     */
    protected int selectedIndex = 0;

    @Override
    public void loadData() {
        showBackButton();
        initData();

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        checkItems = new ArrayList<>();
        options = new ArrayList<>();
        groups = new ArrayList<>();
        classes = new ArrayList<>();
        // Falls back to 0 when the intent has no feedback id.
        feedBackId = getIntent().getLongExtra(EXTRA_FEED_BACK_ID, 0);
        allClassIds = getIntent().getStringArrayListExtra(EXTRA_ALL_CLASS);

        // Matching groups go into options before matching classes, so popup positions list all
        // groups first.
        if (EmptyUtils.isNotEmpty(GroupInfoCache.getInstance().getGroupInfos())) {
            for (GroupInfo info : GroupInfoCache.getInstance().getGroupInfos()) {
                // The id is turned into text to match the string list; group id 42 matches the
                // entry "42".
                if (allClassIds.contains("" + info.getGroupId())) {
                    groups.add(info);
                    options.add(new ClassOption(info.getGroupId(), info.getGroupName()));
                }
            }
        }
        if (EmptyUtils.isNotEmpty(ClassInfoCache.getInstance().getClassInfos())) {
            for (ClassInfo info : ClassInfoCache.getInstance().getClassInfos()) {
                if (allClassIds.contains("" + info.getClassId())) {
                    classes.add(info);
                    options.add(new ClassOption(info.getClassId(), info.getClassName()));
                }
            }
        }
    }

    @Override
    public void initViews() {
        summaryView = (TextView) findViewById(R.id.tv_homework_feedback_check_summary);
        topLayout = (LinearLayout) findViewById(R.id.feed_back_top_layout);
        bottomLayout = (LinearLayout) findViewById(R.id.feed_back_bottom_layout);
        scrollView = (ScrollView) findViewById(R.id.feed_back_scroll_view);

        // memberMap has to exist before onVoiceDrag and before memberMap.get further down read it.
        onPanelDismissed();
        onVoiceDrag(selectedIndex);

        // The grid is set up only when at least one option matched; with none, gridView stays
        // unset.
        if (EmptyUtils.isNotEmpty(options)) {
            gridView = (LineGridView) findViewById(R.id.gridView_homework_feedback);
            // The first option is shown at start, matching the initial selectedIndex of 0.
            checkItems.addAll(memberMap.get(options.get(0).id));
            gridView.setAdapter(new CheckItemAdapter(this, R.layout.item_grid_homework_feedback, checkItems));
            // Also handed to showMembersFor, which either lets the subclass fetch members or
            // refreshes the grid from memberMap.
            showMembersFor(options.get(0).id);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_homework_feedback;
    }

    protected abstract void initData();

    /**
     * onVoiceDrag passes the checked count first, then the member count, and true for the last
     * argument when the option id is negative.
     */
    protected abstract String formatSummary(int total, int startIndex, boolean isGroup);

    protected abstract void fetchMembers(long id);

    @Override
    public void onTitleClick(View v) {
        super.onTitleClick(v);
        // options is passed as a raw List to fit the popup helper; row clicks and row binding go
        // to TitlePopItemListener.
        PopupUtils.showPopup(v, (List) options, R.layout.item_behavior_check_title_pop_item, new TitlePopItemListener(this));
    }

    /**
     * Draws each member as a text row with the user's name, coloured by whether the item is
     * checked.
     */
    private class CheckItemAdapter extends BaseListAdapter<CheckItem> {


        public CheckItemAdapter(Context context, int itemViewId, List<CheckItem> items) {
            super(context, itemViewId, items);
        }

        @Override
        protected void convert(ViewHolder helper, CheckItem item) {
            // Casts the row's view to TextView, so the item layout's root must be a TextView.
            TextView textView = (TextView) helper.getView();
            textView.setText(item.user.getName2());
            if (item.checked) {
                textView.setTextColor(getResources().getColor(R.color.homework_check));
            } else {
                textView.setTextColor(getResources().getColor(R.color.homework_time));
            }
        }
    }


    /**
     * Builds a fresh memberMap with every member unchecked, so earlier checks are lost. When a
     * cache returns no users, the id gets an empty list, so memberMap.get never returns null for a
     * listed option.
     */
    private void onPanelDismissed() {
        memberMap = new android.util.LongSparseArray<>();
        for (GroupInfo info : groups) {
            List<CheckItem> items = new ArrayList<>();
            List<UserBaseInfo> users = GroupInfoCache.getInstance().getUsers(info.groupId);
            if (users != null) {
                for (UserBaseInfo baseInfo : users) {
                    items.add(new CheckItem(baseInfo, false));
                }
            }

            memberMap.put(info.groupId, items);
        }
        for (ClassInfo info : classes) {
            List<CheckItem> items = new ArrayList<>();
            List<UserBaseInfo> users = ClassInfoCache.getInstance().getUserInfos(info.classId);
            if (users != null) {
                for (UserBaseInfo baseInfo : users) {
                    items.add(new CheckItem(baseInfo, false));
                }
            }

            memberMap.put(info.classId, items);
        }
    }


    /**
     * Refills the grid with the selected option's members, then rewrites the summary and redraws
     * the grid. gridView must already be set, which happens only when options is non-empty.
     */
    protected void refreshCheckItems() {
        checkItems.clear();
        checkItems.addAll(memberMap.get(options.get(selectedIndex).id));
        onVoiceDrag(selectedIndex);
        ((BaseAdapter) gridView.getAdapter()).notifyDataSetChanged();
    }

    /**
     * Counts checked items for the option at tagIndex. For example, 5 members with 2 checked gives
     * formatSummary(2, 5, id < 0).
     */
    private void onVoiceDrag(int tagIndex) {
        // Also keeps options.get from running when no group or class matched, because options is
        // then empty.
        if (hasClasses(tagIndex) || hasGroups(tagIndex)) {
            List<CheckItem> items = memberMap.get(options.get(tagIndex).id);
            int total = items.size();
            int checked = 0;
            for (CheckItem item : items) {
                if (item.checked) {
                    checked++;
                }
            }
            summaryView.setText(formatSummary(checked, total, 0 > options.get(tagIndex).id));
        }
    }

    /**
     * Looks only at the first entry of classes; the index argument does not change the answer.
     */
    protected boolean hasClasses(int tagIndex) {
        return EmptyUtils.isNotEmpty(classes) && !EmptyUtils.isNull(classes.get(0));
    }

    /**
     * Looks only at the first entry of groups; the index argument does not change the answer.
     */
    protected boolean hasGroups(int tagIndex) {
        return EmptyUtils.isNotEmpty(groups) && !EmptyUtils.isNull(groups.get(0));
    }

    /**
     * Uses fetchMembers when the subclass has no cached items for the id; otherwise
     * refreshCheckItems redraws the grid from memberMap.
     */
    protected void showMembersFor(long id) {
        if (cachedItems == null || cachedItems.get(id) == null) {
            fetchMembers(id);
        } else {
            refreshCheckItems();
        }

    }

    @Override
    public void onLeftClick(View v) {
        finish();
    }

    protected void showTip(String message) {
        DialogHelper.getInstance().show(message, getContext());
    }

    public void dismissTip() {
        DialogHelper.getInstance().dismiss();
    }

    /**
     * True when the feedback and its student are both non-null.
     */
    protected boolean isValidFeedback(HomeworkFeedback feedback) {
        return !EmptyUtils.isNull(feedback) && !EmptyUtils.isNull(feedback.student) && !EmptyUtils.isNull(feedback.student);
    }

    /**
     * True when the item and its user are both non-null.
     */
    protected boolean isValidItem(BaseFeedbackActivity<T>.CheckItem item) {
        return !EmptyUtils.isNull(item) && !EmptyUtils.isNull(item.user);
    }

    @Override
    public boolean shouldInitData() {
        if (ClassInfoCache.getInstance().getClassInfos() == null) {
            showTip("正在加载配置......");
            ConfigUpdater.getInstance().updateOne("UpdateClasInfo", true, new ClassConfigListener(this));
            dataLoaded = true;
            return false;
        }
        return true;
    }

    /**
     * An id and label pair; the name is shown in the popup row and becomes the title when picked.
     */
    public class ClassOption {

        ClassOption(long id, String name) {
            this.id = id;
            this.name = name;
        }

        public long id;
        public String name;
    }

    /**
     * An inner class, so each instance belongs to an activity instance. checked decides the row
     * colour and the summary count.
     */
    public class CheckItem {

        CheckItem(UserBaseInfo user, boolean checked) {
            this.user = user;
            this.checked = checked;
        }

        public UserBaseInfo user;
        public boolean checked;
    }


}
