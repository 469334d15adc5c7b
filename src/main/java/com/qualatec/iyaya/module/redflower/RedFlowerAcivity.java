/*
 * Shows a class's red-flower counts as a name-sorted list with pinned letter headers and an index
 * bar, plus a title popup that switches classes when several exist. initData picks the class, then
 * initViews starts loadFlowers and builds the list. refreshRanking rebuilds the rows from fetched
 * data. setupList hands users, sectionIndexes and indexLetters to the adapter and index bar, so
 * refreshRanking clears and refills those same lists instead of replacing them. The right button,
 * labelled for teachers and school managers, opens flower selection for the current class.
 */
package com.qualatec.iyaya.module.redflower;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.qualatec.common.utils.PinyinUtils;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.account.AccountManager;
import com.qualatec.iyaya.config.item.ClassInfoCache;
import com.qualatec.iyaya.module.stat.UmengEvent;
import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.ui.base.TitleBarActivity;
import com.qualatec.iyaya.ui.common.PluginUtils;
import com.qualatec.iyaya.utils.DialogHelper;
import com.qualatec.iyaya.utils.PopupUtils;
import com.qualatec.iyaya.view.adapter.BaseSectionAdapter;
import com.qualatec.iyaya.view.adapter.ViewHolder;
import com.qualatec.iyaya.view.listfilter.IndexBarView;
import com.qualatec.iyaya.view.listfilter.PinnedHeaderListView;
import com.qualatec.thrift.account.UserRole;
import com.qualatec.thrift.redflower.RedfUserInfo;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class RedFlowerAcivity extends TitleBarActivity {
    static final String TAG = RedFlowerAcivity.class.getSimpleName();
    List<String> classNames;
    long classId;
    List<Long> classIds;

    @ViewInject(R.id.flower_list)
    private PinnedHeaderListView listView;

    @ViewInject(R.id.tv_last_week)
    private View lastWeekView;

    @ViewInject(R.id.tv_display)
    private TextView displayText;

    private FlowerListAdapter adapter;
    private ArrayList<RedfUserInfo> users;
    private ArrayList<Integer> sectionIndexes;
    private IndexBarView indexBar;
    private ArrayList<String> indexLetters;
    private UserRole role;

    // 供回调类调用的私有方法入口
    static void accessLoadFlowers(RedFlowerAcivity activity, long classId) {
        activity.loadFlowers(classId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_red_flower;
    }

    @Override
    public void loadData() {
        role = AccountManager.getInstance().getCurrentRole();

        showBackButton();

        // The title starts as the first cached class name; with more than one class it switches to
        // the name of classId's class and shows the picker arrow.
        if (classNames != null && classNames.size() != 0) {
            setTitleText(classNames.get(0));
        }

        if (classNames.size() > 1) {
            setTitleText(ClassInfoCache.getInstance().getClassInfo(classId).getClassName());
            showTitleArrow();
        }


        // Teachers and school managers get the send-flower label on the right button.
        if (role == UserRole.Teacher || UserRole.SchoolManager == role) {
            setRightTextRes(R.string.send_flower);
        }


    }

    @Override
    public void onLeftClick(View view) {
        finish();
    }

    @Override
    public void onTitleClick(View view) {
        super.onTitleClick(view);

        // The class picker popup opens only when more than one class exists.
        if (classNames.size() > 1) {
            PopupUtils.showPopup(view,
                    classNames, R.layout.item_behavior_check_title_pop_item,
                    new FlowerTypePickListener(this));
        }
    }


    @Override
    public void initViews() {
        super.initViews();

        if (PluginUtils.isCountEnabled("PerformancePlugin")) {
            PluginUtils.requestPlugin("PerformancePlugin");
        }

        loadFlowers(classId);

        setupList();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        classNames = ClassInfoCache.getInstance().getClassNames();
        classIds = ClassInfoCache.getInstance().getClassIds();
        // -1 marks a missing extra; it is replaced by the first cached class id, and it stays -1
        // when no classes are cached.
        classId = getIntent().getLongExtra("classId", -1);
        indexLetters = new ArrayList<>();
        sectionIndexes = new ArrayList<>();
        users = new ArrayList<>();

        if (-1 == classId) {
            if (classIds != null && classIds.size() != 0) {
                classId = classIds.get(0);
            }
        }
    }


    @OnClick(R.id.rl_week_flower)
    public void onClickWeekFlower(View view) {
        Intent intent = new Intent(RedFlowerAcivity.this, WeekFlowerRankActivity.class);
        intent.putExtra("URL", "file:///android_asset/week_rank.html");
        intent.putExtra("TITLE", "班级周红花榜");
        intent.putExtra("classId", classId);
        // Always opens the rank page at weekIndex 1 for the current class.
        intent.putExtra("weekIndex", 1L);
        startActivity(intent);
    }

    @Override
    public void onRightClick(View view) {
        UmengEvent.PERFORMANCE_RED_FLOWER.sendUmengEvent();
        Intent intent = new Intent(this, SelectFlowerActivity.class);
        intent.putExtra("classId", classId);
        startActivity(intent);
    }

    /**
     * Orders users by the PinyinUtils sort keys of their names; because the type is raw, both
     * arguments are cast to RedfUserInfo.
     */
    private class NameComparator implements Comparator {
        private Collator collator = Collator.getInstance(Locale.CHINA);

        @Override
        public int compare(Object o1, Object o2) {
            return compareNames((RedfUserInfo) o1, (RedfUserInfo) o2);
        }

        public int compareNames(RedfUserInfo name1, RedfUserInfo name2) {
            return PinyinUtils.toSortKey(name1.name).compareTo(
                    PinyinUtils.toSortKey(name2.name));
        }
    }

    final void refreshRanking(List<RedfUserInfo> records, long weekCount, long totalCount, long yesterdayCount) {
        sectionIndexes.clear();
        users.clear();
        indexLetters.clear();
        users.addAll(records);
        String lastFirstChar = "";
        // The last-week view shows only when yesterdayCount is 0; the text reads e.g.
        // 已有3/20个宝贝获得红花 for weekCount 3 and totalCount 20.
        lastWeekView.setVisibility(yesterdayCount == 0 ? View.VISIBLE : View.GONE);
        displayText.setVisibility(View.VISIBLE);
        displayText.setText(String.format("已有%d/%d个宝贝获得红花", weekCount, totalCount));
        Collections.sort(users, new NameComparator());

        // offset counts the section header rows inserted so far
        int offset = 0;
        // cnt is the user count before any header is inserted, and index = i + offset is where the
        // i-th user now sits. Trace for names whose pinyin starts with A, B, B: at i=0, header A
        // is inserted at 0; at i=1, the first B user is found at 2 and header B is inserted there;
        // at i=2, index 4 is read. users ends as [A, a1, B, b1, b2] and sectionIndexes as [0, 2].
        for (int i = 0, cnt = users.size(); i < cnt; i++) {
            int index = i + offset;
            // indexLetters gets every user name and, below, each header letter at the same
            // position, so it mirrors users row by row.
            String firstChar = PinyinUtils.toPinyin(users.get(index).name).substring(0, 1).toUpperCase();
            indexLetters.add(users.get(index).name);
            if (!lastFirstChar.equals(firstChar)) {
                offset++;
                RedfUserInfo info = new RedfUserInfo();
                info.name = firstChar;
                // After offset++, i + offset - 1 equals the old index, so the header lands just
                // before the user that starts the new letter.
                users.add(i + offset - 1, info);
                lastFirstChar = firstChar;
                int indexOfFlowerInfo = users.indexOf(info);
                sectionIndexes.add(Integer.valueOf(indexOfFlowerInfo));
                indexLetters.add(offset + i - 1, info.name);
            }
        }


        adapter.notifyDataSetChanged();
    }

    /**
     * Binds the shared lists once; later refreshRanking calls only notify the adapter.
     */
    private void setupList() {
        adapter = new FlowerListAdapter(this, users, sectionIndexes);
        listView.setAdapter(adapter);

        // Set the pinned header view.
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The pinned header uses the same layout as the section rows.
        View pinnedHeaderView = inflater.inflate(R.layout.pager_behavior_nav, listView, false);
        listView.setPinnedHeaderView(pinnedHeaderView);
        // Set index bar view.
        indexBar = (IndexBarView) inflater.inflate(R.layout.indexbar_view, listView, false);
        // The index bar reads indexLetters and sectionIndexes, the same lists that refreshRanking
        // refills.
        indexBar.setup(listView, indexLetters, sectionIndexes);
        listView.setIndexBarView(indexBar);
        // Set preview text view.
        View previewText = inflater.inflate(R.layout.indexbar_preview_view, listView, false);
        listView.setPreviewView(previewText);
        listView.setOnScrollListener(adapter);
        listView.setDivider(null);
    }

    private void loadFlowers(long classId) {
        // Shows a loading dialog, then asks the server for the class's list through
        // TeacherListCallback.
        DialogHelper.getInstance().showLoading("加载中", getDialogHost());
        RequestManager.getInstance().fetchRedfListByTeacher(new TeacherListCallback(this), classId);
    }

    class FlowerListAdapter extends BaseSectionAdapter<RedfUserInfo> {

        public FlowerListAdapter(Context context, List<RedfUserInfo> list,
                                 ArrayList<Integer> sectionIndexers) {
            super(context, list, sectionIndexers);
        }

        @Override
        protected int getItemLayoutId() {
            return R.layout.activity_red_flower_item;
        }

        @Override
        protected int getSectionLayoutId() {
            return R.layout.pager_behavior_nav;
        }

        @Override
        protected int getSectionPosition(int position) {
            // Finds the header row for a position: the first row whose name equals the uppercased
            // pinyin initial, e.g. a name starting with z maps to header Z's index; returns 0 if
            // none matches.
            RedfUserInfo info = dataList.get(position);

            String firstChar = PinyinUtils.toPinyin(info.name).substring(0, 1).toUpperCase(Locale.getDefault()).toUpperCase();

            for (RedfUserInfo tmpInfo : dataList) {
                if (tmpInfo.name.equals(firstChar)) {
                    return dataList.indexOf(tmpInfo);
                }
            }

            return 0;
        }

        @Override
        public void configurePinnedHeader(View header, int position) {
            // Shows the section name for the row at position on the pinned header view.
            RedfUserInfo info = (RedfUserInfo) getItem(getSectionPosition(position));
            ((TextView) header).setText(info.name);
        }

        @Override
        protected void convert(ViewHolder holder, RedfUserInfo data) {
            int type = getItemViewType(holder.getPosition());

            // Type 0 rows are students showing name and flower count; other types are section
            // headers showing the letter.
            if (type == 0) {
                holder.setText(R.id.student_name, data.name);
                holder.setText(R.id.flower_count, String.valueOf(data.redfCount));

                holder.setOnClickListener(R.id.ll_item_choose_name, new NoopClickListener(this));
            } else {
                holder.setText(R.id.row_title, data.name);
            }
        }
    }


}
