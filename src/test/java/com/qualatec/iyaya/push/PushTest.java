/*
 * Checks push registration, incoming pushes, their notifications and the usage statistics against
 * a stub server. Before each test nobody is logged in and the registrar registers the device with
 * no user, so tests can watch the push account change on login and logout. Notice pushes carry a
 * plugin with a new-message count, and config pushes carry the store's config times. tapOf reads
 * back what a notification's content intent would start. pushAccount reads the account kept in the
 * xg_push preferences.
 */
package com.qualatec.iyaya.push;

import static com.qualatec.iyaya.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.j256.ormlite.dao.Dao;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.account.AccountManager;
import com.qualatec.iyaya.data.AccountDatabaseHelper;
import com.qualatec.iyaya.data.bean.ReportInfoBean;
import com.qualatec.iyaya.module.stat.UmengEvent;
import com.qualatec.iyaya.config.UpdateRecord;
import com.qualatec.iyaya.data.PersonCache;
import com.qualatec.iyaya.module.notice.NoticeActivity;
import com.qualatec.iyaya.module.push.PushRegistrar;
import com.qualatec.iyaya.module.push.PushTypes;
import com.qualatec.iyaya.ui.LoginActivity;
import com.qualatec.iyaya.ui.MainActivity;
import com.qualatec.thrift.account.CheckUpdateRsp;
import com.qualatec.thrift.common.Count;
import com.qualatec.thrift.common.CountType;
import com.qualatec.thrift.common.Plugin;
import com.tencent.android.tpush.XGPushConfig;
import com.umeng.analytics.MobclickAgent;

import java.sql.SQLException;
import java.util.Collections;
import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** Jobs P1-P3 and S1-S2: push registration, pushes, their notifications, and the statistics. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private StubServer server;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        // A new process: nobody logged in, and the device registered for pushes as nobody.
        loggedOut();
        PushRegistrar.getInstance().registerCurrentUser();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void loginReportsTheDeviceTokenAndLogoutRegistersAsNobody() throws Exception {
        logIn(server, "13800000002", "123456");
        String token = XGPushConfig.getToken(context);
        assertNotNull(token);
        // The token reaches the server later, so the stub user's pushClientId is polled until it
        // matches.
        waitFor(() -> token.equals(server.store.users.get(AccountManager.getInstance().getCurrentUserId()).pushClientId));
        // Logged in, the push account is the current user id as a string; after logout it is "*".
        assertEquals(String.valueOf(AccountManager.getInstance().getCurrentUserId()), pushAccount());

        AccountManager.getInstance().logout();
        assertEquals("*", pushAccount());
    }

    @Test
    public void usageEventsLoginDurationAndTheChatLoginsNetworkRecordAreKept() throws Exception {
        MobclickAgent.EVENTS.clear();
        pointAt(server);
        launch().findViewById(R.id.tv_login_forget).performClick();
        // Events are recorded as "event:" plus the event id.
        assertTrue(MobclickAgent.EVENTS.contains("event:" + UmengEvent.FORGET_PASSWD));

        logIn(server, "13900000001", "123456");
        // The login report carries "=" and a value after its id, so only that prefix is matched.
        assertTrue(MobclickAgent.EVENTS.stream().anyMatch(e -> e.startsWith("event:" + UmengEvent.LOGIN_REPORT + "=")));

        // The chat login's timing is saved as a network-quality record.
        Dao<ReportInfoBean, Long> records = AccountDatabaseHelper.getInstance().getDao(ReportInfoBean.class);
        // Records are saved later, so the row count is polled before the first record is read.
        waitFor(() -> count(records) > 0);
        assertEquals(10001, records.queryForAll().get(0).netState.cmdId);
    }

    @Test
    public void aNoticePushRaisesTheNoticeTilesCount() throws Exception {
        MainActivity main = logIn(server, "13900000001", "123456");
        settle();
        // Before any push the notice tile has no count.
        assertTrue(TextUtils.isEmpty(tile(main, "通知").countValue));

        push(PushTypes.NOTICE_PLUGIN, notice("明天春游"));
        // The count arrives later as the string "1" for one push, with the push's text as the
        // tile's content.
        waitFor(() -> "1".equals(tile(main, "通知").countValue));
        assertEquals("明天春游", tile(main, "通知").content);
    }

    @Test
    public void aNotificationTapOpensTheNoticeListOrTheLoginWhenLoggedOut() throws Exception {
        logIn(server, "13900000001", "123456");
        // The app is in the background: a notice push raises a notification.
        ActivityManager.RunningTaskInfo other = new ActivityManager.RunningTaskInfo();
        other.topActivity = new ComponentName("com.example.other", "com.example.other.Main");
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(other));
        push(PushTypes.NOTICE_PLUGIN, notice("明天春游"));

        Intent tap = tapOf(PushTypes.NOTICE_PLUGIN_ID);
        assertEquals(NoticeActivity.class.getName(), tap.getComponent().getClassName());
        // The content intent carries the push type's id back as the pushType extra.
        assertEquals(PushTypes.NOTICE_PLUGIN_ID, tap.getIntExtra("pushType", 0));

        AccountManager.getInstance().logout();
        push(PushTypes.NOTICE_PLUGIN, notice("明天春游"));
        // Logged out, the same push's notification opens the login screen instead.
        assertEquals(LoginActivity.class.getName(), tapOf(PushTypes.NOTICE_PLUGIN_ID).getComponent().getClassName());
    }

    @Test
    public void aConfigPushFetchesTheChangedAddressBook() throws Exception {
        logIn(server, "13800000002", "123456");
        // The login's own sync has stored this server's people.
        waitForAddressBook(server, 401);
        server.store.users.get(401L).name = "王小明爸爸";
        // The name change is made after the first sync, so only a new fetch can bring it.
        server.store.touch(UpdateRecord.TYPE_ADDRESS_BOOK);

        CheckUpdateRsp configs = new CheckUpdateRsp();
        // The push carries a copy of the store's config times taken after the touch.
        configs.checkConfigs = new HashMap<>(server.store.configTimes);
        push(PushTypes.CONFIGS_TYPE, configs);
        waitFor(() -> "王小明爸爸".equals(PersonCache.getInstance().getPerson(401).name));
    }

    /** What tapping the notification of this push type starts. */
    private Intent tapOf(int pushType) {
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notifications are looked up with the push type as their id.
        Notification notification = shadowOf(notifications).getNotification(pushType);
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    private static Plugin notice(String text) {
        Count count = new Count();
        count.content = text;
        count.time = System.currentTimeMillis();
        count.type = CountType.CountType_Value;
        return new Plugin().setPluginName(PushTypes.NOTICE_PLUGIN).setNewMsgCount(count);
    }

    /**
     * countOf throws the checked SQLException, so it is rethrown as an AssertionError and the
     * method can be called inside a lambda.
     */
    private static long count(Dao<ReportInfoBean, Long> records) {
        try {
            return records.countOf();
        } catch (SQLException e) {
            throw new AssertionError(e);
        }
    }

    private String pushAccount() {
        // Returns null when no account has been saved under that key.
        return context.getSharedPreferences("xg_push", Context.MODE_PRIVATE).getString("account", null);
    }
}
