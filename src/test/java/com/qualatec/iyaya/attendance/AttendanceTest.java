/*
 * Tests the attendance screens that the home tile opens for a teacher, a parent and the director,
 * each against a fresh StubServer. Tests seed sign records straight into server.store with times
 * built for today, log in by phone through openAttendance, and walk the view trees with find, row
 * and cells to reach rows, texts and calendar cells. Whatever the app sends back is read from
 * store.signLogs through lastSign. Looper idling and waits give asynchronous loads and delayed
 * counts time to land before an assertion.
 */
package com.qualatec.iyaya.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.qualatec.iyaya.AppDriver.*;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.qualatec.iyaya.R;
import com.qualatec.iyaya.module.attendance.CalendarDay;
import com.qualatec.iyaya.module.attendance.Report4LeaderActivity;
import com.qualatec.iyaya.module.attendance.Report4ParentActivity;
import com.qualatec.iyaya.module.attendance.SignActivity;
import com.qualatec.iyaya.module.attendance.SignDetailActivity;
import com.qualatec.iyaya.module.attendance.TeacherSignReportActivity;
import com.qualatec.iyaya.ui.MainActivity;
import com.qualatec.iyaya.ui.common.ImageViewPagerActivity;
import com.qualatec.iyaya.utils.TimeUtils;
import com.qualatec.thrift.account.UserRole;
import com.qualatec.thrift.checkin.SignOperation;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Store;
import stubserver.StubServer;

/** Jobs AT1-AT5: the attendance screens from the home tile, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceTest {

    // Seed: 大一班 (11) has 王小明 (301) and 赵小红 (302), 小二班 two more; teachers 201 and 202.
    private static final long XIAOMING = 301;
    /**
     * The other child of 大一班; together with XIAOMING, the two the teacher's class lists.
     */
    private static final long XIAOHONG = 302;

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        loggedOut();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void teacherSignsTwoChildrenInAndOneOut() throws Exception {
        // Page 0 of the pager lists who can sign in, and page 1 lists who can sign out once the
        // sign-out radio is chosen.
        SignActivity sign = openAttendance("13800000002", SignActivity.class);
        ViewPager pager = sign.findViewById(R.id.vPager_content);
        View in = pager.getChildAt(0);
        // Select all ticks the two children, not the letter rows above them.
        in.findViewById(R.id.layout_bottom).performClick();
        // The count is 2 and not more: the letter header rows are not ticked.
        assertEquals("2", ((TextView) in.findViewById(R.id.textview_come_count)).getText().toString());
        commit(sign);
        assertEquals(SignOperation.SIGN_IN_BY_TEACHER, lastSign(XIAOMING));
        assertEquals(SignOperation.SIGN_IN_BY_TEACHER, lastSign(XIAOHONG));

        // idle lets the pager switch and fill the sign-out page before its rows are read.
        sign.findViewById(R.id.radio_button_signout).performClick();
        idle();
        View out = pager.getChildAt(1);
        // A click on a row toggles that child's tick.
        row(out, "赵小红").performClick();
        commit(sign);
        assertEquals(SignOperation.SIGN_OUT_BY_TEACHER, lastSign(XIAOHONG));

        // The reloaded class state: 王小明 is in (ticked, fixed), 赵小红 can be signed in again
        // and only 王小明 is left to sign out.
        assertTrue(box(row(in, "王小明")).isChecked());
        assertFalse(box(row(in, "赵小红")).isChecked());
        assertNotNull(row(out, "王小明"));
        assertNull(row(out, "赵小红"));
    }

    @Test
    public void committingWithNobodyTickedIsRefused() throws Exception {
        SignActivity sign = openAttendance("13800000002", SignActivity.class);
        View in = ((ViewPager) sign.findViewById(R.id.vPager_content)).getChildAt(0);
        View commit = sign.findViewById(R.id.titleBar_right_text);
        // Commit is not clickable until at least one child is ticked; the toggle pair below shows
        // it turns off again at zero.
        assertFalse(commit.isClickable());
        // Ticking and unticking a child leaves nobody to sign in again.
        row(in, "王小明").performClick();
        assertTrue(commit.isClickable());
        row(in, "王小明").performClick();
        assertFalse(commit.isClickable());

        // If commit had opened a confirm dialog, the latest dialog would change. Keeping the same
        // one, together with an empty sign log, proves nothing was sent.
        Dialog before = ShadowDialog.getLatestDialog();
        commit.performClick();
        idle();
        assertSame(before, ShadowDialog.getLatestDialog());
        assertTrue(server.store.signLogs.isEmpty());
    }

    @Test
    public void parentSeesTodaysSignInAndTheGuardianPhoto() throws Exception {
        server.store.sign(XIAOMING, SignOperation.SIGN_IN_BY_TEACHER, at(8, 5));
        // The pick-up photo is really put to the server's files, so the app's check of it can
        // pass.
        String photo = guardianPickUp(XIAOMING, at(16, 40));

        SignDetailActivity detail = openAttendance("13900000001", SignDetailActivity.class);
        View list = detail.findViewById(R.id.listview_sign_log);
        assertNotNull(find(list, "08:05，签到"));
        // The matched text's grandparent is the record's row, which holds the photo link. The
        // trailing spaces are part of the shown text and must match exactly.
        View pickUp = (View) find(list, "16:40，签退，接送人，爷爷  ").getParent().getParent();

        // The photo is fetched from the server, checked and opened in the viewer.
        pickUp.findViewById(R.id.link_photo).performClick();
        // The viewer starts only after the photo has been fetched and checked, so this waits. peek
        // leaves the intent for the next line to take.
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent viewer = shadowOf(detail).getNextStartedActivity();
        assertEquals(ImageViewPagerActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(photo, viewer.getStringArrayListExtra("page_images").get(0));
    }

    @Test
    public void aGuardianPhotoThatFailsItsCheckIsRetriedWithoutStallingTheScreen() throws Exception {
        // This URL was never put to the server, so the photo's check fails.
        pickUp(XIAOMING, at(16, 40), server.getBaseUrl() + "/upload/never-uploaded.jpg");
        SignDetailActivity detail = openAttendance("13900000001", SignDetailActivity.class);
        View list = detail.findViewById(R.id.listview_sign_log);
        ((View) find(list, "16:40，签退，接送人，爷爷  ").getParent().getParent()).findViewById(R.id.link_photo).performClick();
        // Idles the looper 100 times, 20 ms apart, and keeps the longest single idle. Retries of
        // the failing check must not block the main thread for a second (1000000000 ns) in any one
        // pass.
        long longest = 0;
        for (int i = 0; i < 100; i++) {
            long start = System.nanoTime();
            idle();
            longest = Math.max(longest, System.nanoTime() - start);
            Thread.sleep(20);
        }
        assertTrue(longest < 1000000000L);
    }

    @Test
    public void monthCalendarMarksTheDayOfTheSignIn() throws Exception {
        server.store.sign(XIAOMING, SignOperation.SIGN_IN_BY_TEACHER, at(8, 5));
        SignDetailActivity detail = openAttendance("13900000001", SignDetailActivity.class);
        detail.findViewById(R.id.layout_statistics).performClick();
        Report4ParentActivity report = follow(detail);
        settle();

        View today = null;
        // Collects every view tagged with a CalendarDay. The loop keeps the last cell that is
        // today and shows a mark; if none does, today stays null and the test fails at the next
        // line.
        for (View cell : cells(report.findViewById(R.id.vPager_calendar_content), new ArrayList<View>())) {
            if (((CalendarDay) cell.getTag()).isToday() && cell.findViewById(R.id.imageview_day_desc).getVisibility() == View.VISIBLE) {
                today = cell;
            }
        }
        ImageView mark = today.findViewById(R.id.imageview_day_desc);
        assertEquals(R.drawable.dot_attendance, shadowOf(mark.getDrawable()).getCreatedFromResId());
        // Today is picked: its records are listed under the calendar.
        assertNotNull(find(report.findViewById(R.id.listview_sign_log), "08:05，签到"));
        // The month's counts follow a second later: every earlier day of the month was missed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals("1", text(report, R.id.textview_report_attendance));
        // Every earlier day of the month counts as absent. On the 15th that is 14; on the 1st it
        // is 0.
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.DATE) - 1), text(report, R.id.textview_report_absence));
    }

    @Test
    public void monthCalendarKeepsTheMonthAndTodaysRecordsWhenTheScreenIsRotated() throws Exception {
        server.store.sign(XIAOMING, SignOperation.SIGN_IN_BY_TEACHER, at(8, 5));
        SignDetailActivity detail = openAttendance("13900000001", SignDetailActivity.class);
        detail.findViewById(R.id.layout_statistics).performClick();
        // The activity is built from the started intent by hand, so that the controller can
        // recreate it like a rotation.
        ActivityController<Report4ParentActivity> screen = Robolectric.buildActivity(Report4ParentActivity.class, shadowOf(detail).getNextStartedActivity()).setup();
        settle();
        screen.recreate();
        settle();

        Report4ParentActivity report = screen.get();
        assertTrue(cells(report.findViewById(R.id.vPager_calendar_content), new ArrayList<View>()).stream().anyMatch(cell ->
                ((CalendarDay) cell.getTag()).isToday() && cell.findViewById(R.id.imageview_day_desc).getVisibility() == View.VISIBLE));
        assertNotNull(find(report.findViewById(R.id.listview_sign_log), "08:05，签到"));
    }

    @Test
    public void directorsSummaryRateReflectsTheSignIn() throws Exception {
        server.store.sign(XIAOMING, SignOperation.SIGN_IN_BY_TEACHER, at(8, 5));
        // 13800000001 is the director; her tile opens the leader's summary.
        Report4LeaderActivity report = openAttendance("13800000001", Report4LeaderActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals("1", text(report, R.id.textview_total_count));
        assertEquals("3", text(report, R.id.textview_today_count));
        // 25 is one signed-in child out of the four seeded ones: two in 大一班 and two in 小二班.
        assertEquals("25", text(report, R.id.textview_rate));
        View list = report.findViewById(R.id.list_view);
        View big = (View) find(list, "大一班").getParent();
        // In the class row, the name and tel views hold the ratio and the rate: one of 大一班's two
        // children, which is 50 %.
        assertEquals("1/2", ((TextView) big.findViewById(R.id.textview_name)).getText().toString());
        assertEquals("50 %", ((TextView) big.findViewById(R.id.textview_tel)).getText().toString());
    }

    @Test
    public void teachersListShowsALateSignInApart() throws Exception {
        // The gate machine signs the teachers in; the school's window begins at 08:30.
        server.store.sign(201, SignOperation.SIGN_IN_BY_ROBOT, at(8, 10));
        // Relative to the 08:30 window, 08:10 is on time and 09:05 is late; the colours below
        // check that difference.
        server.store.sign(202, SignOperation.SIGN_IN_BY_ROBOT, at(9, 5));
        Report4LeaderActivity report = openAttendance("13800000001", Report4LeaderActivity.class);
        report.findViewById(R.id.titleBar_right_text).performClick();
        TeacherSignReportActivity teachers = follow(report);
        settle();

        View list = teachers.findViewById(R.id.list_view);
        TextView onTime = find(list, "08:10");
        TextView late = find(list, "09:05");
        // The row's class view holds the teacher's name, so each time is paired with its teacher
        // this way.
        assertEquals("张老师", ((TextView) ((View) onTime.getParent()).findViewById(R.id.textview_class)).getText().toString());
        assertEquals("陈老师", ((TextView) ((View) late.getParent()).findViewById(R.id.textview_class)).getText().toString());
        assertEquals(teachers.getResources().getColor(R.color.black), onTime.getCurrentTextColor());
        assertEquals(teachers.getResources().getColor(R.color.red), late.getCurrentTextColor());
    }

    @Test
    public void teachersListEmptiesWhenNoTeacherIsLeftOnRefresh() throws Exception {
        Report4LeaderActivity report = openAttendance("13800000001", Report4LeaderActivity.class);
        report.findViewById(R.id.titleBar_right_text).performClick();
        TeacherSignReportActivity teachers = follow(report);
        settle();
        ListView list = teachers.findViewById(R.id.list_view);
        assertNotNull(find(list, "张老师"));

        // Every teacher is removed on the server, so the refresh returns none and the list must
        // drop its old rows and show the empty text.
        server.store.users.values().removeIf(user -> user.role == UserRole.Teacher);
        pull(list);
        assertNull(find(list, "张老师"));
        assertNull(find(list, "陈老师"));
        assertEquals(View.VISIBLE, teachers.findViewById(R.id.textview_null).getVisibility());
    }

    /** Logs in, taps the attendance tile and shows the screen it opens for the role. */
    private <T extends Activity> T openAttendance(String phone, Class<T> screen) throws Exception {
        MainActivity main = logIn(server, phone, "123456");
        settle();
        assertEquals(screen.getName(), openTile(main, "考勤"));
        T activity = follow(main);
        settle();
        return activity;
    }

    /** Taps commit and confirms the names in the dialog. */
    private void commit(SignActivity sign) throws InterruptedException {
        // Commit opens a confirm dialog, and idle lets it show. Its positive button sends the
        // signs, and settle lets the reload finish before the caller reads rows.
        sign.findViewById(R.id.titleBar_right_text).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    /** The gate machine's sign-out with its photo of the guardian, put to the server's files. */
    private String guardianPickUp(long child, long time) throws Exception {
        String url = server.getBaseUrl() + "/upload/guardian-" + child + ".jpg";
        HttpURLConnection put = (HttpURLConnection) new URL(url).openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        try (OutputStream body = put.getOutputStream()) {
            body.write(new byte[] {1, 2, 3});
        }
        assertEquals(200, put.getResponseCode());
        pickUp(child, time, url);
        return url;
    }

    /** A robot's sign-out with the guardian 爷爷 and a photo at this address, kept for a day. */
    private void pickUp(long child, long time, String photo) {
        Store.SignRecord record = server.store.sign(child, SignOperation.SIGN_OUT_BY_ROBOT, time);
        record.guardianName = "爷爷";
        record.guardianImageUrl = photo;
        // 86400000 ms is 24 hours, so the photo is still within its expiry during the test.
        record.guardianImageExpiryTime = System.currentTimeMillis() + 86400000L;
    }

    /**
     * The log is scanned in order and later records overwrite earlier ones, so the latest op for
     * the child wins. The result is null if the child has no record.
     */
    private SignOperation lastSign(long child) {
        SignOperation last = null;
        for (Store.SignRecord record : server.store.signLogs) {
            if (record.userId == child) {
                last = record.op;
            }
        }
        return last;
    }

    /**
     * Only the hour and minute change: the date, seconds and milliseconds stay those of now. For
     * example, at 14:22:37, at(8, 5) gives today at 08:05:37.
     */
    private static long at(int hour, int minute) {
        Calendar time = Calendar.getInstance();
        time.set(Calendar.HOUR_OF_DAY, hour);
        time.set(Calendar.MINUTE, minute);
        return time.getTimeInMillis();
    }

    /** The roll-call row of the child, or null. */
    private static View row(View page, String name) {
        TextView text = find(page, name);
        // Null if the name is not shown or the page has no layout_root at all. Otherwise it climbs
        // from the text to its nearest layout_root ancestor, so the text must sit inside such a
        // row.
        return text == null ? null : page.findViewById(R.id.layout_root) == null ? null : rowOf(text);
    }

    private static View rowOf(View view) {
        return view.getId() == R.id.layout_root ? view : rowOf((View) view.getParent());
    }

    private static CheckBox box(View row) {
        return row.findViewById(R.id.checkbox_choose_name);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The first text view under view showing text, or null. */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Adds views to the given list and returns that same list. It also descends into tagged views,
     * so nested tagged views are collected as well.
     */
    private static List<View> cells(View view, List<View> found) {
        if (view.getTag() instanceof CalendarDay) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                cells(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }
}
