package com.qualatec.iyaya.push;

import static com.qualatec.iyaya.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.account.AccountManager;
import com.qualatec.iyaya.data.AccountDatabaseHelper;
import com.qualatec.iyaya.data.bean.ReportInfoBean;
import com.qualatec.iyaya.module.stat.UmengEvent;
import com.qualatec.iyaya.module.push.PushRegistrar;
import com.tencent.android.tpush.XGPushConfig;
import com.umeng.analytics.MobclickAgent;

import java.sql.SQLException;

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
        AccountManager.getInstance().logout();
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
        waitFor(() -> token.equals(server.store.users.get(AccountManager.getInstance().getCurrentUserId()).pushClientId));
        assertEquals(String.valueOf(AccountManager.getInstance().getCurrentUserId()), pushAccount());

        AccountManager.getInstance().logout();
        assertEquals("*", pushAccount());
    }

    @Test
    public void usageEventsLoginDurationAndTheChatLoginsNetworkRecordAreKept() throws Exception {
        MobclickAgent.EVENTS.clear();
        pointAt(server);
        launch().findViewById(R.id.tv_login_forget).performClick();
        assertTrue(MobclickAgent.EVENTS.contains("event:" + UmengEvent.FORGET_PASSWD));

        logIn(server, "13900000001", "123456");
        assertTrue(MobclickAgent.EVENTS.stream().anyMatch(e -> e.startsWith("event:" + UmengEvent.LOGIN_REPORT + "=")));

        // The chat login's timing is saved as a network-quality record.
        Dao<ReportInfoBean, Long> records = AccountDatabaseHelper.getInstance().getDao(ReportInfoBean.class);
        waitFor(() -> count(records) > 0);
        assertEquals(10001, records.queryForAll().get(0).netState.cmdId);
    }

    private static long count(Dao<ReportInfoBean, Long> records) {
        try {
            return records.countOf();
        } catch (SQLException e) {
            throw new AssertionError(e);
        }
    }

    private String pushAccount() {
        return context.getSharedPreferences("xg_push", Context.MODE_PRIVATE).getString("account", null);
    }
}
