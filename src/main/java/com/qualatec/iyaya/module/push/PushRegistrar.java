/*
 * Keeps the push service registered under the current account and reports the push token to the
 * server. registerCurrentUser uses the user id when logged in and "*" otherwise. It registers only
 * when that account differs from the last one registered, and the result goes to
 * RegisterPushCallback. unregisterPush sends its outcome to UnregisterPushCallback and
 * reportPushInfo sends its outcome to ReportClientIdCallback; each callback is built with this
 * instance.
 */
package com.qualatec.iyaya.module.push;

import com.qualatec.logging.LogGate;
import com.qualatec.util.EmptyUtils;
import com.qualatec.iyaya.MainApplication;
import com.qualatec.iyaya.account.AccountManager;
import com.qualatec.iyaya.net.RequestManager;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;

public class PushRegistrar {

    final static String TAG = PushRegistrar.class.getSimpleName();

    private static volatile PushRegistrar instance = null;

    /**
     * Double-checked lazy singleton locking on AccountManager.class. The volatile field makes an
     * instance built by one thread visible to the others, and the lock is taken only while the
     * field is still null.
     */
    public static PushRegistrar getInstance() {
        if (instance == null) {
            synchronized (AccountManager.class) {
                if (instance == null) {
                    instance = new PushRegistrar();
                }
            }
        }
        return instance;
    }

    private PushRegistrar() {
        // Push-library debug output is turned off once, when the singleton is built.
        XGPushConfig.enableDebug(MainApplication.getInstance(), false);
    }

    /**
     * Starts empty, so the first registerPush always registers. It is set before the library call,
     * so a repeat of the same account is skipped even if that call failed.
     */
    private String registeredAccount = "";

    public void registerCurrentUser() {
        String account = AccountManager.getInstance().isLoggedIn() ? String
                .valueOf(AccountManager.getInstance().getCurrentUserId()) : "*";
        registerPush(account);
    }

    private void registerPush(String account) {
        if (!this.registeredAccount.equals(account)) {
            this.registeredAccount = account;
            LogGate.debug(TAG, "registerPush account:" + registeredAccount);
            XGPushManager.registerPush(MainApplication.getInstance(), registeredAccount,
                    new RegisterPushCallback(this));
        } else {
            LogGate.info(TAG, "pass register" + account);
        }

    }

    public void unregisterPush() {
        LogGate.debug(TAG, "unregisterPush");
        // registeredAccount is not reset here, so a following registerCurrentUser for the same
        // account is skipped.
        XGPushManager.unregisterPush(MainApplication.getInstance(), new UnregisterPushCallback(this));
    }

    /**
     * Reports the push clientId to the server for remote pushing.
     */
    final void reportPushInfo() {
        String clientId = XGPushConfig.getToken(MainApplication.getInstance());
        // Reports only with a non-empty token and a non-zero user id; otherwise it just logs the
        // user id.
        if (EmptyUtils.isNotEmpty(clientId) && AccountManager.getInstance().getCurrentUserId() != 0) {
            LogGate.info(TAG, "reportPushInfo clientId:" + clientId);
            RequestManager.getInstance().fetchAccountInfo(new ReportClientIdCallback(this), clientId);
        } else {
            LogGate.info(TAG, "error push clientId userId:" + AccountManager.getInstance().getCurrentUserId());
        }
    }

}
