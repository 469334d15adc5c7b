package com.qualatec.iyaya.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.qualatec.iyaya.AppDriver.*;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ListView;

import com.qualatec.iyaya.R;
import com.qualatec.iyaya.account.AccountManager;
import com.qualatec.iyaya.account.model.AccountInfo;
import com.qualatec.iyaya.data.AccountDatabaseHelper;
import com.qualatec.iyaya.net.NetConfig;
import com.qualatec.iyaya.ui.homepage2.HomepagePlugin;
import com.qualatec.iyaya.utils.SharedPrefsUtils;
import com.qualatec.thrift.account.UserRole;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;


/** Jobs A1-A4: the launcher, the intro, logging in and the main screen, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        // A new process: no login held in memory from an earlier test.
        loggedOut();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void firstLaunchGoesThroughTheIntroToLoginWhichOffersTheServers() {
        Activity intro = launch();
        assertTrue(intro instanceof IntroduceActivity);
        ((ViewPager) intro.findViewById(R.id.pager)).setCurrentItem(3);
        idle();
        intro.findViewById(R.id.btn_enter).performClick();
        assertTrue(intro.isFinishing());

        Activity login = follow(intro);
        assertTrue(login instanceof LoginActivity);
        // No server chosen yet: the login screen offers the addresses to pick from.
        String address = login.getResources().getStringArray(R.array.net_env_addr)[0];
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        assertTrue(clickText(picker.getWindow().getDecorView(), address));
        idle();
        assertEquals(address, SharedPrefsUtils.get(login, NetConfig.NET_ENV_KEY, ""));
        assertEquals(address, NetConfig.getServerUrl());
    }

    @Test
    public void parentLogsInToTheMainScreenWithTheParentTiles() throws Exception {
        Activity main = logIn(server, "13900000001", "123456");
        assertTrue(main instanceof MainActivity);
        assertEquals(tilesOf(UserRole.Parent), tiles((MainActivity) main));
        assertEquals("com.qualatec.iyaya.module.attendance.SignDetailActivity", openTile((MainActivity) main, "考勤"));
    }

    @Test
    public void teacherSeesTheTeacherTilesAndTheDirectorHers() throws Exception {
        MainActivity teacher = (MainActivity) logIn(server, "13800000002", "123456");
        assertEquals(tilesOf(UserRole.Teacher), tiles(teacher));
        // The same tile opens the teacher's roll call, not the parent's records.
        assertEquals("com.qualatec.iyaya.module.attendance.SignActivity", openTile(teacher, "考勤"));
        // The director's list is shorter than the tiles a new user starts with, so hers show that
        // the server's list replaced them.
        AccountManager.getInstance().logout();
        assertEquals(tilesOf(UserRole.SchoolManager), tiles((MainActivity) logIn(server, "13800000001", "123456")));
    }

    @Test
    public void emptyOrWrongPasswordShowsItsMessageAndStaysOnLogin() throws Exception {
        pointAt(server);
        LoginActivity login = (LoginActivity) launch();

        // Six spaces pass the length check while typing but are no password once trimmed.
        type(login, "13900000001", "      ");
        clickLogin(login);
        assertEquals(login.getString(R.string.login_no_password), ShadowToast.getTextOfLatestToast());

        type(login, "13900000001", "654321");
        clickLogin(login);
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    @Test
    public void secondStartWhileLoggedInGoesStraightToTheMainScreen() throws Exception {
        logIn(server, "13900000001", "123456");
        // The login is saved: the account's row with its current user and the server's session.
        AccountInfo saved = AccountDatabaseHelper.getInstance().getAccountInfoDao().queryForId("13900000001");
        assertTrue(saved.isLogin);
        assertEquals(401L, saved.userInfoList.get(saved.currentUserIndex).userInfo.getUser().getUserId());
        assertEquals(401L, server.store.sessionUser(saved.token).id);
        // The process ends: the login is only in the database now.
        Field current = AccountManager.class.getDeclaredField("currentAccount");
        current.setAccessible(true);
        current.set(AccountManager.getInstance(), null);

        Activity screen = launch();
        assertTrue(screen instanceof MainActivity);
        assertFalse(screen.isFinishing());
    }

    @Test
    public void theMainScreenRecreatedAfterALoginHoldsOneFeedAndOneMeScreen() throws Exception {
        logIn(server, "13900000001", "123456");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.recreate();
        idle();
        MainActivity main = controller.get();
        assertEquals(1, ((ViewGroup) main.findViewById(R.id.main_me_container)).getChildCount());
        assertEquals(1, ((ViewGroup) main.findViewById(R.id.main_feed_container)).getChildCount());
    }

    private List<String> tilesOf(UserRole role) {
        List<String> titles = new ArrayList<>();
        for (String key : server.store.plugins.get(role)) {
            titles.add(server.store.pluginTitles.get(key));
        }
        return titles;
    }

    /** The home tab's tiles once the plugin list from the server is in. */
    private List<String> tiles(MainActivity main) throws InterruptedException {
        ListView list = main.findViewById(R.id.main_home_list);
        settle();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            titles.add(((HomepagePlugin) list.getAdapter().getItem(i)).title);
        }
        return titles;
    }
}
