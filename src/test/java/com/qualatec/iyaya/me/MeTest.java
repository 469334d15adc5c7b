/*
 * Robolectric tests that drive the me tab, settings, password, avatar, feedback, update and share
 * screens through real clicks, then check both what the screens show and what the stub server's
 * store recorded. Each test gets its own StubServer in the server field, started before the test
 * and stopped after it, and loggedOut is called right after each start. Most tests enter through
 * meTab, which logs in with the shared password and opens the me tab; the rest reach login
 * themselves. Account state is read from the AccountManager singleton and cached images from the
 * ImageLoader singleton, so both outlive any one screen.
 */
package com.qualatec.iyaya.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.qualatec.iyaya.AppDriver.*;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.qualatec.clipboard.CryptoUtil;
import com.qualatec.iyaya.R;
import com.qualatec.iyaya.account.AccountManager;
import com.qualatec.iyaya.ui.LoginActivity;
import com.qualatec.iyaya.ui.MainActivity;
import com.qualatec.iyaya.jsbridge.WebActivity;
import com.qualatec.iyaya.ui.common.AlbumActivity;
import com.qualatec.iyaya.ui.me.SwitchUserActivity;
import com.qualatec.iyaya.utils.ImageUrlUtils;
import com.qualatec.thrift.account.ChangeUserInfoReq;
import com.qualatec.thrift.common.CommonException;
import com.qualatec.thrift.common.ErrorCode2;
import com.umeng.fb.f.k;
import com.umeng.update.c_2;
import com.umeng.update.o;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.media.BaseShareContent;

import java.io.File;
import java.io.FileOutputStream;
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

import stubserver.Store;
import stubserver.StubServer;

/** Jobs A5-A12, A16: the me tab and the account screens, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class MeTest {

    /**
     * Created anew for each test by startServer. Tests read its store to see what a screen sent,
     * and register handlers on it to make calls fail.
     */
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        loggedOut();
    }

    @After
    public void stopServer() {
        // JUnit runs @After even when a test fails, so each server is stopped before the next
        // test's startServer creates a new one.
        server.stop();
    }

    /** Logs in and shows the main screen's me tab. */
    private MainActivity meTab(String phone) throws InterruptedException {
        // All accounts used through this helper log in with the same password. For the first-login
        // account, logIn hands back a set-password screen instead, so that test calls logIn
        // directly.
        MainActivity main = logIn(server, phone, "123456");
        main.findViewById(R.id.main_tab_me).performClick();
        idle();
        return main;
    }

    /** Opens the profile, taps the avatar and hands back a cropped picture as the album does; returns the album's intent. */
    private static Intent chooseAvatar(MainActivity main) throws Exception {
        main.findViewById(R.id.lv_user_info).performClick();
        Activity details = follow(main);
        details.findViewById(R.id.user_image_avatar).performClick();
        // The avatar tap starts the album. Its intent is kept so the result can be delivered
        // against it, and so callers can check its target and extras.
        Intent album = shadowOf(details).getNextStartedActivity();
        // The cropped file holds exactly three bytes; the album test later recognises the fetched
        // copy by that length of 3.
        File cropped = new File(details.getCacheDir(), "circle.jpg");
        try (FileOutputStream out = new FileOutputStream(cropped)) {
            out.write(new byte[]{1, 2, 3});
        }
        // The details screen gets an OK result for the album request, carrying the file's path
        // under selected_pic. What that screen then does, an upload or a toast, is what the
        // callers wait for.
        shadowOf(details).receiveResult(album, Activity.RESULT_OK, new Intent().putExtra("selected_pic", cropped.getPath()));
        return album;
    }

    /**
     * A view of another type would fail the cast here.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void parentSwitchesToHerOtherChildAndLandsOnTheMeTab() throws Exception {
        // This account has more than one child, and the switcher lists a row per role; the loop
        // clicks the row whose name matches.
        MainActivity main = meTab("13900000002");
        assertEquals("赵小红家长", text(main, R.id.tv_user_name));
        main.findViewById(R.id.trans_user_role).performClick();
        SwitchUserActivity switcher = follow(main);
        ListView list = switcher.findViewById(R.id.list_choose_class);
        idle();
        // Rows are built straight from the adapter with no convertView, so each row exists even if
        // the list has not laid it out. Rows without the name view are passed over by the null
        // check.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            TextView name = row.findViewById(R.id.tv_choose_class);
            if (name != null && "赵小刚家长".contentEquals(name.getText())) {
                row.findViewById(R.id.ll_item_choose_class).performClick();
            }
        }
        // The switcher finishing marks the point where the next screen has been started.
        waitFor(switcher::isFinishing);

        // Peeking leaves the intent queued, so it is still there for follow on the next line.
        Intent next = shadowOf(switcher).peekNextStartedActivity();
        assertEquals(MainActivity.TAB_ME, next.getIntExtra(MainActivity.EXTRA_TAB, 0));
        MainActivity after = follow(switcher);
        assertEquals(View.VISIBLE, after.findViewById(R.id.main_me_container).getVisibility());
        assertEquals("赵小刚家长", text(after, R.id.tv_user_name));
    }

    /** The latest dialog's button or row with this text is clicked. */
    private static void tapInDialog(String text) {
        idle();
        // The first idle lets the dialog appear and the second lets the chosen action run. The
        // assert fails when clickText returns false, so a missing label is reported here rather
        // than later.
        assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text));
        idle();
    }

    @Test
    public void logOutFromTheMeTabReturnsToLogin() throws Exception {
        MainActivity main = meTab("13900000001");
        main.findViewById(R.id.item_exitlogin).performClick();
        tapInDialog("退出登录");
        // After logout the screen started next must be login, and the account manager must report
        // no login.
        assertTrue(follow(main) instanceof LoginActivity);
        assertFalse(AccountManager.getInstance().isLoggedIn());
    }

    @Test
    public void theLogoutSheetClosesWhenTheScreenIsRecreated() throws Exception {
        MainActivity first = meTab("13900000001");
        // A second MainActivity is built from the first one's intent so that the test holds a
        // controller it can recreate.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, first.getIntent()).setup();
        screen.get().findViewById(R.id.item_exitlogin).performClick();
        idle();
        // recreate destroys and rebuilds the activity as on a configuration change. The fragment
        // manager restores fragments still added, so no fragment under the ActionSheetDialog tag
        // means the sheet was dismissed.
        screen.recreate();
        idle();
        assertNull(screen.get().getSupportFragmentManager().findFragmentByTag("ActionSheetDialog"));
        // The rebuilt screen must still open the sheet and log out.
        screen.get().findViewById(R.id.item_exitlogin).performClick();
        tapInDialog("退出登录");
        assertFalse(AccountManager.getInstance().isLoggedIn());
    }

    @Test
    public void changePasswordRefusesAWrongOldOneThenLogsOutAndTheNewOneWorks() throws Exception {
        MainActivity main = meTab("13900000001");
        main.findViewById(R.id.lv_common_set).performClick();
        Activity settings = follow(main);
        settings.findViewById(R.id.item_changepsw).performClick();
        Activity change = follow(settings);

        ((TextView) change.findViewById(R.id.old_psw)).setText("000000");
        ((TextView) change.findViewById(R.id.newpsw)).setText("abcdef");
        // The old password typed here is wrong. The dialog that shows is taken as the refusal, and
        // the stored password must still be the encrypted original.
        change.findViewById(R.id.confirm_psw).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The store keeps passwords as CryptoUtil.encrypt output, so encrypted values are
        // compared, not plain text.
        assertEquals(CryptoUtil.encrypt("123456"), server.store.account("13900000001").password);

        ((TextView) change.findViewById(R.id.old_psw)).setText("123456");
        change.findViewById(R.id.confirm_psw).performClick();
        // With the right old password the screen finishes and leads to login. Logging in with the
        // new one at the end shows the store took it.
        waitFor(change::isFinishing);
        assertTrue(follow(change) instanceof LoginActivity);
        assertFalse(AccountManager.getInstance().isLoggedIn());
        assertTrue(logIn(server, "13900000001", "abcdef") instanceof MainActivity);
    }

    @Test
    public void forgotPasswordRefusesAWrongCodeThenSetsTheNewPassword() throws Exception {
        pointAt(server);
        LoginActivity login = (LoginActivity) launch();
        ((TextView) login.findViewById(R.id.edit_login_username)).setText("13900000001");
        login.findViewById(R.id.tv_login_forget).performClick();
        Activity forget = follow(login);
        forget.findViewById(R.id.btn_auth_getauth).performClick();
        // Asking for a code adds an entry to the store's verifications, and the test takes the
        // code from the first value.
        waitFor(() -> !server.store.verifications.isEmpty());
        settle();
        // The wrong code always differs from the real one: if the server issued 000000 the test
        // types 111111, otherwise it types 000000.
        String code = server.store.verifications.values().iterator().next().code;

        ((TextView) forget.findViewById(R.id.edit_authnumber)).setText(code.equals("000000") ? "111111" : "000000");
        forget.findViewById(R.id.btn_auth_next).performClick();
        waitFor(() -> "您输入的验证码错误！".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal shows only as a toast; the screen staying open shows the flow did not move
        // on.
        assertFalse(forget.isFinishing());

        ((TextView) forget.findViewById(R.id.edit_authnumber)).setText(code);
        forget.findViewById(R.id.btn_auth_next).performClick();
        waitFor(forget::isFinishing);
        Activity reset = follow(forget);
        ((TextView) reset.findViewById(R.id.edit_set_password)).setText("newpass1");
        ((TextView) reset.findViewById(R.id.edit_set_password_2)).setText("newpass1");
        // Both fields hold the same value. After the screen hands back to login, the stored
        // password is compared in encrypted form.
        reset.findViewById(R.id.btn_sure).performClick();
        waitFor(reset::isFinishing);
        assertTrue(follow(reset) instanceof LoginActivity);
        assertEquals(CryptoUtil.encrypt("newpass1"), server.store.account("13900000001").password);
    }

    @Test
    public void firstLoginSetsAPasswordThenSkipsTheAvatarToTheMainScreen() throws Exception {
        Activity set = logIn(server, "13900000003", "123456");
        ((TextView) set.findViewById(R.id.edit_set_password)).setText("mypass12");
        ((TextView) set.findViewById(R.id.edit_set_password_2)).setText("mypass12");
        // After confirming, the store must clear firstLogin and hold the new password encrypted.
        set.findViewById(R.id.btn_sure).performClick();
        waitFor(set::isFinishing);
        assertFalse(server.store.account("13900000003").firstLogin);
        assertEquals(CryptoUtil.encrypt("mypass12"), server.store.account("13900000003").password);

        Activity avatar = follow(set);
        // The title bar's right text leaves the avatar screen without choosing one and must lead
        // to the main screen.
        avatar.findViewById(R.id.titleBar_right_text).performClick();
        assertTrue(follow(avatar) instanceof MainActivity);
    }

    @Test
    public void avatarFromTheAlbumsCropGoesToTheServer() throws Exception {
        // The album must be AlbumActivity and be asked to clip via clip_pic. The default of false
        // makes a missing extra fail the check.
        Intent album = chooseAvatar(meTab("13900000001"));
        assertEquals(AlbumActivity.class.getName(), album.getComponent().getClassName());
        assertTrue(album.getBooleanExtra("clip_pic", false));

        // The user is looked up by the account manager's current id, so the upload must reach the
        // logged-in user.
        Store.User user = server.store.users.get(AccountManager.getInstance().getCurrentUserId());
        // The upload finishes in the background. The test waits first until the store has any
        // avatar, then until the account manager's avatar url equals it.
        waitFor(() -> !user.avatar.isEmpty());
        waitFor(() -> user.avatar.equals(AccountManager.getInstance().getAvatarUrl()));
        // The profile shows it: the image loader fetched the uploaded file from where it is served.
        waitFor(() -> {
            // The stored value is turned into a full url with ImageUrlUtils and looked up in the
            // disk cache. A length of 3 matches the file written in chooseAvatar, so the profile
            // fetched the uploaded bytes back from the server.
            File shown = ImageLoader.getInstance().getDiskCache().get(ImageUrlUtils.getImageUrl(user.avatar));
            return shown != null && shown.length() == 3;
        });
    }

    @Test
    public void avatarTheServerRefusesLeavesTheAccountWithTheOldOne() throws Exception {
        // Every ChangeUserInfoReq this server receives is answered by throwing a CommonException.
        server.on(ChangeUserInfoReq.class, (call, req) -> {
            throw new CommonException(ErrorCode2.Error, "修改失败");
        });
        MainActivity main = meTab("13900000001");
        // The avatar url is read before the change so it can be compared after the failure.
        String old = AccountManager.getInstance().getAvatarUrl();
        chooseAvatar(main);
        waitFor(() -> "上传服务器出错".equals(ShadowToast.getTextOfLatestToast()));
        settle();
        // settle runs after the toast, so the check would also see an avatar change made after the
        // error.
        assertEquals(old, AccountManager.getInstance().getAvatarUrl());
    }

    @Test
    public void settingsKeepTheAutoPlaySwitchAndOpenTheAboutPage() throws Exception {
        MainActivity main = meTab("13900000001");
        main.findViewById(R.id.lv_common_set).performClick();
        Activity settings = follow(main);
        CompoundButton play = settings.findViewById(R.id.schBtn_commonset_play_control);
        // The switch starts off, and one click turns it on.
        assertFalse(play.isChecked());
        play.performClick();

        // Settings are opened again from the main screen. The checked state on the new screen
        // therefore has to come from saved state, not from the old screen's views.
        main.findViewById(R.id.lv_common_set).performClick();
        Activity again = follow(main);
        assertTrue(((CompoundButton) again.findViewById(R.id.schBtn_commonset_play_control)).isChecked());

        again.findViewById(R.id.item_aboutyunbaobei).performClick();
        WebActivity about = follow(again);
        // The url the web view last loaded must match exactly.
        assertEquals("http://h5.kidcare.example/about.html", shadowOf((WebView) about.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void settingsShowTheWholeSizeOfTheImageCache() throws Exception {
        MainActivity main = meTab("13900000001");
        // The cache is cleared and its directory made again, so the size shown counts only the one
        // file written here.
        ImageLoader.getInstance().clearDiskCache();
        File cache = ImageLoader.getInstance().getDiskCache().getDirectory();
        cache.mkdirs();
        // The file holds 2 * 1024 * 1024 = 2097152 zero bytes, and the screen must show 2.00MB.
        // The size is therefore counted in units of 1024 * 1024.
        try (FileOutputStream out = new FileOutputStream(new File(cache, "photo"))) {
            out.write(new byte[2 * 1024 * 1024]);
        }
        main.findViewById(R.id.lv_common_set).performClick();
        Activity settings = follow(main);
        assertEquals("当前缓存:2.00MB", text(settings, R.id.current_cachesize));
    }

    @Test
    public void anOfferedUpdateIsShownAndInstalledOnConfirm() throws Exception {
        o offer = new o("2048", "2.0", "修复问题");
        // The static OFFER is set before the main screen opens and put back to null in finally.
        // Other tests in the same JVM do not see it, even when an assert fails.
        c_2.OFFER = offer;
        try {
            MainActivity main = meTab("13900000001");
            main.findViewById(R.id.lv_common_set).performClick();
            Activity settings = follow(main);
            // Both the version text and the dialog message carry values passed to the offer above.
            assertEquals("当前有可更新的版本：V2.0", text(settings, R.id.version_name));
            settings.findViewById(R.id.item_checkversion).performClick();
            idle();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(shadowOf(dialog).getMessage().toString().contains("修复问题"));
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
            // Confirming must place this same offer in c_2.INSTALLED.
            assertEquals(offer, c_2.INSTALLED);
        } finally {
            c_2.OFFER = null;
        }
    }

    @Test
    public void feedbackRefusesEmptyTextAndKeepsARealOne() throws Exception {
        MainActivity main = meTab("13900000001");
        main.findViewById(R.id.feedback).performClick();
        Activity feedback = follow(main);
        // replies is read once and checked after each send. The size kept here is where a new
        // entry must appear.
        List<k> replies = new com.umeng.fb.a_2(feedback).b().replies;
        int before = replies.size();

        // The send text is not clickable while empty; the screen checks the text all the same.
        assertFalse(feedback.findViewById(R.id.titleBar_right_text).isClickable());
        // performClick runs the listener even on a view that is not clickable. Empty text must
        // give the no-input toast and add no reply.
        feedback.findViewById(R.id.titleBar_right_text).performClick();
        idle();
        assertEquals(feedback.getString(R.string.commit_no_input), ShadowToast.getTextOfLatestToast());
        assertEquals(before, replies.size());

        // The log switch command is answered, not sent.
        ((TextView) feedback.findViewById(R.id.input)).setText("@log on");
        // The log switch command gets its own toast and still adds no reply.
        feedback.findViewById(R.id.titleBar_right_text).performClick();
        idle();
        assertEquals(feedback.getString(R.string.activity_feecback_eggs), ShadowToast.getTextOfLatestToast());
        assertEquals(before, replies.size());

        ((TextView) feedback.findViewById(R.id.input)).setText("相册加载太慢");
        feedback.findViewById(R.id.titleBar_right_text).performClick();
        // The check comes straight after the click with no idle. The real message is stored with
        // extra information after a newline, and the screen finishes.
        assertTrue(replies.get(before).content.startsWith("相册加载太慢\n附加信息:"));
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void shareOffersTheAppOnTheFourPlatforms() throws Exception {
        MainActivity main = meTab("13900000001");
        main.findViewById(R.id.bt_share_title).performClick();
        // The last list in SHARED is checked. It must hold four contents, each with the app's
        // share title and target url.
        List<BaseShareContent> shared = UMSocialService.SHARED.get(UMSocialService.SHARED.size() - 1);
        assertEquals(4, shared.size());
        for (BaseShareContent content : shared) {
            assertEquals(main.getString(R.string.share_title), content.title);
            assertEquals(main.getString(R.string.share_target_url), content.targetUrl);
        }
    }
}
