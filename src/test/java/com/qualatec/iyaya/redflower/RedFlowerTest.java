/*
 * Tests the red flower screens against a stub server that each test starts and stops, after
 * clearing any login. Teacher tests go from the board through the flower types list to the child
 * picker and send. They then check the picker's count text, the toast, the flowers held in the
 * server's store and the board's totals. Parent tests first put flowers straight into the store
 * with give, then read the records list or the week rank page, whose data reaches its web view as
 * a javascript: URL. openTile turns a tile's target class name into a built activity, and rows
 * keeps the list rows that hold a given view.
 */
package com.qualatec.iyaya.redflower;

import static com.qualatec.iyaya.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.qualatec.iyaya.AppDriver;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.account.AccountManager;
import com.qualatec.iyaya.module.redflower.RecordListAcivity;
import com.qualatec.iyaya.module.redflower.RedFlowerAcivity;
import com.qualatec.iyaya.module.redflower.SelectBabyStudentActivity;
import com.qualatec.iyaya.module.redflower.WeekFlowerRankActivity;
import com.qualatec.iyaya.ui.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Jobs R1-R4: the class's flower board, sending flowers, a parent's records and the week rank page. */
@RunWith(RobolectricTestRunner.class)
public class RedFlowerTest {

    /**
     * One week in milliseconds, 604,800,000, used to date a flower in the week before the current
     * one.
     */
    private static final long WEEK_MS = 7 * 24 * 60 * 60 * 1000L;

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
    public void teacherSendsAFlowerTypeToTwoChildrenAndTheBoardCountsThem() throws Exception {
        // The local openTile infers the screen's type from the assignment, so a tile that opens
        // another class fails here with a ClassCastException.
        RedFlowerAcivity board = openTile(logIn(server, "13800000002", "123456"), "小红花");
        assertEquals("已有0/2个宝贝获得红花", text(board, R.id.tv_display));

        // Row 1 of the types list; the typeId check below shows it is type 2.
        SelectBabyStudentActivity babies = childrenFor(board, 1);
        for (View row : rows(babies.findViewById(R.id.list_selectbaby), R.id.select_baby_name)) {
            row.findViewById(R.id.ll_item_choose_name).performClick();
        }
        assertEquals("(已选2人)", text(babies, R.id.select_count));
        babies.findViewById(R.id.titleBar_right_text).performClick();
        // Waits until the server has stored both flowers before letting the screens settle and
        // reading the toast.
        waitFor(() -> server.store.flowers.size() == 2);
        settle();
        assertEquals(babies.getString(R.string.send_flower_success), ShadowToast.getTextOfLatestToast());

        // Back on the board, with the class's count and each child's flower.
        RedFlowerAcivity after = follow(babies);
        settle();
        assertEquals("已有2/2个宝贝获得红花", text(after, R.id.tv_display));
        for (View row : rows(after.findViewById(R.id.flower_list), R.id.student_name)) {
            assertEquals("1", ((TextView) row.findViewById(R.id.flower_count)).getText().toString());
        }
        assertEquals(2L, server.store.flowers.stream().filter(f -> f.typeId == 2).count());
        // 王小明's parent has one new on the red flower tile.
        assertEquals("1", server.store.countsOf(server.store.users.get(401L)).get("PerformancePlugin").value);
    }

    @Test
    public void sendingWithNoChildPickedIsRefusedAndAChildAtTheWeeksLimitCannotBePicked() throws Exception {
        SelectBabyStudentActivity babies = childrenWithWangXiaomingAtTheWeeksLimit();

        // 王小明 has had this type's most for the week: shown so, and a tap does not pick him.
        View full = rows(babies.findViewById(R.id.list_selectbaby), R.id.select_baby_name).stream()
                .filter(row -> "王小明".equals(((TextView) row.findViewById(R.id.select_baby_name)).getText().toString()))
                .findFirst().get();
        // This text holds only while the store's flowerMaxCount is 3, the number of flowers given
        // above.
        assertEquals("已获得3朵", ((TextView) full.findViewById(R.id.flower_count_text)).getText().toString());
        full.findViewById(R.id.ll_item_choose_name).performClick();
        assertTrue(!((CheckBox) full.findViewById(R.id.chk_choose_name)).isChecked());

        babies.findViewById(R.id.titleBar_right_text).performClick();
        settle();
        assertEquals("请先选择宝贝", ShadowToast.getTextOfLatestToast());
        // Still only the three flowers seeded by childrenWithWangXiaomingAtTheWeeksLimit, so
        // nothing was sent.
        assertEquals(3, server.store.flowers.size());
        assertTrue(!babies.isFinishing());
    }

    @Test
    public void selectAllWithAChildAtTheWeeksLimitSendsAFlowerToTheOthersOnly() throws Exception {
        SelectBabyStudentActivity babies = childrenWithWangXiaomingAtTheWeeksLimit();

        babies.findViewById(R.id.button_select_all).performClick();
        // Select all skips the child at the limit, leaving one picked.
        assertEquals("(已选1人)", text(babies, R.id.select_count));
        babies.findViewById(R.id.titleBar_right_text).performClick();
        // Four is the three seeded flowers plus the one just sent.
        waitFor(() -> server.store.flowers.size() == 4);
        settle();
        assertEquals(babies.getString(R.string.send_flower_success), ShadowToast.getTextOfLatestToast());
        assertEquals(1L, server.store.flowers.stream().filter(f -> f.childId == 302).count());
    }

    /** 王小明 has had type 1's most for the week; his teacher then opens the children to give type 1 to. */
    private SelectBabyStudentActivity childrenWithWangXiaomingAtTheWeeksLimit() throws Exception {
        // Gives child 301 as many type 1 flowers as the store's weekly limit allows, all dated
        // now, so this week is full for that type.
        for (int i = 0; i < server.store.flowerMaxCount; i++) {
            give(301, 1, System.currentTimeMillis());
        }
        RedFlowerAcivity board = openTile(logIn(server, "13800000002", "123456"), "小红花");
        // Row 0 of the types list is type 1, the type that is already full.
        return childrenFor(board, 0);
    }

    /** From the board, picks the flower type in row typeRow and shows the children to give it to. */
    private static SelectBabyStudentActivity childrenFor(RedFlowerAcivity board, int typeRow) throws InterruptedException {
        // The board's right title button opens the flower types list.
        board.findViewById(R.id.titleBar_right_text).performClick();
        Activity types = follow(board);
        settle();
        ((ListView) types.findViewById(R.id.flowertype_list)).performItemClick(null, typeRow, typeRow);
        SelectBabyStudentActivity babies = follow(types);
        settle();
        return babies;
    }

    @Test
    public void parentsRecordsShowEachWeekDayAndFlowerWithTheTermTotal() throws Exception {
        long now = System.currentTimeMillis();
        // Two type 1 flowers today and one type 3 flower a week earlier: three in the term, spread
        // over two weeks.
        give(301, 1, now);
        give(301, 1, now);
        give(301, 3, now - WEEK_MS);
        RecordListAcivity records = openTile(logIn(server, "13900000001", "123456"), "小红花");
        settle();

        assertEquals("王小明的在园表现", text(records, R.id.titleBar_title));
        assertEquals("本学期: 3朵", text(records, R.id.textview_desc));
        List<String> shown = new ArrayList<>();
        for (View row : rows(records.findViewById(R.id.list_view_red_flower), R.id.layout_item_week)) {
            // Hidden views add an empty string, so rows showing neither text appear as "" in the
            // list.
            shown.add(visibleText(row, R.id.textview_week) + visibleText(row, R.id.textview_flower));
        }
        // This week (2 of 讲礼貌 on one day), then last week (1 of 好好吃饭).
        assertEquals("[累积2朵, , 2朵    讲礼貌, 累积1朵, , 1朵    好好吃饭]", shown.toString());
    }

    @Test
    public void weekRankPageReceivesTheClassTopOfThePickedWeek() throws Exception {
        // Child 301 gets a flower last week and child 302 this week, so each week has a different
        // top child.
        give(301, 1, System.currentTimeMillis() - WEEK_MS);
        give(302, 1, System.currentTimeMillis());
        RecordListAcivity records = openTile(logIn(server, "13900000001", "123456"), "小红花");
        settle();
        // Last week's row offers its rank.
        View lastWeek = null;
        for (View row : rows(records.findViewById(R.id.list_view_red_flower), R.id.layout_item_week)) {
            View button = row.findViewById(R.id.button_week_list);
            // Keeps the last row whose week layout and rank button are both visible; with this
            // week listed first, that is last week's row.
            lastWeek = row.findViewById(R.id.layout_item_week).getVisibility() == View.VISIBLE
                    && button.getVisibility() == View.VISIBLE ? button : lastWeek;
        }
        lastWeek.performClick();
        WeekFlowerRankActivity rank = follow(records);
        settle();

        String url = shadowOf((WebView) rank.findViewById(R.id.webview)).getLastLoadedUrl();
        // The rank page gets a JSON object through loaderFood, unlike the recipes page, which gets
        // an array.
        assertTrue(url, url.startsWith("javascript:loaderFood({"));
        assertTrue(url, url.contains("\"className\":\"大一班\""));
        // Last week's top is 王小明; 赵小红's flower is this week's.
        assertTrue(url, url.contains("\"name\":\"王小明\",\"redfCount\":1"));
        assertTrue(url, !url.contains("赵小红"));
    }

    /**
     * Writes a flower straight into the stub server's store, bypassing the app, and takes the
     * class from the child's record.
     */
    private void give(long childId, long typeId, long time) {
        stubserver.Store.Flower flower = new stubserver.Store.Flower();
        flower.childId = childId;
        flower.classId = server.store.child(childId).classId;
        flower.typeId = typeId;
        flower.time = time;
        server.store.flowers.add(flower);
    }

    /** The screen the home tile with this title opens. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T openTile(Activity main, String title) throws Exception {
        // AppDriver.openTile gives the target activity's class name. The activity is then built
        // with a plain intent, so it carries no extras from the tile.
        Class<T> screen = (Class<T>) Class.forName(com.qualatec.iyaya.AppDriver.openTile((MainActivity) main, title));
        T activity = Robolectric.buildActivity(screen).setup().get();
        settle();
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String visibleText(View row, int id) {
        TextView view = row.findViewById(id);
        // isShown also needs every ancestor to be visible, so text inside a hidden layout counts
        // as empty.
        return view.isShown() ? view.getText().toString() : "";
    }

    /** The list's rows that hold the view {@code id}, laid out as on a screen. */
    static List<View> rows(ListView list, int id) {
        // Copies AppDriver's rows so that removeIf changes only this list.
        List<View> rows = new ArrayList<>(AppDriver.rows(list));
        rows.removeIf(row -> row.findViewById(id) == null);
        return rows;
    }
}
