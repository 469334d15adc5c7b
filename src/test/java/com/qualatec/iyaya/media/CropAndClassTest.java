/*
 * Covers two flows. In crop mode the album hands a tapped photo to the clip screen under
 * original_path. When the clip screen answers with the circle_path it wrote, the album finishes
 * with that one path as a string under selected_pic. The class chooser is reached from the notice
 * publish screen after a login: the test ticks classes, hands the chooser's index list back to the
 * publisher, publishes, and reads the stored notice back from the notice list to check which class
 * it went to.
 */
package com.qualatec.iyaya.media;

import static com.qualatec.iyaya.AppDriver.pointAtTheProcessServer;
import static com.qualatec.iyaya.AppDriver.follow;
import static com.qualatec.iyaya.AppDriver.idle;
import static com.qualatec.iyaya.AppDriver.logIn;
import static com.qualatec.iyaya.AppDriver.loggedOut;
import static com.qualatec.iyaya.AppDriver.notices;
import static com.qualatec.iyaya.AppDriver.openTile;
import static com.qualatec.iyaya.AppDriver.settle;
import static com.qualatec.iyaya.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.qualatec.iyaya.R;
import com.qualatec.iyaya.module.notice.NoticeActivity;
import com.qualatec.iyaya.module.notice.NoticePublishActivity;
import com.qualatec.iyaya.ui.MainActivity;
import com.qualatec.iyaya.ui.common.AlbumActivity;
import com.qualatec.iyaya.ui.common.ChooseClassActivity;
import com.qualatec.iyaya.ui.common.ClipActivity;
import com.qualatec.thrift.notice.NoticeFeedV2;
import com.qualatec.util.ClickThrottle;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** Jobs M6 and M7: the album's crop mode with the circle crop, and the class chooser of the notice publish screen. */
@RunWith(RobolectricTestRunner.class)
public class CropAndClassTest {

    @Test
    public void cropModeReturnsOnePathThatTheCircleCropWrote() throws Exception {
        // Sets up the media store inside the test, since this class has no @Before, and adds a
        // single photo dated 1000.
        DeviceMedia.install();
        pointAtTheProcessServer();
        String photo = DeviceMedia.addImage("DCIM/Camera", "me.jpg", 1000);
        // clip_pic switches the album into crop mode; open waits for both tiles, the camera tile
        // and the photo.
        AlbumActivity album = AlbumTest.open(new Intent().putExtra("clip_pic", true));
        GridView grid = album.findViewById(R.id.gv_media_in_folder);
        // Position 1 is the only photo, after the camera tile at 0; in crop mode this item click
        // starts the clip screen for a result.
        grid.performItemClick(grid.getChildAt(1), 1, 1);

        Intent toClip = shadowOf(album).getNextStartedActivityForResult().intent;
        assertEquals(photo, toClip.getStringExtra("original_path"));
        ClipActivity clip = Robolectric.buildActivity(ClipActivity.class, toClip).setup().get();
        // The title bar's right text confirms the crop; the clip screen then writes a file and
        // returns its path under circle_path.
        clip.findViewById(R.id.titleBar_right_text).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(clip).getResultCode());
        String circle = shadowOf(clip).getResultIntent().getStringExtra("circle_path");
        // The length check shows that a non-empty image file was written, not just a path
        // returned.
        assertTrue(new File(circle).length() > 0);

        shadowOf(album).receiveResult(toClip, Activity.RESULT_OK, shadowOf(clip).getResultIntent());
        // idle lets the album handle the clip result before its finish state and result are read.
        idle();
        assertTrue(album.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(album).getResultCode());
        // In crop mode selected_pic holds one string, the cropped file, not the list that a normal
        // pick returns.
        assertEquals(circle, shadowOf(album).getResultIntent().getStringExtra("selected_pic"));
    }

    @Test
    public void theNoticeGoesToTheClassesTickedInTheChooser() throws Exception {
        StubServer server = StubServer.start(0);
        try {
            loggedOut();
            MainActivity main = logIn(server, "13800000001", "123456");
            settle();
            openTile(main, "通知");
            NoticeActivity notices = follow(main);
            settle();
            notices.findViewById(R.id.titleBar_right_text).performClick();
            // peek, unlike get, leaves the started intent queued; publishIntent keeps it to answer
            // the notice screen later.
            Intent publishIntent = shadowOf(notices).peekNextStartedActivityForResult().intent;
            NoticePublishActivity publisher = follow(notices);
            // The director's choice: the staff group first, then the classes.
            publisher.findViewById(R.id.rl_publish_group).performClick();
            Intent toChooser = shadowOf(publisher).getNextStartedActivityForResult().intent;
            // The chooser gets every choice as names in order: the staff group at index 0, then
            // the two classes at 1 and 2.
            assertEquals(Arrays.asList("全体教职工", "大一班", "小二班"), toChooser.getStringArrayListExtra("allClasses"));

            ChooseClassActivity chooser = Robolectric.buildActivity(ChooseClassActivity.class, toChooser).setup().get();
            idle();
            ListView list = chooser.findViewById(R.id.list_choose_class);
            // Ticks 大一班, ticks 小二班, then unticks 大一班, so only 小二班 remains; a repeated tap toggles
            // rather than adds.
            for (String name : new String[]{"大一班", "小二班", "大一班"}) {
                tap(list, name);
            }
            chooser.findViewById(R.id.titleBar_right_text).performClick();
            // The chooser answers with result code 4660 and with indexes into allClasses: [2] is
            // 小二班.
            assertEquals(4660, shadowOf(chooser).getResultCode());
            assertEquals(Arrays.asList(2), shadowOf(chooser).getResultIntent().getIntegerArrayListExtra("chooseClasses"));
            // The publisher gets the same code and data, and must then show the chosen class name.
            shadowOf(publisher).receiveResult(toChooser, 4660, shadowOf(chooser).getResultIntent());
            assertEquals("小二班", ((TextView) publisher.findViewById(R.id.tv_publish_class)).getText().toString());

            // The server keeps the notice for the chosen class alone.
            ((TextView) publisher.findViewById(R.id.webView_publish_work)).setText("明天小二班春游");
            // Sleeps one ClickThrottle interval so the publish tap is not dropped as coming too
            // soon after the earlier taps.
            Thread.sleep(ClickThrottle.THROTTLE_INTERVAL_MS);
            publisher.findViewById(R.id.titleBar_right_text).performClick();
            waitFor(publisher::isFinishing);
            // The publisher's result goes back to the notice screen; the wait ends once that
            // screen's list holds a notice.
            shadowOf(notices).receiveResult(publishIntent, shadowOf(publisher).getResultCode(), null);
            waitFor(() -> !notices(notices).isEmpty());
            NoticeFeedV2 notice = notices(notices).get(0).noticeFeed;
            // One class and no groups: the unticked staff group and 大一班 are absent from the stored
            // notice.
            assertEquals(1, notice.classInfos.size());
            assertEquals("小二班", notice.classInfos.get(0).className);
            assertTrue(notice.groupInfos.isEmpty());
        } finally {
            server.stop();
        }
    }

    /**
     * Clicks the first laid-out row whose class name matches, then idles so the tick takes effect.
     * Rows not yet laid out are not searched, and a row without the name view is skipped. No match
     * fails the test with an AssertionError.
     */
    private static void tap(ListView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView row = list.getChildAt(i).findViewById(R.id.tv_choose_class);
            if (row != null && name.equals(row.getText().toString())) {
                list.getChildAt(i).performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no row " + name);
    }
}
