package com.qualatec.iyaya.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.qualatec.iyaya.AppDriver.*;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMGroup;
import com.easemob.chat.EMGroupManager;
import com.qualatec.iyaya.account.AccountManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** Jobs C1-C10: chat between the seed's teacher and parent, through the chat screens. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        // No login kept from an earlier test, in memory or in the account database.
        while (AccountManager.getInstance().isLoggedIn()) {
            AccountManager.getInstance().logout();
        }
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The chat user name the app logs in with: the user's code (creation time), "_", the user id. */
    private String chatUser(long userId) {
        return server.store.createTime + "_" + userId;
    }

    @Test
    public void loginLogsTheChatServiceInWithTheClassGroupsAndLogoutReleasesIt() throws Exception {
        logIn(server, "13800000002", "123456");
        assertEquals(chatUser(201), EMChatManager.getInstance().getCurrentUser());
        waitFor(() -> EMGroupManager.getInstance().getGroup("11") != null);
        EMGroup group = EMGroupManager.getInstance().getGroup("11");
        assertEquals("大一班", group.getGroupName());
        assertTrue(group.getMembers().contains(chatUser(401)));
        assertTrue(group.getMembers().contains(chatUser(402)));

        System.out.println("DBG before " + AccountManager.getInstance().getCurrentAccount());
        AccountManager.getInstance().logout();
        System.out.println("DBG after " + AccountManager.getInstance().isLoggedIn()+ " " + AccountManager.getInstance().getCurrentAccount());
        assertNull(EMChatManager.getInstance().getCurrentUser());
    }
}
