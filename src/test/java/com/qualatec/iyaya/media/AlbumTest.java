package com.qualatec.iyaya.media;

import static com.qualatec.iyaya.AppDriver.idle;
import static com.qualatec.iyaya.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;

import com.qualatec.iyaya.R;
import com.qualatec.iyaya.ui.common.AlbumActivity;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job M1: the album picker over the device's media store. */
@RunWith(RobolectricTestRunner.class)
public class AlbumTest {

    private String older;
    private String newer;

    @Before
    public void putPhotos() throws Exception {
        DeviceMedia.install();
        older = DeviceMedia.addImage("DCIM/Camera", "a.jpg", 1000);
        newer = DeviceMedia.addImage("DCIM/Camera", "b.jpg", 2000);
    }

    static AlbumActivity open(Intent intent) throws InterruptedException {
        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class, intent).setup().get();
        GridView grid = album.findViewById(R.id.gv_media_in_folder);
        waitFor(() -> grid.getAdapter() != null && grid.getChildCount() == grid.getAdapter().getCount());
        return album;
    }

    static View cell(Activity album, int position) {
        return ((GridView) album.findViewById(R.id.gv_media_in_folder)).getChildAt(position);
    }

    @Test
    public void picksTwoPhotosAndReturnsBothPaths() throws Exception {
        AlbumActivity album = open(new Intent().putExtra("selected_pic_count", 0));
        // Position 0 is the camera tile; the photos follow, newest first.
        cell(album, 1).findViewById(R.id.ll_chk_media_select_wrap).performClick();
        cell(album, 2).findViewById(R.id.ll_chk_media_select_wrap).performClick();
        album.findViewById(R.id.btn_media_finish).performClick();

        assertTrue(album.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(album).getResultCode());
        assertEquals(Arrays.asList(newer, older), shadowOf(album).getResultIntent().getStringArrayListExtra("selected_pic"));
    }

    @Test
    public void withOneMoreAllowedASecondTapIsRefused() throws Exception {
        AlbumActivity album = open(new Intent().putExtra("selected_pic_count", 8));
        cell(album, 1).findViewById(R.id.ll_chk_media_select_wrap).performClick();
        cell(album, 2).findViewById(R.id.ll_chk_media_select_wrap).performClick();
        idle();

        assertFalse(((CheckBox) cell(album, 2).findViewById(R.id.chk_media_select)).isChecked());
        assertEquals("最多只能选择1张", ShadowToast.getTextOfLatestToast());
        album.findViewById(R.id.btn_media_finish).performClick();
        assertEquals(Arrays.asList(newer), shadowOf(album).getResultIntent().getStringArrayListExtra("selected_pic"));
    }
}
