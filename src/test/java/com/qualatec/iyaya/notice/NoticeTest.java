/*
 * Takes notices through publishing, confirming, receipts, deleting, copying and expanding against
 * a stub server, switching accounts by phone number. openNotices logs out, logs the given phone
 * in, taps the notice tile and returns the list screen. publish builds on it: it fills the editor
 * and optionally answers the class chooser and the album with prepared results. It then taps
 * publish and hands the list the editor's OK result. row picks rows out of the list as laid out.
 * Steps settle, idle or poll because server calls answer later.
 */
package com.qualatec.iyaya.notice;

import static com.qualatec.iyaya.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.qualatec.iyaya.R;
import com.qualatec.iyaya.account.AccountManager;
import com.qualatec.iyaya.data.bean.NoticeBean;
import com.qualatec.iyaya.module.notice.NoticeActivity;
import com.qualatec.iyaya.module.notice.NoticePublishActivity;
import com.qualatec.iyaya.module.stat.UmengEvent;
import com.qualatec.iyaya.ui.MainActivity;
import com.qualatec.iyaya.utils.ImageUrlUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Jobs N1-N7: the notice list, confirming, receipts, deleting, copying, expanding and publishing. */
@RunWith(RobolectricTestRunner.class)
public class NoticeTest {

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
    public void teacherPublishesWithAPhotoToHerClassWhoseParentsAloneSeeIt() throws Exception {
        String text = "明天上午九点开家长会";
        NoticeActivity teacherList = publish("13800000002", text, photo("notice.jpg", "家长会照片"));
        NoticeBean sent = notices(teacherList).get(0);
        assertEquals(text, sent.noticeFeed.content);
        // The photo was uploaded, and its URL serves it back.
        assertEquals(1, sent.noticeFeed.photoURLs.size());
        // Fetching the stored photo path through its full URL must return the body the photo was
        // made with, which shows the upload reached the server.
        assertEquals("家长会照片", get(ImageUrlUtils.getFullUrl(sent.noticeFeed.photoURLs.get(0))));

        // A parent in the publishing teacher's class sees the notice at the top of the list.
        assertEquals(text, notices(openNotices("13900000001")).get(0).noticeFeed.content);
        // 陈老师 teaches the other class.
        assertTrue(notices(openNotices("13800000003")).isEmpty());
    }

    @Test
    public void parentConfirmsReadAndTheTeachersReceiptsCountHisChild() throws Exception {
        publish("13800000002", "请带好水杯", null);

        NoticeActivity parentList = openNotices("13900000001");
        TextView confirm = row(parentList, 0).findViewById(R.id.tv_notice_feedback);
        assertEquals("确认已读", confirm.getText().toString());
        confirm.performClick();
        // The label changes at once on the tap; settle then lets the confirm reach the server
        // before the teacher looks.
        assertEquals("已读", confirm.getText().toString());
        settle();

        NoticeActivity teacherList = openNotices("13800000002");
        TextView receipts = row(teacherList, 0).findViewById(R.id.tv_notice_feedback);
        assertEquals(teacherList.getString(R.string.homework_feedback_check), receipts.getText().toString());
        receipts.performClick();
        Activity feedback = follow(teacherList);
        settle();
        // 大一班 has two children; 王小明's parent has read it.
        assertEquals(String.format(feedback.getString(R.string.notice_feedback_summery), 1, 2),
                ((TextView) feedback.findViewById(R.id.tv_homework_feedback_check_summary)).getText().toString());
    }

    @Test
    public void teacherDeletesHerNotice() throws Exception {
        NoticeActivity list = publish("13800000002", "下周一停课", null);
        row(list, 0).findViewById(R.id.tv_notice_delete).performClick();
        // Deleting asks first; only the dialog's positive button sends the delete.
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The row goes once the server has deleted the notice, and the parent's empty list shows
        // it is gone for everyone.
        waitFor(() -> notices(list).isEmpty());
        assertTrue(notices(openNotices("13900000001")).isEmpty());
    }

    @Test
    public void longPressCopiesTheText() throws Exception {
        NoticeActivity list = publish("13800000002", "春游报名截止周五", null);
        row(list, 0).findViewById(R.id.tv_notice_content).performLongClick();
        idle();
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 0 of the long-press menu copies, and the clipboard must then hold the notice text
        // exactly.
        menu.getListView().performItemClick(null, 0, 0);
        ClipboardManager clipboard = (ClipboardManager) list.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("春游报名截止周五", clipboard.getText().toString());
    }

    @Test
    public void aLongNoticeOpensAndClosesWithItsToggle() throws Exception {
        // Eight short lines are more than the six a collapsed notice shows, so the toggle is
        // offered.
        NoticeActivity list = publish("13800000002", "一\n二\n三\n四\n五\n六\n七\n八", null);
        View row = row(list, 0);
        TextView content = row.findViewById(R.id.tv_notice_content);
        TextView toggle = row.findViewById(R.id.tv_notice_content_expend);
        assertEquals(View.VISIBLE, toggle.getVisibility());
        assertEquals(6, content.getMaxLines());
        toggle.performClick();
        // Expanding lifts the line limit to Integer.MAX_VALUE and switches the toggle's text to
        // the retract string.
        assertEquals(Integer.MAX_VALUE, content.getMaxLines());
        assertEquals(list.getString(R.string.feed_retract), toggle.getText().toString());
    }

    @Test
    public void anEmptyNoticeIsRefused() throws Exception {
        NoticeActivity list = openNotices("13800000002");
        list.findViewById(R.id.titleBar_right_text).performClick();
        NoticePublishActivity publisher = follow(list);
        // The test pauses as publish does before its tap, so the refusal comes from the empty
        // content alone.
        Thread.sleep(600);
        publisher.findViewById(R.id.titleBar_right_text).performClick();
        idle();
        assertEquals(publisher.getString(R.string.confirm_no_content), ShadowToast.getTextOfLatestToast());
        // A refused notice leaves the editor open.
        assertFalse(publisher.isFinishing());
    }

    @Test
    public void receiptsOfAGroupAndClassNoticeFollowTheChosenOption() throws Exception {
        // Options 0 and 1 are the staff group and the first class, in the chooser's order.
        publish("13800000001", "全园大扫除", null, 0, 1);
        NoticeActivity parentList = openNotices("13900000001");
        row(parentList, 0).findViewById(R.id.tv_notice_feedback).performClick();
        settle();

        NoticeActivity teacherList = openNotices("13800000002");
        row(teacherList, 0).findViewById(R.id.tv_notice_feedback).performClick();
        Activity feedback = follow(teacherList);
        settle();
        // It opens on the staff group; the title's popup switches to 大一班.
        feedback.findViewById(R.id.titleBar_title).performClick();
        shadowOf((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).performItemClick(1);
        settle();
        // In the class view, the readers-to-class-size summary must read 1 of 2.
        assertEquals(String.format(feedback.getString(R.string.notice_feedback_summery), 1, 2),
                ((TextView) feedback.findViewById(R.id.tv_homework_feedback_check_summary)).getText().toString());
    }

    @Test
    public void theStaffGroupIsOfferedAfterLoggingInAgain() throws Exception {
        // The first call logs this account in; the second logs it out and in again, after which
        // the staff group must still be offered.
        openNotices("13800000001");
        NoticeActivity list = openNotices("13800000001");
        list.findViewById(R.id.titleBar_right_text).performClick();
        NoticePublishActivity publisher = follow(list);
        publisher.findViewById(R.id.rl_publish_group).performClick();
        Intent chooser = shadowOf(publisher).getNextStartedActivityForResult().intent;
        // The chooser gets every option, in order, as the allClasses string list.
        assertEquals(Arrays.asList("全体教职工", "大一班", "小二班"), chooser.getStringArrayListExtra("allClasses"));
    }

    @Test
    public void aNoticeOfOnePhotoAndNoTextIsPublished() throws Exception {
        // Option 2 is the third entry in the chooser; a notice with a photo and empty text is
        // accepted.
        NoticeActivity list = publish("13800000001", "", photo("only.jpg", "只有照片"), 2);
        NoticeBean sent = notices(list).get(0);
        assertEquals("", sent.noticeFeed.content);
        assertEquals(1, sent.noticeFeed.photoURLs.size());
    }

    @Test
    public void backWithTextAsksBeforeLeavingTheEditor() throws Exception {
        NoticeActivity list = openNotices("13800000002");
        list.findViewById(R.id.titleBar_right_text).performClick();
        NoticePublishActivity publisher = follow(list);
        ((TextView) publisher.findViewById(R.id.webView_publish_work)).setText("写了一半的通知");
        // With unsaved text, back shows a confirm dialog instead of finishing the editor.
        pressBack(publisher);
        assertFalse(publisher.isFinishing());
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(publisher.getString(R.string.notice_back_confirm), shadowOf(ask).getMessage().toString());
    }

    @Test
    public void aReadNoticeIsNotConfirmedAgainAfterTheListRefreshes() throws Exception {
        publish("13800000002", "请带好水杯", null);
        NoticeActivity parentList = openNotices("13900000001");
        String confirmed = "event:" + UmengEvent.NOTICE_CONFIRM_READ;
        // EVENTS is cleared before each tap, so the contains check sees only events from that tap.
        MobclickAgent.EVENTS.clear();
        row(parentList, 0).findViewById(R.id.tv_notice_feedback).performClick();
        settle();
        assertTrue(MobclickAgent.EVENTS.contains(confirmed));

        // pull refreshes the list, so the row below is rebuilt from the server's data; it must
        // keep the read state, and a tap on it must send no second confirm.
        pull(parentList.findViewById(R.id.base_listview));
        MobclickAgent.EVENTS.clear();
        TextView read = row(parentList, 0).findViewById(R.id.tv_notice_feedback);
        assertEquals("已读", read.getText().toString());
        read.performClick();
        settle();
        assertFalse(MobclickAgent.EVENTS.contains(confirmed));
    }

    /**
     * Counts only children that hold a feedback view and returns the one where index reaches zero.
     * Rows not currently laid out are not children, so an index past them fails with "no row".
     */
    private static View row(NoticeActivity list, int index) {
        ListView view = list.findViewById(R.id.base_listview);
        for (int i = 0; i < view.getChildCount(); i++) {
            if (view.getChildAt(i).findViewById(R.id.tv_notice_feedback) != null && index-- == 0) {
                return view.getChildAt(i);
            }
        }
        throw new AssertionError("no row");
    }

    /** Publishes; {@code chosen} are the options ticked in the class chooser (staff group first, then the classes). */
    private NoticeActivity publish(String phone, String text, String photo, Integer... chosen) throws Exception {
        NoticeActivity list = openNotices(phone);
        list.findViewById(R.id.titleBar_right_text).performClick();
        // Peeking leaves the intent queued for follow; the copy is kept so the editor's result can
        // be returned against it at the end.
        Intent publishIntent = shadowOf(list).peekNextStartedActivityForResult().intent;
        NoticePublishActivity publisher = follow(list);
        ((TextView) publisher.findViewById(R.id.webView_publish_work)).setText(text);
        if (chosen.length > 0) {
            publisher.findViewById(R.id.rl_publish_group).performClick();
            Intent chooser = shadowOf(publisher).getNextStartedActivityForResult().intent;
            // The chooser's answer is delivered for its own intent, with the ticked option indexes
            // under chooseClasses.
            shadowOf(publisher).receiveResult(chooser, 4660,
                    new Intent().putIntegerArrayListExtra("chooseClasses", new ArrayList<>(Arrays.asList(chosen))));
        }
        if (photo != null) {
            GridView photos = publisher.findViewById(R.id.gridView_publish_photo);
            // The first photo cell opens the album; its result returns the picked path under
            // selected_pic.
            photos.getChildAt(0).findViewById(R.id.imgView_publish_photo).performClick();
            Intent album = shadowOf(publisher).getNextStartedActivity();
            ArrayList<String> picked = new ArrayList<>();
            picked.add(photo);
            shadowOf(publisher).receiveResult(album, Activity.RESULT_OK, new Intent().putStringArrayListExtra("selected_pic", picked));
        }
        Thread.sleep(600);
        // 发布 takes a tap only when it is enabled.
        assertTrue(publisher.findViewById(R.id.titleBar_right_text).isClickable());
        publisher.findViewById(R.id.titleBar_right_text).performClick();
        // The editor finishes once the publish goes through, and RESULT_OK is what it hands back
        // to the list.
        waitFor(publisher::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(publisher).getResultCode());
        // The list is handed the editor's result against the saved request intent; the wait below
        // covers its reload.
        shadowOf(list).receiveResult(publishIntent, Activity.RESULT_OK, null);
        waitFor(() -> !notices(list).isEmpty());
        return list;
    }

    private NoticeActivity openNotices(String phone) throws Exception {
        // Logging out first lets one test switch between accounts.
        AccountManager.getInstance().logout();
        MainActivity main = logIn(server, phone, "123456");
        settle();
        openTile(main, "通知");
        NoticeActivity list = follow(main);
        settle();
        return list;
    }
}
