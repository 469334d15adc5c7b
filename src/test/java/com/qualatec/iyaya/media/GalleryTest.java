/*
 * Checks the preview reached from the publish screen's photo tiles, and two image viewers that
 * save a picture on a long press. putPhotos registers the media store and adds three photos before
 * each test. The preview test skips the album by answering its request with the three paths
 * directly, deletes the middle photo in the preview and checks what the publish screen keeps. The
 * viewer tests count the files in the public Pictures folder before and after choosing the save
 * entry of the long-press dialog.
 */
package com.qualatec.iyaya.media;

import static com.qualatec.iyaya.AppDriver.pointAtTheProcessServer;
import static com.qualatec.iyaya.AppDriver.clickText;
import static com.qualatec.iyaya.AppDriver.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qualatec.iyaya.R;
import com.qualatec.iyaya.module.feed.classfeed.FeedPublishActivity;
import com.qualatec.iyaya.ui.common.ImageViewPagerActivity;
import com.qualatec.iyaya.ui.common.OriginalAvatarActivity;
import com.qualatec.iyaya.ui.common.PreviewActivity;
import com.qualatec.iyaya.view.PageIndicatorView;
import com.qualatec.iyaya.view.gallery.touchview.GalleryViewPager;
import com.qualatec.iyaya.view.gallery.touchview.UrlTouchImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** Jobs M4 and M5: the publish screen's photo preview with delete, and the image viewers with save. */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    /**
     * JUnit builds a new instance for each test, so this list holds only the current test's three
     * paths.
     */
    private ArrayList<String> photos = new ArrayList<>();

    @Before
    public void putPhotos() throws Exception {
        DeviceMedia.install();
        pointAtTheProcessServer();
        for (String name : new String[]{"a.jpg", "b.jpg", "c.jpg"}) {
            // All three share date 1000; the tests rely on this list's order, not on any album
            // order.
            photos.add(DeviceMedia.addImage("DCIM/Camera", name, 1000));
        }
    }

    private static File[] savedPictures() {
        // listFiles gives null while the folder does not exist yet, which is counted here as no
        // files.
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        return files == null ? new File[0] : files;
    }

    @Test
    public void previewFromThePublishScreenDeletesOneOfThree() throws Exception {
        StubServer server = StubServer.start(0);
        try {
            FeedPublishActivity publish = AlbumTest.openPublish(server);
            AlbumTest.photoGrid(publish).getChildAt(0).findViewById(R.id.imgView_publish_photo).performClick();
            Intent toAlbum = shadowOf(publish).getNextStartedActivityForResult().intent;
            // Answers the album request at once with the three paths under selected_pic, without
            // building the album.
            shadowOf(publish).receiveResult(toAlbum, Activity.RESULT_OK,
                    new Intent().putStringArrayListExtra("selected_pic", new ArrayList<>(photos)));
            // Tile 1 is now the second photo, b.jpg, so the preview opens on it.
            AlbumTest.photoGrid(publish).getChildAt(1).findViewById(R.id.imgView_publish_photo).performClick();

            Intent toPreview = shadowOf(publish).getNextStartedActivityForResult().intent;
            PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, toPreview).setup().get();
            TextView counter = preview.findViewById(R.id.tv_counter);
            assertEquals("2/3", counter.getText().toString());
            preview.findViewById(R.id.tv_delete).performClick();
            idle();
            // Deleting asks for confirmation first; the positive button removes the shown photo,
            // leaving 2 of 2.
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            idle();
            assertEquals("2/2", counter.getText().toString());
            preview.findViewById(R.id.imgBtn_back).performClick();
            // Going back returns the shortened list; the publish screen must drop b.jpg and keep
            // a.jpg and c.jpg in order.
            shadowOf(publish).receiveResult(toPreview, shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());

            assertEquals(Arrays.asList(photos.get(0), photos.get(2)), publish.getPhotoPaths());
        } finally {
            server.stop();
        }
    }

    @Test
    public void galleryOpensAtTheIndexAskedAndSavesThePictureOnALongPress() {
        ArrayList<String> urls = new ArrayList<>();
        for (String photo : photos) {
            urls.add("file://" + photo);
        }
        // page_indicator 2 opens the viewer on the third image and sets the indicator to page 2.
        Intent intent = new Intent().putExtra("page_images", urls).putExtra("page_indicator", 2);
        ImageViewPagerActivity gallery = Robolectric.buildActivity(ImageViewPagerActivity.class, intent).setup().get();
        GalleryViewPager pager = gallery.findViewById(R.id.vPager_image);
        assertEquals(2, pager.getCurrentItem());
        assertEquals(2, ((PageIndicatorView) gallery.findViewById(R.id.pageindicator)).getCurrentPage());

        int before = savedPictures().length;
        // Only pages the pager has laid out are searched; the current page is among them.
        longPressPage(pager, urls.get(2));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "保存");
        idle();
        assertEquals(before + 1, savedPictures().length);
    }

    @Test
    public void avatarViewerSavesTheAvatarOnALongPress() {
        Intent intent = new Intent().putExtra("original_avatar_url", "file://" + photos.get(0));
        OriginalAvatarActivity avatar = Robolectric.buildActivity(OriginalAvatarActivity.class, intent).setup().get();

        int before = savedPictures().length;
        // Long-pressing the avatar view opens a dialog with the same save entry.
        avatar.findViewById(R.id.utiv_avatar).performLongClick();
        idle();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "保存");
        idle();
        assertEquals(before + 1, savedPictures().length);
        // A plain tap on the avatar closes the viewer.
        avatar.findViewById(R.id.utiv_avatar).performClick();
        assertTrue(avatar.isFinishing());
    }

    /**
     * Finds the laid-out pager child showing this URL and long-presses it, then idles so its
     * dialog appears. Every child is cast to UrlTouchImageView, and no match fails the test.
     */
    private static void longPressPage(ViewGroup pager, String url) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            UrlTouchImageView page = (UrlTouchImageView) pager.getChildAt(i);
            if (url.equals(page.getUrl())) {
                page.performLongClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no page " + url);
    }
}
