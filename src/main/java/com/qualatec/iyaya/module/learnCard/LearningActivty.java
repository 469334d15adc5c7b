/*
 * Shows one class's weekly learning-card plan as swipeable day pages, or a role-specific empty
 * header when there is no plan. initData reads this week's asked flag, the cached classes and the
 * newest cached fingerprint. initViews draws the header and requests the plan with that
 * fingerprint. The request methods pass RequestManager callback objects built with this activity,
 * and the package-visible methods here (applyScheduler, saveSchedulerTasks, markAskedForScheduler,
 * showTeacherHint) share the state, schedulerId and classId fields. The header follows state only
 * when updateHeaderLayout runs, and the day pages are kept in pagerHolder, which CardPagerAdapter
 * reads by position.
 */
package com.qualatec.iyaya.module.learnCard;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.account.AccountManager;
import com.qualatec.iyaya.config.item.ClassInfoCache;
import com.qualatec.iyaya.data.UserDatabaseHelper;
import com.qualatec.iyaya.data.bean.ClassSchedulerBean;
import com.qualatec.iyaya.module.learnCard.pager.LearnPager;
import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.ui.IntentLauncher;
import com.qualatec.iyaya.ui.base.ItemViewCache;
import com.qualatec.iyaya.ui.base.TitleBarActivity;
import com.qualatec.iyaya.ui.common.PluginUtils;
import com.qualatec.iyaya.utils.DateUtils;
import com.qualatec.iyaya.utils.DialogHelper;
import com.qualatec.iyaya.utils.DisplayUtils;
import com.qualatec.iyaya.utils.PopupUtils;
import com.qualatec.iyaya.utils.SharedPrefsUtils;
import com.qualatec.iyaya.view.indicator.IndicatorAdapter;
import com.qualatec.iyaya.view.indicator.TabPageIndicatorLearn;
import com.qualatec.thrift.account.UserRole;
import com.qualatec.thrift.classinfo.ClassInfo;
import com.qualatec.thrift.classinfo.Student;
import com.qualatec.thrift.scheduler.GetSchedulerFeedbackRsp;
import com.qualatec.thrift.scheduler.SchedulerOfDay;

import java.util.Arrays;
import java.util.List;

public class LearningActivty extends TitleBarActivity {
    // 学习卡片的标题列表
    private List<String> pagerTitles;
    // 缓存
    private ItemViewCache<LearnPager> pagerHolder;
    @ViewInject(R.id.indicator)
    private TabPageIndicatorLearn indicator;
    @ViewInject(R.id.vPager_learnCard_content)
    private ViewPager viewPager;
    private PagerAdapter pagerAdapter;
    /**
     * Id of the plan on screen. applyScheduler sets it to 0 when there is no plan, and it is
     * passed to the study card screen and to each LearnPager.
     */
    private long schedulerId;

    private static final String TAG = LearningActivty.class.getSimpleName();
    @ViewInject(R.id.ll_learn_header)
    private View headerView;
    @ViewInject(R.id.ll_learn_content)
    private View contentView;
    @ViewInject(R.id.rl_learn_teacher_empty)
    private View teacherEmptyView;
    @ViewInject(R.id.rl_learn_parent_empty)
    private View parentEmptyView;
    @ViewInject(R.id.rl_learn_leader_empty)
    private View leaderEmptyView;
    @ViewInject(R.id.tv_learn_remarks)
    private TextView remarksText;
    @ViewInject(R.id.tv_learn_website)
    private TextView websiteText;
    @ViewInject(R.id.tv_learn_getCard)
    private TextView getCardText;
    @ViewInject(R.id.btn_learn_hasCard)
    private Button hasCardButton;
    @ViewInject(R.id.tv_learn_feedback)
    private View feedbackView;
    // 0表示 有计划
    // 1表示 已请求过，但没有计划
    // 2表示 未请求过，也没有计划
    int state = -1;
    // 存放6张学习卡的背景
    static final int[] cardBackgrounds = {R.drawable.selector_learn_card_bg,
            R.drawable.selector_learn_card_bg, R.drawable.selector_learn_card_bg,
            R.drawable.selector_learn_card_bg, R.drawable.selector_learn_card_bg,
            R.drawable.selector_learn_card_bg,};
    // 老师的提示语
    private SpannableString teacherHint;
    // 所有班级
    protected List<ClassInfo> classes;
    int cardIndex = 0;
    // 班级弹框中选中的位置
    int selectedPosition = 0;
    protected int pageIndex = 0;// pager 索引
    /**
     * Class whose plan is shown. It is set to the first cached class, and keeps its default 0 when
     * no classes are cached.
     */
    long classId;
    /**
     * Set by loadFingerprint to the newest cached plan's fingerprint, or to an empty string. It
     * stays null only when no class was cached.
     */
    String fingerprint = null;
    // 用来判断是否请求过，
    private static final String ASK_SCHEDULER_KEY_PREFIX = "IsAskForScheduler_";
    // 是否询问过该班级一周的学习计划
    private boolean askedForScheduler = false;

    @Override
    public void initData(Bundle savedInstanceState) {
        // The order matters: classId must be set before loadFingerprint filters on it, and
        // pagerTitles must be loaded before populatePagers looks titles up.
        loadAskedFlag();
        classes = ClassInfoCache.getInstance().getClassInfos();
        if (classes != null && classes.size() != 0) {
            classId = classes.get(0).getClassId();
            loadFingerprint();
        }
        loadCardTitles();
        pagerHolder = new ItemViewCache<LearnPager>(this, LearnPager.class);
        // The adapter is attached before any plan arrives, and its page count always comes from
        // pagerHolder.
        pagerAdapter = new CardPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        indicator.setViewPager(viewPager);
        indicator.setOnPageChangeListener(new PageChangeListener(this));
    }

    @OnClick(R.id.tv_learnCard_submitFeedback)
    public void leaveMessage(View view) {
        // Both this handler and checkFeedback open the same screen with the current schedulerId,
        // which is 0 while no plan is loaded.
        IntentLauncher.startStudyCard(LearningActivty.this, schedulerId, classId);
    }

    @OnClick(R.id.tv_learn_feedback)
    public void checkFeedback(View view) {
        IntentLauncher.startStudyCard(LearningActivty.this, schedulerId, classId);
    }

    @OnClick(R.id.tv_learn_getCard)
    public void getCardClick(View view) {
        // A schedulerId of -1 marks an ask for a plan. requestCardsForClass shows the loading
        // dialog only for -1.
        requestCardsForClass(-1, classId);
    }

    /*
     * 初始化界面
     */
    @Override
    public void initViews() {
        updateHeaderLayout();
        requestCards(classId, fingerprint);
        if (PluginUtils.isCountEnabled("StudySchedulerPlugin")) {
            PluginUtils.requestPlugin("StudySchedulerPlugin");
        }
    }

    @Override
    public void loadData() {
        showBackButton();
        // The class name and a dropdown arrow appear only with two or more classes. With one class
        // or none, a fixed title string is shown.
        if (classes != null && classes.size() > 1) {
            setTitleText(classes.get(0).getClassName());
            showTitleArrow();
        } else {
            setTitleRes(R.string.homepage_learning_card);
        }
    }

    @Override
    public void onTitleClick(View view) {
        super.onTitleClick(view);
        PopupUtils.showPopup(view, classes, R.layout.item_behavior_check_title_pop_item,
                new ClassSelectListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_learn;
    }

    /**
     * 载入 学习卡片的标题
     */
    private void loadCardTitles() {
        // populatePagers indexes this list by SchedulerOfDay.getDayOfWeek, so the array order must
        // match the day numbers the server sends.
        pagerTitles = Arrays.asList(this.getResources().getStringArray(R.array.learn_card));
    }

    /*
     * 更新Header的布局
     */
    final void updateHeaderLayout() {

        // Each role branch first hides every view it controls and then shows those for the current
        // state, so repeated calls give the same result. With state still -1, everything stays
        // hidden. Roles other than parent, teacher and school manager leave the header unchanged.
        int role = AccountManager.getInstance().getCurrentRoleValue();
        if (UserRole.Parent.getValue() == role) {
            headerView.getLayoutParams().height = DisplayUtils.dip2px(75.0F);
            contentView.setVisibility(View.INVISIBLE);
            parentEmptyView.setVisibility(View.INVISIBLE);
            if (state == 0) {
                // 有计划的情况
                contentView.setVisibility(View.VISIBLE);
            } else if (state == 1 || state == 2) {
                contentView.setVisibility(View.INVISIBLE);
                parentEmptyView.setVisibility(View.VISIBLE);
                // Parents who already asked this week (state 1) see the has-card button. Those who
                // have not asked (state 2) see the get-card text, whose click sends the ask.
                if (state == 1) {
                    hasCardButton.setVisibility(View.VISIBLE);
                    getCardText.setVisibility(View.INVISIBLE);
                } else {
                    hasCardButton.setVisibility(View.INVISIBLE);
                    getCardText.setVisibility(View.VISIBLE);
                }

            }
        } else if (UserRole.Teacher.getValue() == role
                || UserRole.SchoolManager.getValue() == role) {
            headerView.getLayoutParams().height = DisplayUtils.dip2px(117.0F);
            contentView.setVisibility(View.INVISIBLE);
            feedbackView.setVisibility(View.INVISIBLE);
            teacherEmptyView.setVisibility(View.INVISIBLE);
            leaderEmptyView.setVisibility(View.INVISIBLE);
            // 开始设置
            if (state == 0) {
                // feedbackView is shown only for state 0.
                feedbackView.setVisibility(View.VISIBLE);
                contentView.setVisibility(View.VISIBLE);
            } else if (state == 1 || state == 2) {
                contentView.setVisibility(View.INVISIBLE);
                if (UserRole.Teacher.getValue() == role) {
                    // teacherHint is built by showTeacherHint, and the remarks are blanked when no
                    // named teacher was found.
                    if (teacherHint != null) {
                        remarksText.setText(teacherHint);
                    } else {
                        remarksText.setText("");
                    }
                    SpannableString msp = new SpannableString("(www.learn.example)发布吧！");
                    // The range 1 to 18 covers exactly the 17 characters inside the parentheses,
                    // so the link and the color leave out the brackets. Any change to the text
                    // needs both ranges updated.
                    msp.setSpan(new URLSpan("http://www.learn.example"), 1, 18,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    msp.setSpan(new ForegroundColorSpan(getResources().getColor(
                            R.color.learingcard_websitr_color)), 1, 18,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    websiteText.setText(msp);
                    // Without LinkMovementMethod the TextView does not send taps to the URLSpan,
                    // and the link would not open.
                    websiteText.setMovementMethod(LinkMovementMethod.getInstance());
                    teacherEmptyView.setVisibility(View.VISIBLE);
                } else {
                    // 园长
                    leaderEmptyView.setVisibility(View.VISIBLE);
                }
            }

        }
    }

    /**
     * 请求学习卡片
     */
    void requestCards(long classId, String fingerprint) {
        // An open dialog is dismissed first so the wait dialog is not stacked on top of another.
        DialogHelper.getInstance().dismissDialog();
        DialogHelper.getInstance().showDialog(getString(R.string.network_wait), i());
        // The callback is built with the same classId and fingerprint that the request sends.
        RequestManager.getInstance().fetchClassScheduler(
                new ClassSchedulerCallback(this, classId, fingerprint), classId, fingerprint);
    }

    /**
     * 设置得到的计划
     */
    void applyScheduler(ClassSchedulerBean bean, boolean isPush) {
        // A null bean, a null list and an empty list all count as having no plan. Only state
        // and schedulerId change here; the header is redrawn by updateHeaderLayout.
        if (bean == null || bean.getScheduler() == null || bean.getScheduler().size() == 0) {
            // 没有可用的课程计划
            schedulerId = 0;
            if (this.askedForScheduler) {
                state = 1;
            } else {
                state = 2;
            }
        } else {
            // The pages are rebuilt only when a plan exists. In the no-plan branch, the pages
            // already in pagerHolder are left as they were.
            schedulerId = bean.getSchedulerId();
            state = 0;
            // 设置相关的信息
            populatePagers(bean.getScheduler(), isPush);
        }
    }

    /**
     * 载入标志位
     */
    private void loadAskedFlag() {
        // For example, user 42 gets the prefix followed by "42_" and this week's formatted Monday,
        // so a new week reads false until asked again. The cast expects a Boolean to have been
        // stored under the key.
        this.askedForScheduler = (Boolean) SharedPrefsUtils.get(this, ASK_SCHEDULER_KEY_PREFIX
                + AccountManager.getInstance().getCurrentUserId() + "_"
                + DateUtils.formatMondayDate(), false);
    }

    /**
     * 记录标志位
     */
    final void markAskedForScheduler() {
        // Writes the same key that loadAskedFlag reads, then sets state 1 without redrawing. The
        // header changes only when updateHeaderLayout runs next.
        SharedPrefsUtils.put(this, ASK_SCHEDULER_KEY_PREFIX
                + AccountManager.getInstance().getCurrentUserId() + "_"
                + DateUtils.formatMondayDate(), true);
        this.askedForScheduler = true;
        state = 1;
    }

    /**
     * 填充数据
     */
    private void populatePagers(List<SchedulerOfDay> schedulerOfDays, boolean isPush) {
        if (schedulerOfDays != null)
            try {
                // The adapter is detached before pagerHolder is cleared because ViewPager calls
                // the old adapter's destroyItem, which reads pagerHolder.get(position), while
                // tearing down its pages.
                viewPager.setAdapter(null);
                viewPager.removeAllViews();
                pagerHolder.clear();
                // Page i stays at position i, and its title comes from the day number: a day of 0
                // takes the first learn_card entry. A day number outside the array throws, and the
                // catch then leaves the pages added so far with no adapter set.
                for (int i = 0; i < schedulerOfDays.size(); i++) {
                    // 根据星期获得标题
                    String title = this.pagerTitles.get(schedulerOfDays.get(i)
                            .getDayOfWeek());
                    LearnPager pager = new LearnPager(LearningActivty.this, i, schedulerId,
                            classId, schedulerOfDays.get(i).getCourseList(), title);
                    pagerHolder.put(i, pager);
                }
                // A fresh adapter makes the ViewPager take its count from the rebuilt pagerHolder.
                pagerAdapter = new CardPagerAdapter();
                viewPager.setAdapter(pagerAdapter);
                selectCurrentPage();
                // The read state is checked only for parents and only for plans that arrive as a
                // push. That check can send a read request to the server.
                if (UserRole.Parent.getValue() == AccountManager.getInstance()
                        .getCurrentRoleValue() && isPush) {
                    checkUnread(this.schedulerId);
                }
                indicator.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
    }

    /**
     * Serves the LearnPager root views held in pagerHolder. Each page's object is its own root
     * view, which is why isViewFromObject compares by identity. Every position uses the same icon
     * resource.
     */
    public class CardPagerAdapter extends PagerAdapter implements IndicatorAdapter {

        @Override
        public int getIconResId(int index) {
            return R.drawable.selector_learn_card_bg;
        }

        public CardPagerAdapter() {
            super();
        }

        @Override
        public int getCount() {
            return pagerHolder.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(pagerHolder.get(position).getRootView());
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LearnPager pager = pagerHolder.get(position);
            View rootView;
            // A position with no pager returns null as the page object and adds nothing to the
            // container.
            if (pager == null) {
                rootView = null;
            } else {
                rootView = pager.getRootView();
                container.addView(rootView);
            }
            return rootView;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return pagerHolder.get(position).getPagerTitle();
        }

        @Override
        public int getItemPosition(Object item) {
            // POSITION_NONE makes notifyDataSetChanged drop and recreate every page, so a rebuilt
            // plan never shows views from the previous one.
            return POSITION_NONE;
        }
    }

    /**
     * 缓存学习卡片
     */
    void saveSchedulerTasks(ClassSchedulerBean bean) {
        try {
            // Only plans with at least one day are written, through a single callBatchTasks call
            // on the scheduler DAO that runs SaveSchedulerTask.
            if (bean != null && bean.getScheduler().size() > 0) {
                UserDatabaseHelper.getHelper().getClassSchedulerDao()
                        .callBatchTasks(new SaveSchedulerTask(this, bean));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获得班级最新计划的fingerprint
     */
    final void loadFingerprint() {
        try {
            // Reset before the query so that an empty result or a failed query leaves an empty
            // fingerprint, not one left over from another class.
            fingerprint = "";
            QueryBuilder<ClassSchedulerBean, Long> queryBuilder = UserDatabaseHelper.getHelper()
                    .getClassSchedulerDao().queryBuilder();
            queryBuilder.where().eq("classId", classId);
            // Sorting by startDate in descending order and taking one row picks the plan that
            // starts last.
            List<ClassSchedulerBean> bean = queryBuilder.orderBy("startDate", false).offset(0)
                    .limit(1).query();
            if (bean != null && bean.size() > 0) {
                fingerprint = bean.get(0).getFingerprint();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载当前的课程计划
     */
    final void loadCurrentScheduler() {
        try {
            long now = System.currentTimeMillis();
            QueryBuilder<ClassSchedulerBean, Long> queryBuilder = UserDatabaseHelper.getHelper()
                    .getClassSchedulerDao().queryBuilder();
            // Matches this class's plans whose interval contains now (startDate ≤ now ≤ endDate).
            // If plans overlap, the one ending latest is applied. For example, with now = 1000,
            // plans spanning 500–1500 and 900–2000 both match, and the 900–2000 plan wins.
            queryBuilder.where().ge("endDate", now).and().le("startDate", now).and()
                    .eq("classId", classId);
            List<ClassSchedulerBean> bean = queryBuilder.orderBy("endDate", false).query();
            if (bean != null && bean.size() > 0) {
                applyScheduler(bean.get(0), false);
            } else {
                // No current cached plan is treated like an empty plan, so state becomes 1 or 2
                // depending on the asked flag.
                applyScheduler(null, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 检查是否已阅
     */
    private void checkUnread(long schedulerId) {
        try {
            QueryBuilder<ClassSchedulerBean, Long> queryBuilder = UserDatabaseHelper.getHelper()
                    .getClassSchedulerDao().queryBuilder();
            // The read state comes from the cached row. A scheduler with no cached row triggers no
            // request.
            queryBuilder.where().eq("schedulerId", schedulerId);
            List<ClassSchedulerBean> beans = queryBuilder.query();
            if (beans != null && beans.size() > 0) {
                ClassSchedulerBean bean = beans.get(0);
                if (!bean.isRead()) {
                    // Passing the real schedulerId instead of -1 sends the feedback request
                    // without the loading dialog.
                    requestCardsForClass(schedulerId, classId);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 标志计划已读
     */
    void markRead(long schedulerId) {
        try {
            UpdateBuilder<ClassSchedulerBean, Long> updateBuilder = UserDatabaseHelper.getHelper()
                    .getClassSchedulerDao().updateBuilder();
            updateBuilder.where().eq("schedulerId", schedulerId);
            // Marks every cached row with this schedulerId as read.
            updateBuilder.updateColumnValue("isRead", true);
            updateBuilder.update();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     * 请求一个班的的计划
     */
    private void requestCardsForClass(long schedulerId, long classId) {
        if (schedulerId == -1) {
            DialogHelper.getInstance().dismissDialog();
            DialogHelper.getInstance().showDialog(getString(R.string.scheduler_ask_loading_hint), i());
        }
        RequestManager.getInstance().setSchedulerFeedback(
                new AskCallback(this, schedulerId), schedulerId, classId);
    }

    /**
     * 将当前时间的计划显示出来
     */
    private void selectCurrentPage() {
        // Picks the page whose title equals today's short weekday name. findPageIndex returns 0
        // when no title matches or a lookup throws, so the first page is shown.
        int current = findPageIndex(DateUtils.weekdayShortName());
        if (current <= pagerHolder.size()) {
            viewPager.setCurrentItem(current);
            indicator.setCurrentItem(current);
        } else {
            viewPager.setCurrentItem(0);
            indicator.setCurrentItem(0);
        }
    }

    private int findPageIndex(String weekfullName) {
        try {
            for (int i = 0; i < pagerHolder.size(); i++) {
                if (pagerHolder.get(i).getPagerTitle().equals(weekfullName)) {
                    return i;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 请求老师的备注
     */
    void requestSchedulerFeedback(long schedulerId) {
        RequestManager.getInstance().fetchSchedulerFeedback(new FeedbackCallback(this), -1,
                schedulerId);
    }

    /**
     * 设置老师的备注的提示语
     */
    void showTeacherHint(GetSchedulerFeedbackRsp rsp) {
        try {
            // The hint is cleared first so that an early exit (no feedback, no teacher name, or an
            // exception) leaves no stale hint. updateHeaderLayout still runs after the catch in
            // every case.
            teacherHint = null;
            if (rsp != null && rsp.getFeedbackList() != null && rsp.getFeedbackList().size() > 0) {
                // The hint shows the count of all feedback entries, but only the first entry's id
                // is looked up as the teacher.
                int message_count = rsp.getFeedbackList().size();
                long teacherId = rsp.getFeedbackList().get(0);
                // 没有数据 可选择 不显示 也可以选择提示 ，，现在在做隐藏处理
                if (message_count != 0) {
                    ClassInfo currentClassBasicInfo = null;
                    // teacherId is matched against the user ids in the current class's student
                    // list. If no class or no student matches, the name stays empty and no hint is
                    // made.
                    List<ClassInfo> classInfos = AccountManager.getInstance().getCurrentUserInfo().classInfos;
                    for (ClassInfo classInfo : classInfos) {
                        if (classInfo.classId == classId) {
                            currentClassBasicInfo = classInfo;
                            break;
                        }
                    }
                    String teacherName = "";
                    if (currentClassBasicInfo != null) {
                        for (Student classTeacherInfo : currentClassBasicInfo.getStudentList()) {
                            if (classTeacherInfo.userInfo.getUserId() == teacherId) {
                                teacherName = classTeacherInfo.userInfo.name;
                                break;
                            }
                        }
                    }
                    if (!(teacherName == null || "".equals(teacherName))) {
                        String msg_str = String.valueOf(message_count);
                        String msg = getString(R.string.scheduler_teacher_empty, teacherName, msg_str);
                        teacherHint = new SpannableString(msg);
                        // The spans assume the formatted string puts the name at offset 2 and the
                        // count three characters after the name ends. For example, a 2-character
                        // name and a count of "3" color 2–4 and 7–8.
                        teacherHint.setSpan(
                                new ForegroundColorSpan(getResources().getColor(
                                        R.color.homework_check)), 2, teacherName.length() + 2,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        teacherHint.setSpan(new ForegroundColorSpan(getResources().getColor(
                                R.color.homework_check)), teacherName.length() + 2 + 3, teacherName
                                .length()
                                + 2 + 3 + msg_str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        updateHeaderLayout();
    }
}
