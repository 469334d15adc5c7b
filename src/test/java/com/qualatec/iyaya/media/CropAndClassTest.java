package com.qualatec.iyaya.media;

import static com.qualatec.iyaya.AppDriver.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.qualatec.iyaya.R;
import com.qualatec.iyaya.ui.common.AlbumActivity;
import com.qualatec.iyaya.ui.common.ChooseClassActivity;
import com.qualatec.iyaya.ui.common.ClipActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs M6 and M7: the album's crop mode with the circle crop, and the class chooser of the publish screens. */
@RunWith(RobolectricTestRunner.class)
public class CropAndClassTest {

    @Test
    public void cropModeReturnsOnePathThatTheCircleCropWrote() throws Exception {
        DeviceMedia.install();
        String photo = DeviceMedia.addImage("DCIM/Camera", "me.jpg", 1000);
        AlbumActivity album = AlbumTest.open(new Intent().putExtra("clip_pic", true));
        GridView grid = album.findViewById(R.id.gv_media_in_folder);
        grid.performItemClick(grid.getChildAt(1), 1, 1);

        Intent toClip = shadowOf(album).getNextStartedActivityForResult().intent;
        assertEquals(photo, toClip.getStringExtra("original_path"));
        ClipActivity clip = Robolectric.buildActivity(ClipActivity.class, toClip).setup().get();
        clip.findViewById(R.id.titleBar_right_text).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(clip).getResultCode());
        String circle = shadowOf(clip).getResultIntent().getStringExtra("circle_path");
        assertTrue(new File(circle).length() > 0);

        shadowOf(album).receiveResult(toClip, Activity.RESULT_OK, shadowOf(clip).getResultIntent());
        idle();
        assertTrue(album.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(album).getResultCode());
        assertEquals(circle, shadowOf(album).getResultIntent().getStringExtra("selected_pic"));
    }

    @Test
    public void chooserReturnsTheClassesTicked() {
        Intent intent = new Intent()
                .putStringArrayListExtra("allClasses", new ArrayList<>(Arrays.asList("大一班", "小二班", "中三班")));
        ChooseClassActivity chooser = Robolectric.buildActivity(ChooseClassActivity.class, intent).setup().get();
        idle();
        ListView list = chooser.findViewById(R.id.list_choose_class);
        for (String name : new String[]{"大一班", "中三班", "大一班", "小二班"}) {
            tap(list, name);
        }
        chooser.findViewById(R.id.titleBar_right_text).performClick();

        assertEquals(4660, shadowOf(chooser).getResultCode());
        assertEquals(Arrays.asList(2, 1), shadowOf(chooser).getResultIntent().getIntegerArrayListExtra("chooseClasses"));
    }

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
