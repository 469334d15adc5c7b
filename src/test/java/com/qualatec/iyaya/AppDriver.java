package com.qualatec.iyaya;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.qualatec.iyaya.account.AccountManager;
import com.qualatec.iyaya.data.PersonCache;
import com.qualatec.iyaya.data.bean.NoticeBean;
import com.qualatec.iyaya.data.bean.PersonBean;
import com.qualatec.iyaya.d.protocol.ThriftSerializer;
import com.qualatec.iyaya.net.NetConfig;
import com.qualatec.iyaya.net.RequestManager;
import com.qualatec.iyaya.module.notice.NoticeActivity;
import com.qualatec.iyaya.ui.LoginActivity;
import com.qualatec.iyaya.ui.MainActivity;
import com.qualatec.iyaya.ui.common.PersonalCardActivity;
import com.qualatec.iyaya.ui.homepage2.HomepagePlugin;
import com.qualatec.iyaya.utils.SharedPrefsUtils;
import com.qualatec.thrift.common.SyncPush;
import com.qualatec.util.ClickThrottle;
import com.tencent.android.tpush.XGPushBaseReceiver;

import java.io.IOException;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.apache.thrift.TBase;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** Test helper: drives the app as a user does, from the launcher, against the replacement server. */
public final class AppDriver {

    private AppDriver() {
    }

    /** Points the app at this server and marks the intro as seen. */
    public static void pointAt(StubServer server) {
        NetConfig.setServerUrl(server.getUrl());
        SharedPrefsUtils.put(RuntimeEnvironment.getApplication(), SharedPrefsUtils.KEY_IS_FIRST_LAUNCH, false);
    }

    /**
     * For a test that opens screens without a server: the process's first screen keeps the server's
     * upload address (DeviceInfo), so the app points at this process's replacement server all the same.
     */
    public static void pointAtTheProcessServer() throws IOException {
        StubServer server = StubServer.start(0);
        server.stop();
        pointAt(server);
    }

    /**
     * A new process: no login left from an earlier test, in memory or stored (one row per account),
     * and no reply to an earlier test's requests still to come.
     */
    public static void loggedOut() {
        RequestManager.getInstance().cancelAll();
        while (AccountManager.getInstance().isLoggedIn()) {
            AccountManager.getInstance().logout();
        }
    }

    /** Whether the login's config sync has stored this server's class list and address book for the current user. */
    public static boolean synced(StubServer server) {
        long user = AccountManager.getInstance().getCurrentUserId();
        return server.store.configTimes.entrySet().stream().allMatch(e -> e.getValue().equals(
                SharedPrefsUtils.get(RuntimeEnvironment.getApplication(), e.getKey() + user, 0L)));
    }

    /** Starts the launcher and returns the screen the user ends up on. */
    public static Activity launch() {
        Activity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        return launcher.isFinishing() ? follow(launcher) : launcher;
    }

    /** Builds and shows the screen that {@code from} started last. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return (T) Robolectric.buildActivity(type, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Logs in through the login screen and returns the screen that follows it. */
    public static <T extends Activity> T logIn(StubServer server, String name, String password) throws InterruptedException {
        pointAt(server);
        LoginActivity login = (LoginActivity) launch();
        type(login, name, password);
        clickLogin(login);
        waitFor(login::isFinishing);
        return follow(login);
    }

    public static void type(Activity login, String name, String password) {
        ((TextView) login.findViewById(R.id.edit_login_username)).setText(name);
        ((TextView) login.findViewById(R.id.edit_login_password)).setText(password);
    }

    public static void clickLogin(Activity login) throws InterruptedException {
        // A user's clicks are further apart than the login button's throttle.
        Thread.sleep(ClickThrottle.THROTTLE_INTERVAL_MS);
        login.findViewById(R.id.btn_login).performClick();
        idle();
    }

    /** Clicks the first view under {@code view} whose text is {@code text}. */
    public static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The home tile whose key or title this is, or null. */
    public static HomepagePlugin tile(MainActivity main, String keyOrTitle) {
        ListView list = main.findViewById(R.id.main_home_list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            HomepagePlugin plugin = (HomepagePlugin) list.getAdapter().getItem(i);
            if (keyOrTitle.equals(plugin.key) || keyOrTitle.equals(plugin.title)) {
                return plugin;
            }
        }
        return null;
    }

    /** Lays the list out as on a tall screen and returns its rows, header rows included. */
    public static List<View> rows(ListView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 8000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** Pulls the list down to refresh it from the server, and waits for the answer. */
    public static void pull(ListView list) throws InterruptedException {
        list.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        list.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 100, 700, 0));
        list.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 100, 700, 0));
        settle();
    }

    /**
     * Waits until the login's config sync has stored this server's address book, with this person
     * in it (an earlier test's people may still be cached).
     */
    public static void waitForAddressBook(StubServer server, long person) throws InterruptedException {
        waitFor(() -> {
            PersonBean bean = PersonCache.getInstance().getPerson(person);
            return bean != null && bean.createTime == server.store.createTime;
        });
    }

    /** Opens the private chat with this user from the person's card, as its message button does. */
    public static <T extends Activity> T chatFromCard(long userId) {
        Intent card = new Intent(RuntimeEnvironment.getApplication(), PersonalCardActivity.class)
                .putExtra(PersonalCardActivity.EXTRA_PERSONAL_USER_ID, String.valueOf(userId));
        Activity activity = Robolectric.buildActivity(PersonalCardActivity.class, card).setup().get();
        activity.findViewById(R.id.personal_card_btn_msg).performClick();
        return follow(activity);
    }

    /** Taps the home tile with this title and returns the screen it starts, by class name (follow opens it). */
    public static String openTile(MainActivity main, String title) {
        ListView list = main.findViewById(R.id.main_home_list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (title.equals(((HomepagePlugin) list.getAdapter().getItem(i)).title)) {
                list.performItemClick(null, i, i);
            }
        }
        return shadowOf(main).peekNextStartedActivity().getComponent().getClassName();
    }

    /** The notices the list shows, newest first. */
    public static ArrayList<NoticeBean> notices(NoticeActivity list) {
        ListView view = list.findViewById(R.id.base_listview);
        ArrayList<NoticeBean> result = new ArrayList<>();
        for (int i = 0; i < view.getAdapter().getCount(); i++) {
            Object item = view.getAdapter().getItem(i);
            if (item instanceof NoticeBean) {
                result.add((NoticeBean) item);
            }
        }
        return result;
    }

    /** Delivers a pass-through push as the push service does: SyncPush, Base64, under "Notice". */
    public static void push(String type, TBase data) {
        Context context = RuntimeEnvironment.getApplication();
        SyncPush push = new SyncPush();
        push.pushType = type;
        push.data = ThriftSerializer.serialize(data);
        byte[] bytes = ThriftSerializer.serialize(push).array();
        context.sendBroadcast(new Intent(XGPushBaseReceiver.ACTION_PUSH_MESSAGE).setPackage(context.getPackageName())
                .putExtra(XGPushBaseReceiver.EXTRA_TITLE, "通知")
                .putExtra(XGPushBaseReceiver.EXTRA_CUSTOM_CONTENT, "{\"Notice\":\"" + Base64.encodeToString(bytes, Base64.NO_WRAP) + "\"}"));
        idle();
    }

    /** A photo in the device's gallery. */
    public static String photo(String name, String bytes) throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "DCIM");
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes.getBytes("UTF-8"));
        }
        return file.getAbsolutePath();
    }

    /** The body of a GET, as text. */
    public static String get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses and releases the back key on the screen. */
    public static void pressBack(Activity screen) {
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
    }

    /** Lets requests in flight come back and their callbacks run. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            idle();
            Thread.sleep(50);
        }
    }

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean() && System.currentTimeMillis() < end;) {
            idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }
}
