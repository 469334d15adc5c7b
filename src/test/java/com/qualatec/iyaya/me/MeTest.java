package com.qualatec.iyaya.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.qualatec.iyaya.AppDriver.*;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.qualatec.clipboard.CryptoUtil;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.account.AccountManager;
import com.qualatec.iyaya.ui.LoginActivity;
import com.qualatec.iyaya.ui.MainActivity;
import com.qualatec.iyaya.ui.me.SwitchUserActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Jobs A5-A12, A16: the me tab and the account screens, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class MeTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        AccountManager.getInstance().logout();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Logs in and shows the main screen's me tab. */
    private MainActivity meTab(String phone) throws InterruptedException {
        MainActivity main = logIn(server, phone, "123456");
        main.findViewById(R.id.main_tab_me).performClick();
        idle();
        return main;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void parentSwitchesToHerOtherChildAndLandsOnTheMeTab() throws Exception {
        MainActivity main = meTab("13900000002");
        assertEquals("赵小红家长", text(main, R.id.tv_user_name));
        main.findViewById(R.id.trans_user_role).performClick();
        SwitchUserActivity switcher = follow(main);
        ListView list = switcher.findViewById(R.id.list_choose_class);
        idle();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            TextView name = row.findViewById(R.id.tv_choose_class);
            if (name != null && "赵小刚家长".contentEquals(name.getText())) {
                row.findViewById(R.id.ll_item_choose_class).performClick();
            }
        }
        waitFor(switcher::isFinishing);

        Intent next = shadowOf(switcher).peekNextStartedActivity();
        assertEquals(MainActivity.TAB_ME, next.getIntExtra(MainActivity.EXTRA_TAB, 0));
        MainActivity after = follow(switcher);
        assertEquals(View.VISIBLE, after.findViewById(R.id.main_me_container).getVisibility());
        assertEquals("赵小刚家长", text(after, R.id.tv_user_name));
    }
}
