/*
 * Checks that a login made through AccountManager reports NoNetwork when nothing listens at the
 * server address. Each test gets its own StubServer, and NetConfig points at it. The test then
 * repoints NetConfig at a closed port and calls login with an observer that writes its callbacks
 * into fields. It pumps the main looper until one of those fields is set or ten seconds pass, then
 * asserts on the recorded error code.
 */
package com.qualatec.iyaya.account;

import static com.qualatec.iyaya.AppDriver.loggedOut;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.qualatec.iyaya.net.NetConfig;
import com.qualatec.thrift.common.ErrorCode2;

import java.net.ServerSocket;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** Job A2: a login, as the login screen makes it through AccountManager, with the server down. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private StubServer server;
    private String error;
    private int errorCode;
    /**
     * A Boolean rather than a boolean so that null can mean that no login-state callback has
     * arrived yet; the wait loop depends on that.
     */
    private Boolean loggedIn;

    /**
     * Records what AccountManager reports, so login's loop can stop on the first callback and the
     * test can assert on it.
     */
    private final AccountObserver observer = new AccountObserver() {
        @Override
        public void onError(String info, int code) {
            error = info;
            errorCode = code;
        }

        @Override
        public void onLoginStateChanged(boolean firstLogin) {
            loggedIn = firstLogin;
        }
    };

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        NetConfig.setServerUrl(server.getUrl());
        loggedOut();
    }

    @After
    public void stopServer() {
        server.stop();
        // Later screens of the process keep the upload address they first see (DeviceInfo).
        NetConfig.setServerUrl(server.getUrl());
    }

    /**
     * Polls every 10 ms, idling the main looper so that posted callbacks run. It stops at the
     * first callback or after 10000 ms. A timeout does not fail here: errorCode then keeps its
     * last value and the assertion decides.
     */
    private void login(String name, String password) throws InterruptedException {
        AccountManager.getInstance().login(observer, name, password, "", "");
        for (long end = System.currentTimeMillis() + 10000; loggedIn == null && error == null
                && System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void serverDownGivesNoNetwork() throws Exception {
        int port;
        // Port 0 makes the system pick a free port. Closing the socket when the try block ends
        // leaves that port with no listener, so the login's connection is refused.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        NetConfig.setServerUrl("http://127.0.0.1:" + port + StubServer.PATH);

        login("13900000002", "123456");

        assertEquals(ErrorCode2.NoNetwork.getValue(), errorCode);
    }
}
