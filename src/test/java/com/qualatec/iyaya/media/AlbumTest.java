/*
 * Drives the album picker through Robolectric against photos that DeviceMedia puts in an in-memory
 * media store, and checks what the picker hands back to its caller. Before each test, putPhotos
 * registers the store and adds an older and a newer photo in DCIM/Camera. open then builds the
 * album and waits until every grid item has a view, so cell can address tiles by adapter position.
 * The publish-screen test logs in through openPublish, taps the first photo tile, builds the album
 * from the intent that tap started and feeds the album's result back with receiveResult.
 * GalleryTest reuses openPublish and photoGrid.
 */
package com.qualatec.iyaya.media;

import static com.qualatec.iyaya.AppDriver.pointAtTheProcessServer;
import static com.qualatec.iyaya.AppDriver.follow;
import static com.qualatec.iyaya.AppDriver.idle;
import static com.qualatec.iyaya.AppDriver.logIn;
import static com.qualatec.iyaya.AppDriver.loggedOut;
import static com.qualatec.iyaya.AppDriver.settle;
import static com.qualatec.iyaya.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.qualatec.iyaya.R;
import com.qualatec.iyaya.module.feed.classfeed.FeedPublishActivity;
import com.qualatec.iyaya.ui.MainActivity;
import com.qualatec.iyaya.ui.common.AlbumActivity;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Job M1: the album picker over the device's media store, as the publish screen opens it. */
@RunWith(RobolectricTestRunner.class)
public class AlbumTest {

    /**
     * Paths returned by addImage, kept to compare against the paths the album reports; a new pair
     * is made before every test.
     */
    private String older;
    private String newer;

    @Before
    public void putPhotos() throws Exception {
        // install must come before addImage, because addImage inserts through the content resolver
        // under the media store's authority.
        DeviceMedia.install();
        pointAtTheProcessServer();
        // Dates added of 1000 and 2000 give newer the larger value, which puts it first in the
        // album's newest-first grid.
        older = DeviceMedia.addImage("DCIM/Camera", "a.jpg", 1000);
        newer = DeviceMedia.addImage("DCIM/Camera", "b.jpg", 2000);
    }

    /**
     * Builds, starts and resumes the album for the given intent, then polls until the grid has an
     * adapter and one child view per adapter item; once that holds, getChildAt(i) is the view of
     * item i, which cell relies on.
     */
    static AlbumActivity open(Intent intent) throws InterruptedException {
        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class, intent).setup().get();
        GridView grid = album.findViewById(R.id.gv_media_in_folder);
        waitFor(() -> grid.getAdapter() != null && grid.getChildCount() == grid.getAdapter().getCount());
        return album;
    }

    /**
     * Returns the laid-out tile at this grid position, or null for a position that has no child
     * view.
     */
    static View cell(Activity album, int position) {
        return ((GridView) album.findViewById(R.id.gv_media_in_folder)).getChildAt(position);
    }

    /** Logs a teacher in and opens the class feed's publish screen. */
    static FeedPublishActivity openPublish(StubServer server) throws Exception {
        // Starts from a logged-out state so the caller always goes through the login.
        loggedOut();
        MainActivity main = logIn(server, "13800000002", "123456");
        main.findViewById(R.id.main_tab_feed).performClick();
        settle();
        // The feed fragment's title-bar button is found through the fragment's own view, after
        // settle has let the tab switch put it in place; follow(main) then yields the publish
        // screen that this tap started.
        main.getSupportFragmentManager().findFragmentById(R.id.main_feed_container).getView()
                .findViewById(R.id.titleBar_right_btn).performClick();
        return follow(main);
    }

    /** The publish screen's photo tiles, laid out; the last one adds photos. */
    static ViewGroup photoGrid(Activity publish) {
        ViewGroup photos = publish.findViewById(R.id.gridView_publish_photo);
        // Measuring and laying out at a fixed 480 by 800 makes the grid create its tile views, so
        // getChildAt can reach them without a real screen.
        photos.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        photos.layout(0, 0, 480, 800);
        return photos;
    }

    @Test
    public void publishScreenGetsTheTwoPhotosPickedInTheAlbum() throws Exception {
        StubServer server = StubServer.start(0);
        try {
            FeedPublishActivity publish = openPublish(server);
            // With no photos yet, tile 0 is the add tile, so this tap starts the album for a
            // result.
            photoGrid(publish).getChildAt(0).findViewById(R.id.imgView_publish_photo).performClick();

            // getNextStartedActivityForResult takes the intent off the shadow's queue; the same
            // intent is reused below as the request being answered.
            Intent toAlbum = shadowOf(publish).getNextStartedActivityForResult().intent;
            AlbumActivity album = open(toAlbum);
            // Position 0 is the camera tile; the photos follow, newest first.
            cell(album, 1).findViewById(R.id.ll_chk_media_select_wrap).performClick();
            // The tap order, newer then older, is the order the paths come back in.
            cell(album, 2).findViewById(R.id.ll_chk_media_select_wrap).performClick();
            album.findViewById(R.id.btn_media_finish).performClick();
            assertTrue(album.isFinishing());
            // The album's result code and data go to the publish screen as the answer to toAlbum,
            // as the system would deliver them after the album finishes.
            shadowOf(publish).receiveResult(toAlbum, shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());

            assertEquals(Arrays.asList(newer, older), publish.getPhotoPaths());
        } finally {
            server.stop();
        }
    }

    @Test
    public void theCameraTileTakesAPhotoThatComesBackAsTheCameraFile() throws Exception {
        AlbumActivity album = open(new Intent());
        GridView grid = album.findViewById(R.id.gv_media_in_folder);
        // performItemClick rather than a view click, so the grid's item-click listener gets
        // position 0, the camera tile.
        grid.performItemClick(cell(album, 0), 0, 0);

        Intent camera = shadowOf(album).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The file the camera app was told to write; the album must return this same path.
        String shot = ((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath();
        // The camera answers OK with no data, so the path can only come from the EXTRA_OUTPUT the
        // album chose.
        shadowOf(album).receiveResult(camera, Activity.RESULT_OK, null);
        assertTrue(album.isFinishing());
        // The album answers with result code 1, not RESULT_OK (-1), and puts the path under
        // camera_file instead of the selected_pic list that a normal pick returns.
        assertEquals(1, shadowOf(album).getResultCode());
        assertEquals(shot, shadowOf(album).getResultIntent().getStringExtra("camera_file"));
    }

    @Test
    public void aFolderChosenInThePopupShowsOnlyItsPhotosWithoutTheCamera() throws Exception {
        // A third photo in its own folder, dated 3000, so that folder holds the newest photo.
        String other = DeviceMedia.addImage("Pictures/Screenshots", "c.jpg", 3000);
        AlbumActivity album = open(new Intent());
        album.findViewById(R.id.btn_media_folder).performClick();
        // The folder list lives in the application's latest popup window, not in the album's view
        // tree.
        ListView folders = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_pop_album);
        // All photos first, then the folders in order of their newest photo.
        assertEquals(3, folders.getAdapter().getCount());
        // Traced: entry 0 is all photos, entry 1 is Screenshots (newest 3000), entry 2 is Camera
        // (newest 2000).
        View screenshots = folders.getAdapter().getView(1, null, folders);
        assertEquals("Screenshots", ((TextView) screenshots.findViewById(R.id.tv_pop_album)).getText().toString());
        screenshots.findViewById(R.id.rl_pop_album_item).performClick();
        GridView grid = album.findViewById(R.id.gv_media_in_folder);
        // One item, c.jpg, with no camera tile ahead of it.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 1);
        assertEquals(other, grid.getAdapter().getItem(0));
    }

    @Test
    public void aChosenFolderLeavesOutItsSubfolderAndASiblingNamedLikeIt() throws Exception {
        // Camera2 shares the Camera prefix and Trip lies under Camera; with dates 3000 and 4000
        // the popup order is all photos, Trip, Camera2, then Camera at index 3.
        DeviceMedia.addImage("DCIM/Camera2", "c.jpg", 3000);
        DeviceMedia.addImage("DCIM/Camera/Trip", "d.jpg", 4000);
        AlbumActivity album = open(new Intent());
        album.findViewById(R.id.btn_media_folder).performClick();
        ListView folders = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_pop_album);
        View camera = folders.getAdapter().getView(3, null, folders);
        assertEquals("Camera", ((TextView) camera.findViewById(R.id.tv_pop_album)).getText().toString());
        GridView grid = album.findViewById(R.id.gv_media_in_folder);
        // The all-photos adapter is kept so the wait below can tell when choosing the folder has
        // swapped in a new one.
        Object all = grid.getAdapter();
        camera.findViewById(R.id.rl_pop_album_item).performClick();
        waitFor(() -> grid.getAdapter() != all);
        // Only a.jpg and b.jpg, newest first, with no camera tile: neither c.jpg in Camera2 nor
        // d.jpg in Camera/Trip counts as inside Camera.
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals(Arrays.asList(newer, older), Arrays.asList(grid.getAdapter().getItem(0), grid.getAdapter().getItem(1)));
    }

    @Test
    public void withOneMoreAllowedASecondTapIsRefused() throws Exception {
        // With 8 already counted as selected, the album allows one more here, as the toast text
        // and the single returned path show.
        AlbumActivity album = open(new Intent().putExtra("selected_pic_count", 8));
        cell(album, 1).findViewById(R.id.ll_chk_media_select_wrap).performClick();
        cell(album, 2).findViewById(R.id.ll_chk_media_select_wrap).performClick();
        // idle runs queued main-thread work so the refusal toast exists before it is read.
        idle();

        assertFalse(((CheckBox) cell(album, 2).findViewById(R.id.chk_media_select)).isChecked());
        assertEquals("最多只能选择1张", ShadowToast.getTextOfLatestToast());
        album.findViewById(R.id.btn_media_finish).performClick();
        // Only the first tap, on the newer photo, made it into the selected_pic list.
        assertEquals(Arrays.asList(newer), shadowOf(album).getResultIntent().getStringArrayListExtra("selected_pic"));
    }
}
