/*
 * Runs the video picker and the recorder as a chat screen starts them. fromChatsMorePanel logs in,
 * opens the chat with user 401, opens the "more" panel, taps one of its items and returns the
 * intent that tap started. Each test builds the started screen from that intent and reads back the
 * result it sets. A StubServer is started before each test, with the session logged out, and
 * stopped after it.
 */
package com.qualatec.iyaya.media;

import static com.qualatec.iyaya.AppDriver.chatFromCard;
import static com.qualatec.iyaya.AppDriver.idle;
import static com.qualatec.iyaya.AppDriver.logIn;
import static com.qualatec.iyaya.AppDriver.loggedOut;
import static com.qualatec.iyaya.AppDriver.pointAt;
import static com.qualatec.iyaya.AppDriver.waitFor;
import static com.qualatec.iyaya.AppDriver.waitForAddressBook;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.TextView;

import com.qualatec.iyaya.R;
import com.qualatec.iyaya.ui.common.RecorderActivity;
import com.qualatec.iyaya.ui.common.VideoActivity;
import com.qualatec.iyaya.ui.common.VideoItem;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Jobs M2 and M3: the video picker and the short-video recorder, as the chat screen opens them. */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    /**
     * Started fresh for each test and stopped in stopServer, so nothing carries over between
     * tests.
     */
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        loggedOut();
        // The picker tests open their screens without a login: the first screen keeps the upload address.
        pointAt(server);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** A teacher opens the chat with a parent (user 401) and taps this item of the "more" panel. */
    private Intent fromChatsMorePanel(int item) throws Exception {
        logIn(server, "13800000002", "123456");
        // The chat is opened from the contact card, so the address book must include user 401
        // first.
        waitForAddressBook(server, 401);
        Activity chat = chatFromCard(401);
        chat.findViewById(R.id.pic_choose_layout).performClick();
        idle();
        GridView more = chat.findViewById(R.id.input_more_gridview);
        // The item view is built straight from the adapter, without layout, and its image is
        // tapped: index 2 starts the video picker, index 1 the recorder.
        more.getAdapter().getView(item, null, more).findViewById(R.id.chat_more_item_image).performClick();
        return shadowOf(chat).getNextStartedActivityForResult().intent;
    }

    @Test
    public void pickerReturnsTheVideoWithItsDurationAndRefusesOneOverTenMegabytes() throws Exception {
        DeviceMedia.install();
        // 10 MiB plus one byte is 10,485,761 bytes, just over the ten megabytes in the test name;
        // the 2048-byte clip runs 12,500 ms.
        String big = DeviceMedia.addVideo("DCIM/Camera", "big.mp4", 10 * 1024 * 1024 + 1, 60000);
        String clip = DeviceMedia.addVideo("DCIM/Camera", "clip.mp4", 2048, 12500);
        VideoActivity picker = Robolectric.buildActivity(VideoActivity.class, fromChatsMorePanel(2)).setup().get();
        GridView grid = picker.findViewById(R.id.gv_media_in_folder);
        // Two tiles, with no camera tile ahead of them as the photo album has.
        waitFor(() -> grid.getAdapter() != null && grid.getChildCount() == 2);

        // Both videos may share a date in seconds, so the grid order is not fixed; bigAt finds the
        // big one, and 1 - bigAt is the other.
        int bigAt = big.equals(((VideoItem) grid.getAdapter().getItem(0)).path) ? 0 : 1;
        grid.getChildAt(bigAt).findViewById(R.id.ll_chk_media_select_wrap).performClick();
        idle();
        assertFalse(((CheckBox) grid.getChildAt(bigAt).findViewById(R.id.chk_media_select)).isChecked());
        // The refusal shows both as the box left unticked and as the toast text from the string
        // resource.
        assertEquals(picker.getString(R.string.chat_video_temporary_does_not), ShadowToast.getTextOfLatestToast());

        grid.getChildAt(1 - bigAt).findViewById(R.id.ll_chk_media_select_wrap).performClick();
        picker.findViewById(R.id.btn_media_finish).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        @SuppressWarnings("unchecked")
        List<VideoItem> videos = (List<VideoItem>) shadowOf(picker).getResultIntent().getSerializableExtra("selected_video");
        assertEquals(1, videos.size());
        assertEquals(clip, videos.get(0).path);
        assertEquals(12500, videos.get(0).duration);
    }

    @Test
    public void recorderReturnsThePathAndTheSecondsRecordedInMilliseconds() throws Exception {
        RecorderActivity recorder = Robolectric.buildActivity(RecorderActivity.class, fromChatsMorePanel(1)).setup().get();
        SurfaceView surface = recorder.findViewById(R.id.surface_recorder);
        // The preview surface comes up, as the system reports it.
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(surface.getHolder());
        }
        recorder.findViewById(R.id.btn_recorder).performClick();
        idle();
        // Advances the main looper clock one second at a time so each countdown tick runs; after
        // three ticks the countdown reads 7.
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertEquals("7", ((TextView) recorder.findViewById(R.id.tv_recorder_countdown)).getText().toString());
        // The second tap stops the recording, and the recorder finishes with its result.
        recorder.findViewById(R.id.btn_recorder).performClick();

        assertTrue(recorder.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(recorder).getResultCode());
        Intent result = shadowOf(recorder).getResultIntent();
        assertTrue(result.getStringExtra("videoPath").endsWith(".mp4"));
        // Three seconds were recorded, reported as 3 × 1000 = 3000 ms under duration.
        assertEquals(3000, result.getIntExtra("duration", 0));
    }
}
