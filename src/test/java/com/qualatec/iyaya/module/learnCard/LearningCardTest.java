/*
 * Exercises the learning card's week plan for parents and teachers against a stub server. openCard
 * logs in, waits for the config sync to bring the classes, taps the home tile, follows the started
 * screen and lets it settle. Tests then read views, the store's read and ask lists, and the plan's
 * row in the local database. Some first edit the store to give an account another child or class.
 * openTileAgain rebuilds the home screen to reopen the card in the same week.
 */
package com.qualatec.iyaya.module.learnCard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static com.qualatec.iyaya.AppDriver.*;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.qualatec.iyaya.R;
import com.qualatec.iyaya.data.UserDatabaseHelper;
import com.qualatec.iyaya.data.bean.ClassSchedulerBean;
import com.qualatec.iyaya.ui.MainActivity;
import com.qualatec.iyaya.utils.DateUtils;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.SchedulerCommands;
import stubserver.Store;
import stubserver.StubServer;

/** Jobs L1-L5: the learning card's week plan, asking for one, reading it, the teacher's hint and feedback grid. */
@RunWith(RobolectricTestRunner.class)
public class LearningCardTest {

    private StubServer server;
    private Store.Plan plan;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        loggedOut();
        // The checks below expect the store's first plan on screen and in its read list.
        plan = server.store.plans.get(0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Logs in and opens the learning card from its home tile. */
    private LearningActivty openCard(String phone) throws Exception {
        MainActivity main = logIn(server, phone, "123456");
        // The login's config sync has brought the user's classes.
        waitFor(() -> synced(server));
        // The tile must start the card itself, checked by class name, before follow builds it.
        assertEquals(LearningActivty.class.getName(), openTile(main, "学习卡"));
        LearningActivty card = follow(main);
        settle();
        return card;
    }

    /**
     * A TextView matches only if isShown() holds (it and all its ancestors are visible) and its
     * text equals the given string exactly. Groups are searched child by child, depth first, and
     * the first match ends the search.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void aParentSeesTheWeekPlanOfTheChildsClassOpenAtToday() throws Exception {
        LearningActivty card = openCard("13900000001");

        assertEquals(View.VISIBLE, card.findViewById(R.id.ll_learn_content).getVisibility());
        ViewPager pager = card.findViewById(R.id.vPager_learnCard_content);
        assertEquals(plan.days.size(), pager.getAdapter().getCount());
        assertEquals(DateUtils.weekdayShortName(), pager.getAdapter().getPageTitle(pager.getCurrentItem()));
        // Maps Calendar's DAY_OF_WEEK (Sunday 1 to Saturday 7) to a Monday-first index: Monday 2
        // gives (2+5)%7 = 0, and Sunday 1 gives 6.
        int today = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7;
        // The test expects today's plan day to have at least one course, whose first title must be
        // visible in the pager.
        assertTrue(shows(pager, plan.days.get(today).courses.get(0).title));
    }

    @Test
    public void aParentAsksForTheMissingPlanOnce() throws Exception {
        // The parent of two works as the parent of 赵小刚, whose class 小二班 has no plan.
        server.store.account("13900000002").currentUserId = 403;
        LearningActivty card = openCard("13900000002");
        assertEquals(View.VISIBLE, card.findViewById(R.id.tv_learn_getCard).getVisibility());

        card.findViewById(R.id.tv_learn_getCard).performClick();
        settle();
        // The toast confirms the ask; the has-card button then takes the place of the ask link.
        assertEquals(card.getString(R.string.scheduler_ask_success), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, card.findViewById(R.id.btn_learn_hasCard).getVisibility());

        // Opened again the same week, the screen remembers the ask and offers no second one.
        LearningActivty again = follow(openTileAgain(card));
        settle();
        assertEquals(View.VISIBLE, again.findViewById(R.id.btn_learn_hasCard).getVisibility());
        assertEquals(View.INVISIBLE, again.findViewById(R.id.tv_learn_getCard).getVisibility());
        // Asks are keyed by class id 12, '@' and the week's start, each holding the ids of the
        // asking users; a single entry shows the second opening sent no new ask.
        assertEquals(Collections.singletonList(303L), server.store.planAsks.get("12@" + SchedulerCommands.weekStart()));
    }

    /** The home screen under the learning card, with its tile tapped again. */
    private MainActivity openTileAgain(LearningActivty card) {
        // The card is finished and a new home screen is built, so the reopened card starts afresh
        // and must rely on the remembered ask.
        card.finish();
        MainActivity main = (MainActivity) org.robolectric.Robolectric.buildActivity(MainActivity.class).setup().get();
        openTile(main, "学习卡");
        return main;
    }

    @Test
    public void aParentOpeningANewPlanMarksItRead() throws Exception {
        openCard("13900000001");

        // Opening the card is enough: the plan's read list holds only this parent's user id, and
        // the local row with the plan's id is flagged read.
        assertEquals(Collections.singletonList(301L), server.store.planReads.get(plan.id));
        ClassSchedulerBean stored = UserDatabaseHelper.getHelper().getClassSchedulerDao().queryForId(plan.id);
        assertTrue(stored.isRead());
    }

    @Test
    public void theTeacherChecksWhichParentsReadThePlan() throws Exception {
        // 王小明's parent has read the plan of 大一班, 赵小红's has not.
        server.store.planReads.put(plan.id, new java.util.ArrayList<>(Arrays.asList(301L)));
        LearningActivty card = openCard("13800000002");
        card.findViewById(R.id.tv_learn_feedback).performClick();
        StudyCardActivity check = follow(card);
        settle();

        // Each grid item pairs a class member with whether they read the plan; collecting by name
        // makes the check independent of grid order.
        android.widget.GridView grid = check.findViewById(R.id.gridView_homework_feedback);
        java.util.Map<String, Boolean> checked = new java.util.HashMap<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            StudyCardActivity.CheckItem item = (StudyCardActivity.CheckItem) grid.getAdapter().getItem(i);
            checked.put(item.user.name, item.checked);
        }
        java.util.Map<String, Boolean> expected = new java.util.HashMap<>();
        expected.put("王小明", true);
        expected.put("赵小红", false);
        assertEquals(expected, checked);
        // The summary's arguments are the read count and then the class size, 1 of 2 here.
        assertEquals(check.getString(R.string.study_card_feedback_summery, 1, 2),
                ((TextView) check.findViewById(R.id.tv_homework_feedback_check_summary)).getText().toString());
    }

    @Test
    public void theTeacherOfAClassWithoutAPlanSeesWhoAskedForOne() throws Exception {
        // One ask is seeded for class 12 and this week before the teacher logs in.
        server.store.planAsks.put("12@" + SchedulerCommands.weekStart(), Arrays.asList(303L));
        LearningActivty card = openCard("13800000003");

        assertEquals(View.VISIBLE, card.findViewById(R.id.rl_learn_teacher_empty).getVisibility());
        // The remark's arguments are the asking child's name and the ask count as the string "1".
        assertEquals(card.getString(R.string.scheduler_teacher_empty, "赵小刚", "1"),
                ((TextView) card.findViewById(R.id.tv_learn_remarks)).getText().toString());
    }

    @Test
    public void aTeacherSwitchingToAClassWithoutAPlanNoLongerSeesTheFeedbackLink() throws Exception {
        // 张老师 also teaches 小二班, which has no plan this week.
        server.store.users.get(201L).classIds.add(12L);
        LearningActivty card = openCard("13800000002");
        assertEquals(View.VISIBLE, card.findViewById(R.id.tv_learn_feedback).getVisibility());

        // The title's popup switches from 大一班 to 小二班.
        card.findViewById(R.id.titleBar_title).performClick();
        // The popup is found as the application shadow's latest popup window; item 1 is the class
        // just added, as the title check below confirms.
        shadowOf((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).performItemClick(1);
        settle();
        assertEquals("小二班", ((TextView) card.findViewById(R.id.titleBar_title)).getText().toString());
        assertEquals(View.VISIBLE, card.findViewById(R.id.rl_learn_teacher_empty).getVisibility());
        // assertNotEquals accepts the link being either GONE or INVISIBLE.
        assertNotEquals(View.VISIBLE, card.findViewById(R.id.tv_learn_feedback).getVisibility());
    }
}
