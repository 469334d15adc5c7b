/*
 * Shows the address book one group at a time as a list sectioned by pinyin initial, with a pinned
 * header, a right-side index bar and a centre preview view. Group names and members come from
 * PersonCache. When no group names are cached, shouldInitData shows a loading dialog and asks
 * ConfigUpdater to refresh the address book instead. loadData lays out the first group, and the
 * title popup lets the user pick another group when there are several. groupPersonsByInitial
 * clears and refills the persons, sectionTitles and sectionPositions lists that initListView hands
 * to the adapter and index bar, and never replaces them, then notifies the adapter.
 */
package com.qualatec.iyaya.ui.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.qualatec.util.EmptyUtils;
import com.qualatec.common.utils.PinyinUtils;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.account.AccountManager;
import com.qualatec.iyaya.config.ConfigUpdater;
import com.qualatec.iyaya.data.PersonCache;
import com.qualatec.iyaya.data.bean.PersonBean;
import com.qualatec.iyaya.module.stat.UmengEvent;
import com.qualatec.iyaya.ui.base.TitleBarActivity;
import com.qualatec.iyaya.ui.common.PersonalCardActivity;
import com.qualatec.iyaya.utils.DialogHelper;
import com.qualatec.iyaya.utils.PopupUtils;
import com.qualatec.iyaya.view.adapter.BaseSectionAdapter;
import com.qualatec.iyaya.view.adapter.ViewHolder;
import com.qualatec.iyaya.view.listfilter.IndexBarView;
import com.qualatec.iyaya.view.listfilter.PinnedHeaderListView;
import com.qualatec.thrift.account.UserRole;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class AddressListActivity extends TitleBarActivity {
    private static final String TAG = AddressListActivity.class.getSimpleName();

    @ViewInject(R.id.list_address)
    private PinnedHeaderListView addressList;

    /**
     * Group names in the order PersonCache returns them; the first one is shown on open, and they
     * are the popup choices.
     */
    List<String> groupNames;
    private ArrayList<String> sectionTitles;
    //所有索引位置集合
    private ArrayList<Integer> sectionPositions;
    private ArrayList<PersonBean> persons;
    //按首字分组后的数据集合
    Map<String, List<PersonBean>> groupedPersons;
    @ViewInject(R.id.ll_address_isEmpty)
    View emptyView;
    private PersonListAdapter adapter;
    private IndexBarView indexBarView;

    @Override
    public void initData(Bundle savedInstanceState) {
        sectionPositions = new ArrayList<>();
        persons = new ArrayList<>();
        sectionTitles = new ArrayList<>();
        /** 通讯录分组名称列表 */
        groupNames = PersonCache.getInstance().getGroupNames();
        groupedPersons = PersonCache.getInstance().getGroupedPersons();

    }

    @Override
    public void loadData() {
        setLeftIcon(R.drawable.ic_titlebar_back);
        // No groups: the title falls back to a fixed label, the empty view is shown and the list
        // stays empty.
        if (groupNames.isEmpty()) {
            setTitleText("通讯录");
            emptyView.setVisibility(View.VISIBLE);
        } else {
            String k = groupNames.get(0);
            // A group name with no entry in the map leaves the list empty but is still used as the
            // title.
            if (groupedPersons.containsKey(k)) {
                groupPersonsByInitial(groupedPersons.get(k));
            }
            setTitleText(groupNames.get(0));
            // The title arrow is shown only when there is another group to switch to, matching the
            // size check in onTitleClick.
            if (groupNames.size() > 1) {
                showTitleArrow();
            }
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_address;
    }

    @Override
    public void onTitleClick(View v) {
        super.onTitleClick(v);
        //班级切换
        if (groupNames.size() > 1) {
            PopupUtils.showPopup(v, groupNames, R.layout.item_behavior_check_title_pop_item,
                    new AddressSelectListener(this));
        }
    }

    @Override
    public void initViews() {
        initListView();
    }

    /**
     * 教师端和管理端：按照姓氏拼音排序，插入首字母标题行并记录索引位置
     */
    public void groupPersonsByInitial(List<PersonBean> data) {
        persons.clear();
        sectionPositions.clear();
        sectionTitles.clear();
        persons.addAll(data);
        // Sorting and header rows apply only to the Teacher and SchoolManager roles; for any other
        // role, persons stay in cache order with no headers and no section positions.
        int currentUserRole = AccountManager.getInstance().getCurrentRoleValue();
        if (UserRole.Teacher.getValue() == currentUserRole
                || UserRole.SchoolManager.getValue() == currentUserRole) {
            Collections.sort(persons, new PersonNameComparator());
            String name = "";
            int length = persons.size();
            int positionCount = 0;
            for (int i = 0; i < length; i++) {
                // Each person's name must be non-empty, since substring(0, 1) needs a first
                // character. The index i + positionCount skips the headers inserted so far, so the
                // loop reads each original person once, and length is the size before headers were
                // added. Example: sorted A1, A2, B1 gives A (inserted at 0), A1, A2, B (inserted
                // at 3), B1, with sectionPositions [0, 3].
                String pinyinStr = PinyinUtils.toInitial(persons.get(i + positionCount).name.substring(0, 1)).substring(0, 1).toUpperCase();
                // The person's name is appended first and the header is inserted in front of it,
                // so sectionTitles ends up holding the same names, in the same order, as persons.
                sectionTitles.add(persons.get(i + positionCount).name);
                if (!name.equals(pinyinStr)) {
                    PersonBean header = new PersonBean();
                    name = pinyinStr;
                    header.name = pinyinStr;
                    persons.add(i + positionCount, header);
                    sectionPositions.add(persons.indexOf(header));
                    sectionTitles.add(i + positionCount, header.name);
                    positionCount += 1;
                }
            }
        }
        // The adapter is notified on every call, including for roles that get no headers.
        adapter.notifyDataSetChanged();
    }

    private void initListView() {
        // The adapter and index bar receive the list fields themselves; groupPersonsByInitial
        // later clears and refills these same lists.
        adapter = new PersonListAdapter(this, persons, sectionPositions);
        addressList.setAdapter(adapter);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // 设置pinnedHeaderListView的拼音头部导航和右侧索引
        View pinnedHeaderView = inflater.inflate(R.layout.pager_behavior_nav, addressList, false);
        addressList.setPinnedHeaderView(pinnedHeaderView);

        indexBarView = (IndexBarView) inflater.inflate(R.layout.indexbar_view, addressList, false);
        indexBarView.bind(addressList, sectionTitles, sectionPositions);
        addressList.setIndexBarView(indexBarView);

        // 中间显示拼音view的view
        View previewView = inflater.inflate(R.layout.indexbar_preview_view, addressList, false);
        addressList.setPreviewView(previewView);
        // The adapter also serves as the scroll listener, presumably to drive the pinned header
        // from the adapter's sections.
        addressList.setOnScrollListener(adapter);
        // 设置分割线为null
        addressList.setDivider(null);
    }

    class PersonListAdapter extends BaseSectionAdapter<PersonBean> {
        final AddressListActivity activity = AddressListActivity.this;

        public PersonListAdapter(Context ctx, List<PersonBean> dataList, ArrayList<Integer> sectionPositions) {
            super(ctx, dataList, sectionPositions);
        }

        @Override
        protected int getItemLayoutId() {
            return R.layout.item_address_list;
        }

        @Override
        protected int getHeaderLayoutId() {
            return R.layout.pager_behavior_nav;
        }

        /**
         * Finds the header row for a position by recomputing the initial from that row's name and
         * returning the index of the first item whose name equals that letter, or 0 when none
         * matches, as happens for roles without header rows.
         */
        @Override
        protected int getSectionForPosition(int position) {
            String name = PinyinUtils.toInitial(items.get(position).name).substring(0, 1).toUpperCase(Locale.getDefault()).toUpperCase();
            int headerPosition = 0;
            for (PersonBean person : items) {
                if (person.name.equals(name)) {
                    headerPosition = items.indexOf(person);
                    break;
                }
            }
            return headerPosition;
        }

        @Override
        public void bindSection(View header, int position) {
            // The pinned header shows the name of the header row found for the topmost position,
            // which is the letter of that section.
            PersonBean header1 = (PersonBean) getItem(getSectionForPosition(position));
            TextView view = (TextView) header;
            view.setText(header1.name);
        }

        @Override
        protected void bindItem(ViewHolder holder, PersonBean t) {
            // Rows of view type 0 are person rows that show the name and open the personal card on
            // click; every other type is a header row showing its letter.
            if (getItemViewType(holder.getPosition()) == 0) {
                holder.setText(R.id.tv_address_name, t.name);
                holder.setOnClickListener(R.id.rl_address_name, new AddressPersonClickListener(this, t));
            } else {
                holder.setText(R.id.row_title, t.name);
            }
        }

    }

    /**
     * Records the detail-view statistic and opens the personal card, passing the person id under
     * the key personal_user_id.
     */
    void openPersonalCard(String personId
    ) {
        UmengEvent.USER_MAIN_ADDR_DETAIL.sendUmengEvent();
        Intent pesonalIntent = new Intent(AddressListActivity.this, PersonalCardActivity.class);
        pesonalIntent.putExtra("personal_user_id", personId);
        startActivity(pesonalIntent);
    }

    @Override
    public boolean shouldInitData() {
        // With no cached group names, the empty view and a loading dialog are shown and an
        // UpdateAddressBook refresh is requested with a callback. Setting dataLoaded and returning
        // false tells the base class not to run initData now.
        if (EmptyUtils.isEmpty(PersonCache.getInstance().getGroupNames())) {
            emptyView.setVisibility(View.VISIBLE);
            DialogHelper.getInstance().show("正在加载配置......", getDialogContext());
            ConfigUpdater.getInstance().updateOne("UpdateAddressBook", true, new AddressListCallback(this));
            dataLoaded = true;
            return false;
        }
        return true;
    }

    /**
     * 按照姓名的字符串排序
     */
    private class PersonNameComparator implements Comparator {

        private Comparator collator = Collator.getInstance(Locale.CHINA);

        @Override
        public int compare(Object lhs, Object rhs) {
            return compareByName((PersonBean) lhs, (PersonBean) rhs);
        }

        public int compareByName(PersonBean lhs, PersonBean rhs) {
            String name1 = lhs.name;
            String name2 = rhs.name;
            // Orders by comparing the whole pinyin conversions of the two names with
            // String.compareTo, which compares by char value.
            return PinyinUtils.toPinyin(name1).compareTo(PinyinUtils.toPinyin(name2));
        }
    }

}
