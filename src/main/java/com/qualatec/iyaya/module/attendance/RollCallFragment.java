/*
 * Lists the selected class's children so a teacher can sign them in or out, grouped under pinyin
 * initial-letter headers with an index bar. loadData requests the class's sign states, and
 * onStateLoaded passes them to refreshList, which sorts, filters by sign type, marks children
 * already signed and inserts header rows. confirmSubmit snapshots the newly ticked children and
 * shows a confirming dialog. submitSign sends their ids, and onSignSuccess folds them into the
 * signed set. RollCallAdapter keeps the same students list object as its items, so that list is
 * cleared and refilled, never replaced.
 */
package com.qualatec.iyaya.module.attendance;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.qualatec.common.utils.PinyinUtils;
import com.qualatec.clipboard.ToastUtils;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.module.stat.UmengEvent;
import com.qualatec.iyaya.utils.DialogHelper;
import com.qualatec.iyaya.view.adapter.BaseSectionAdapter;
import com.qualatec.iyaya.view.adapter.ViewHolder;
import com.qualatec.iyaya.view.listfilter.IndexBarView;
import com.qualatec.iyaya.view.listfilter.PinnedHeaderListView;
import com.qualatec.thrift.account.UserBaseInfo;
import com.qualatec.thrift.checkin.GetSignStateRsp;
import com.qualatec.thrift.checkin.SignOperation;
import com.qualatec.thrift.checkin.SignUserState;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class RollCallFragment extends Fragment {

    public enum SignType {
        IN,             // 签到
        OUT             // 签退
    }

    SignActivity activity;                                          // 签到Activity
    View rootView;                                                  // 跟View

    private PinnedHeaderListView listView;                          // 数据列表
    RollCallAdapter adapter;                                        // 签到列表适配器
    private IndexBarView indexBar;                                  // 索引条
    private TextView emptyView;                                     // 无数据提示

    View bottomLayout;                                              // 底部确认栏
    /**
     * Set only by newInstance, so a fragment re-created through the empty constructor falls back
     * to IN.
     */
    private SignType signType = SignType.IN;                        // 默认类型是签到的
    boolean loading = false;

    /**
     * Indexes in students of the inserted header rows, rebuilt by refreshList. The adapter and the
     * index bar are handed this same list object.
     */
    private ArrayList<Integer> sectionPositions = new ArrayList<Integer>();         // 获取字母索引的position
    /**
     * After refreshList this runs parallel to students, holding a header's letter or a child's
     * name at each index.
     */
    private ArrayList<String> sectionTitles = new ArrayList<String>();              // 字母索引
    private List<SignUserState> students = new ArrayList<>();                     // 用户列表
    /**
     * Children counted as already signed. For IN these are the ones the server reports present,
     * and for OUT the list stays empty.
     */
    private List<SignUserState> signedStudents = new ArrayList<>();               // 已经签到过了的
    /**
     * Snapshot, taken by confirmSubmit, of ticked children who are not already signed. submitSign
     * and onSignSuccess both use it.
     */
    private List<SignUserState> selectedStudents = new ArrayList<>();             // 选中的用户
    /**
     * Size of the server's list before the OUT filter and the header rows are applied.
     */
    int totalCount = 0;                                                         // 总人数

    public static RollCallFragment newInstance(SignType type) {
        RollCallFragment fragment = new RollCallFragment();
        fragment.signType = type;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        activity = (SignActivity) getActivity();

        rootView = inflater.inflate(R.layout.fragment_roll_call, null);
        listView = (PinnedHeaderListView) rootView.findViewById(R.id.list_view);
        emptyView = (TextView) rootView.findViewById(R.id.tv_empty_view);
        emptyView.setText(R.string.api_loading);

        bottomLayout = rootView.findViewById(R.id.layout_bottom);
        bottomLayout.setOnClickListener(new SelectAllClickListener(this));

        adapter = new RollCallAdapter(activity, students, sectionPositions);
        adapter.setSelectionListener(new CountChangeListener(this));
        // The signed list is still empty at this point, and refreshList sets it again once data
        // arrives.
        adapter.setSignedItems(signedStudents);
        listView.setEmptyView(emptyView);
        listView.setAdapter(adapter);

        LayoutInflater layoutInflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View topView = inflater.inflate(R.layout.pager_behavior_nav, listView,
                false);
        listView.setPinnedHeaderView(topView);

        indexBar = (IndexBarView) inflater.inflate(R.layout.indexbar_view, listView, false);
        indexBar.setData(listView, sectionTitles, sectionPositions);
        listView.setIndexBarView(indexBar);

        View previewView = inflater.inflate(R.layout.indexbar_preview_view,
                listView, false);
        listView.setPreviewView(previewView);
        listView.setOnScrollListener(adapter);

        loadData();

        return rootView;
    }

    public void loadData() {
        // Asks for the sign states of the class in activity.selectedId, and the reply comes back
        // through GetSignStateCallback.
        RequestManager.getInstance().fetchSignState(new GetSignStateCallback(this), activity.selectedId);
    }

    /**
     * A null response leaves the lists untouched and shows the error text in the empty view.
     */
    void onStateLoaded(GetSignStateRsp rsp) {
        DialogHelper.getInstance().dismiss();
        if (rsp != null) {
            this.refreshList(rsp.isHoliday, rsp.getStates());
        } else {
            emptyView.setText(R.string.api_error);
        }
    }

    /* 根据节假日信息刷新考勤数据 */
    private void refreshList(boolean isHoliday, List<SignUserState> states) {
        // On a holiday the lists keep their previous contents, and only the empty-view text
        // changes before the adapter is notified.
        if (!isHoliday) {
            emptyView.setText(R.string.teacher_empty_student_info);
            if (SignType.OUT == signType) {
                emptyView.setText(R.string.teacher_empty_attendance);
            }

            signedStudents.clear();
            students.clear();
            // Header rows from an earlier load are discarded here, because students is rebuilt
            // from the fresh states.
            students.addAll(states);
            this.totalCount = students.size();

            Collections.sort(students, new NameComparator());

            List<SignUserState> filterStates = null;
            // For sign-out, filterStates is a sorted copy from which absent children are removed,
            // so only children marked present can be signed out.
            if (SignType.OUT == signType) {
                filterStates = new ArrayList<>();
                filterStates.addAll(students);
            }

            // 已签到
            for (int i = 0; i < students.size(); i++) {
                SignUserState userSignState = students.get(i);
                if ((SignType.IN == signType) && userSignState.isPresented) {
                    signedStudents.add(userSignState);
                } else if ((SignType.OUT == signType) && !userSignState.isPresented) {
                    if (null != filterStates) {
                        filterStates.remove(userSignState);
                    }
                }
            }

            if (SignType.OUT == signType) {
                students.clear();
                students.addAll(filterStates);
            }

            // 生成索引
            sectionPositions.clear();
            sectionTitles.clear();
            String lastAlpha = "";
            int headerCount = 0;
            int size = students.size();
            // size is fixed before any header is inserted, and i + headerCount is the current
            // child's index in the growing list. Children with initials A, A, B become header A,
            // child, child, header B, child, with sectionPositions 0 and 3.
            for (int i = 0; i < size; ++i) {
                // The section letter is the upper-cased first letter of the pinyin of the name's
                // first character, so each name must be non-empty.
                String alpha = PinyinUtils.toPinyin(students.get(i + headerCount).user.name.substring(0, 1)).substring(0, 1).toUpperCase();
                // The name is appended at index i + headerCount, so a header title inserted at
                // that index lands just before it and both lists stay aligned.
                sectionTitles.add(students.get(i + headerCount).user.name);
                // A header is added only when the letter differs from the previous child's, so
                // consecutive children with the same initial share one header.
                if (!lastAlpha.equals(alpha)) { // 生成所有分类的positon集合和对应在students中的位置
                    SignUserState reportUserState = new SignUserState();
                    reportUserState.user = new UserBaseInfo();
                    reportUserState.user.name = alpha;
                    students.add(i + headerCount, reportUserState);
                    sectionPositions.add(students.indexOf(reportUserState));
                    sectionTitles.add(i + headerCount, reportUserState.user.name);
                    lastAlpha = alpha;
                    headerCount++;
                }
            }
            // The adapter copies the signed list into both its signed and selected sets, so those
            // children appear ticked and locked.
            adapter.setSignedItems(signedStudents);
        } else {
            emptyView.setText(R.string.attendance_empty_holiday);
        }

        adapter.notifyDataSetChanged();
    }

    public void confirmSubmit() {
        // Keeps only children ticked now and not already signed, so earlier signed children are
        // not sent again.
        selectedStudents.clear();
        selectedStudents.addAll(adapter.getSelectedItems());
        // When nothing is ticked, no dialog opens.
        if (selectedStudents.size() > 0) {
            // The title's action word follows signType, and its number is the size of the
            // selection.
            String title = String.format("确认%s%d人", (SignType.IN == signType ? "签到" : "签退"), selectedStudents.size());
            String msgInfo = "请确认宝贝名单，提交后不可更改：\n";
            for (int i = 0; i < selectedStudents.size(); i++) {
                msgInfo += selectedStudents.get(i).user.name + "、";
            }
            // Drops the separator after the last name. The selection is non-empty here, so the
            // string always ends with one.
            msgInfo = msgInfo.substring(0, msgInfo.length() - 1);

            DialogHelper.getInstance().setTitle(title).setStyle(5).show(activity.getSupportFragmentManager(), msgInfo);
        }
    }

    // 确认签到，上传签到数据
    public void submitSign() {
        // The analytics event is sent on every call, before the empty-selection check.
        if (SignType.IN == signType) {
            UmengEvent.ATTENDANCE_COMMIT_SIGN_IN.sendUmengEvent();
        } else {
            UmengEvent.ATTENDANCE_COMMIT_SIGN_OUT.sendUmengEvent();
        }

        if (selectedStudents != null && selectedStudents.size() > 0) {
            List<Long> userIds = new ArrayList<Long>();
            for (int i = 0; i < selectedStudents.size(); i++) {
                // Only user ids go to the server, in selection order.
                userIds.add(selectedStudents.get(i).user.getUserId());
            }

            SignOperation operation = (SignType.OUT == signType) ? SignOperation.SIGN_OUT_BY_TEACHER : SignOperation.SIGN_IN_BY_TEACHER;
            // Sent with the class from activity.selectedId and the time of the commit.
            RequestManager.getInstance().setSignState(new SetSignStateCallback(this), userIds, operation, activity.selectedId, System.currentTimeMillis());
        }
    }

    public void onSignSuccess() {
        DialogHelper.getInstance().dismiss();

        // The signed set becomes the adapter's previous signed items plus the ones just submitted,
        // and the adapter is handed the combined list.
        signedStudents.addAll(adapter.getSignedItems());
        signedStudents.addAll(selectedStudents);
        adapter.setSignedItems(signedStudents);

        TextView count = (TextView) bottomLayout.findViewById(R.id.textview_come_count);
        // The ticked count shown in the bottom bar goes back to zero.
        count.setText("0");

        activity.refreshFragments();
        ToastUtils.showToast(R.string.sign_ok);
    }

    public void onSignFailed(String errorMsg, int errorCode) {
        DialogHelper.getInstance().dismiss();
        // Selections and lists stay as they were, so the teacher can submit again.
        ToastUtils.showToast(R.string.sign_fail);
    }

    /**
     * Shows students as child rows and header rows. selected holds every ticked child and
     * alreadySigned holds the locked ones; the two overlap because signed children are ticked too.
     */
    class RollCallAdapter extends BaseSectionAdapter<SignUserState> {
        public List<SignUserState> alreadySigned = new ArrayList<>();             // 已签到的
        public List<SignUserState> selected = new ArrayList<>();                  // 全选的

        private List<SignUserState> items;                                        // 所有的item列表
        SelectAllListener selectionListener;

        public RollCallAdapter(Context context, List<SignUserState> items, ArrayList<Integer> sectionPositions) {
            super(context, items, sectionPositions);
            this.items = items;
        }

        /**
         * A null list leaves both sets as they were. Otherwise both are replaced by copies of the
         * given children.
         */
        public void setSignedItems(List<SignUserState> items) {
            if (items != null) {
                alreadySigned.clear();
                selected.clear();

                alreadySigned.addAll(items);
                selected.addAll(items);
            }
        }

        public List<SignUserState> getSignedItems() {
            return alreadySigned;
        }

        public void setSelectionListener(SelectAllListener selectionListener) {
            this.selectionListener = selectionListener;
        }

        /**
         * Selecting all ticks every row whose index is not a header position, signed children
         * included. Clearing falls back to just the signed children, which stay ticked.
         */
        public void selectAll(boolean isAll) {
            selected.clear();

            if (isAll) {
                for (int i = 0; i < items.size(); i++) {
                    if (!sectionPositions.contains(i)) {
                        selected.add(items.get(i));
                    }
                }
            } else {
                selected.addAll(alreadySigned);
            }

            this.notifyDataSetChanged();
        }

        /**
         * Returns a new list of the ticked children minus the signed ones, in the order they were
         * ticked.
         */
        public List<SignUserState> getSelectedItems() {
            List<SignUserState> ret = new ArrayList<>();
            for (int i = 0; i < selected.size(); i++) {
                if (!this.alreadySigned.contains(selected.get(i))) {
                    ret.add(selected.get(i));
                }
            }

            return ret;
        }

        @Override
        protected int getItemLayoutId() {
            return R.layout.item_in_or_out;
        }

        @Override
        protected int getHeaderLayoutId() {
            return R.layout.pager_behavior_nav;
        }

        @Override
        protected int getPositionForSection(int section) {
            // Takes the pinyin initial of the entry at index section, then returns the index of
            // the first entry whose name is that letter, or 0 if no entry matches.
            final String alpha = PinyinUtils.toPinyin(students.get(section).user.name).substring(0, 1).toUpperCase(Locale.getDefault()).toUpperCase();

            for (SignUserState userState : students) {
                if (userState.user.name.equals(alpha)) {
                    return students.indexOf(userState);
                }
            }
            return 0;
        }

        @Override
        public void bindHeader(View view, int section) {
            SignUserState reportUserState = getItem(getPositionForSection(section));
            final TextView title = (TextView) view;
            title.setText(reportUserState.user.name);
        }

        @Override
        protected void bindItem(ViewHolder holder, SignUserState data) {
            // View type 0 is a child row, and any other type is a header that shows only its
            // letter.
            if (getItemViewType(holder.getPosition()) == 0) {
                CheckBox cb = holder.getView(R.id.checkbox_choose_name);
                holder.setText(R.id.textview_baby_name, data.user.name);

                View divider = holder.getView(R.id.view_publish_line);
                // The divider is hidden when the next row is a header (type 1), so a section ends
                // without a line. The last row keeps its divider.
                if (holder.getPosition() + 1 < items.size() && 1 == getItemViewType(holder.getPosition() + 1)) {
                    divider.setVisibility(View.INVISIBLE);
                } else {
                    divider.setVisibility(View.VISIBLE);
                }

                cb.setVisibility(View.VISIBLE);
                // Signed children get a grey mark and an unclickable row. Other children get a row
                // click listener that works with this checkbox.
                if (!alreadySigned.contains(data)) {
                    cb.setBackgroundResource(R.drawable.selector_circle);
                    holder.setOnClickListener(R.id.layout_root, new UserCheckClickListener(this, cb, data));
                } else {
                    cb.setBackgroundResource(R.drawable.ic_choose_gray);
                    holder.getView(R.id.layout_root).setClickable(false);
                }

                // The tick state is set on every bind, because a recycled row still carries the
                // previous child's state.
                if (selected.contains(data)) {
                    cb.setChecked(true);
                } else {
                    cb.setChecked(false);
                }
            } else {
                holder.setText(R.id.row_title, data.user.name);
            }
        }
    }

    /**
     * Orders children by the pinyin of their full names using String.compareTo, which compares the
     * pinyin text character by character.
     */
    private class NameComparator implements Comparator {

        private Comparator cmp = Collator.getInstance(Locale.CHINA);

        @Override
        public int compare(Object lhs, Object rhs) {
            return compareByName((SignUserState) lhs, (SignUserState) rhs);
        }

        public int compareByName(SignUserState item1, SignUserState item2) {
            String pinyin1 = PinyinUtils.toPinyin(item1.user.name);
            String pinyin2 = PinyinUtils.toPinyin(item2.user.name);
            return pinyin1.compareTo(pinyin2);
        }
    }

    interface SelectAllListener {
        void onSelectAllChanged(boolean selectAll);
    }
}
