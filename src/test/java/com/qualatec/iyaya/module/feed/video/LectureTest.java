/*
 * Drives the parent-lecture player against a stub server. Each test sets the active network type,
 * logs a parent in and opens the player, waiting until it has fetched its lecture. It then taps
 * buttons and checks the screen, the favourites and history screens, and the server's store.
 * Before each test the media player shadow is given the current lecture's video length. The
 * player's controller is kept in a field so teardown can pause, stop and destroy it before the
 * server stops.
 */
package com.qualatec.iyaya.module.feed.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.qualatec.iyaya.AppDriver.*;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.qualatec.iyaya.R;
import com.qualatec.iyaya.account.AccountManager;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.util.DataSource;

import stubserver.LectureCommands;
import stubserver.Store;
import stubserver.StubServer;

/** Jobs V1-V5: the parent lecture from the class feed's header, its favourite, history and favourites. */
@RunWith(RobolectricTestRunner.class)
public class LectureTest {

    private StubServer server;
    private Store.Lecture current;
    private ActivityController<PlayerActivity> controller;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        loggedOut();
        // The test expects the player to open the lecture at index 1 of the store; the media info
        // below is registered for it.
        current = server.store.lectures.get(1);
        // The device can play the current lecture's video file: 12:30 long.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(LectureCommands.videoUrl(server, current.videoId)),
                new ShadowMediaPlayer.MediaInfo(750000, 0));
    }

    @After
    public void stopServer() {
        // Closing the player stops its progress timer.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        server.stop();
    }

    /** Logs a parent in on this network and opens the player as the class feed's header does. */
    private PlayerActivity openPlayer(int networkType) throws Exception {
        // The player chooses between preparing at once and asking first by the active network
        // type, so the network is set before the activity exists.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                networkType, 0, true, NetworkInfo.State.CONNECTED));
        android.app.Activity main = logIn(server, "13900000001", "123456");
        controller = Robolectric.buildActivity(PlayerActivity.class, new Intent(main, PlayerActivity.class)).setup();
        PlayerActivity player = controller.get();
        // setup() returns before the lecture request has answered, so the test polls the lecture
        // field before reading the screen.
        waitFor(() -> player.lecture != null);
        return player;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void theCurrentLecturePlaysOnceItIsPrepared() throws Exception {
        PlayerActivity player = openPlayer(ConnectivityManager.TYPE_WIFI);
        assertEquals(current.title, text(player.getWindow().getDecorView(), R.id.lecture_title_tv));
        // On Wi-Fi the video is prepared at once; its length shows when it is ready.
        waitFor(() -> player.playerReady);
        assertEquals("12:30", text(player.getWindow().getDecorView(), R.id.total_duration));

        player.findViewById(R.id.button_play).performClick();
        assertTrue(player.player.isPlaying());
        assertEquals(View.GONE, player.findViewById(R.id.imageview_cover).getVisibility());
    }

    @Test
    public void offWifiThePlayerAsksFirstAndPlaysAfterTheConfirm() throws Exception {
        PlayerActivity player = openPlayer(ConnectivityManager.TYPE_MOBILE);
        // settle gives the player time to prepare if it were going to, so the false below shows
        // that it waits off Wi-Fi.
        settle();
        assertFalse(player.playerReady);

        player.findViewById(R.id.button_play).performClick();
        idle();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(player.getString(R.string.play_confirm_hint), shadowOf(confirm).getMessage().toString());
        assertFalse(player.player.isPlaying());

        // The confirm only starts preparation, so playback begins later and is polled rather than
        // asserted at once.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> player.player.isPlaying());
    }

    @Test
    public void aLectureIsFavouritedAndUnfavouritedOnTheServer() throws Exception {
        PlayerActivity player = openPlayer(ConnectivityManager.TYPE_WIFI);
        long userId = AccountManager.getInstance().getCurrentUserId();

        player.findViewById(R.id.favorite_press).performClick();
        // The test waits for favoriteRequested to turn false so the server's answer has arrived
        // before the store and label are checked.
        waitFor(() -> !player.favoriteRequested);
        // The store keeps one list of lecture ids per user id; after one tap it holds just the
        // current lecture.
        assertEquals(Collections.singletonList(current.id), server.store.lectureFavorites.get(userId));
        assertEquals("已收藏", text(player.getWindow().getDecorView(), R.id.collect_text));

        // A second tap reverses the first and leaves the user's list empty rather than removing
        // the key, which isEmpty below relies on.
        player.findViewById(R.id.favorite_press).performClick();
        waitFor(() -> !player.favoriteRequested);
        assertTrue(server.store.lectureFavorites.get(userId).isEmpty());
        assertEquals("加入收藏", text(player.getWindow().getDecorView(), R.id.collect_text));
    }

    @Test
    public void theHistoryListsTheLectureFetchedForPlaying() throws Exception {
        PlayerActivity player = openPlayer(ConnectivityManager.TYPE_WIFI);
        player.findViewById(R.id.histroy_icon).performClick();
        LectureHistoryActivity history = follow(player);
        ListView list = history.findViewById(R.id.xlv_lecture_history);
        // The history loads after the screen opens, so the test polls the row count before it
        // compares titles.
        waitFor(() -> titles(list).size() == 1);

        assertEquals(Arrays.asList(current.title), titles(list));
    }

    @Test
    public void favouritesListTheFavouritedLectureAndOpenItInThePlayer() throws Exception {
        PlayerActivity player = openPlayer(ConnectivityManager.TYPE_WIFI);
        player.findViewById(R.id.favorite_press).performClick();
        waitFor(() -> !player.favoriteRequested);

        player.findViewById(R.id.collect_icon).performClick();
        MyFavoritesActivity favorites = follow(player);
        ListView list = favorites.findViewById(R.id.xlv_favorite_lecture);
        waitFor(() -> titles(list).size() == 1);
        assertEquals(Arrays.asList(current.title), titles(list));

        // List positions include header views, so getHeaderViewsCount() is the first data row; a
        // null view is enough because only the started intent is checked.
        list.performItemClick(null, list.getHeaderViewsCount(), 0);
        // The favourites screen starts the player with the lecture bean as a serializable extra,
        // whose lectureId must be the favourited one.
        Intent next = shadowOf(favorites).getNextStartedActivity();
        assertEquals(current.id, ((com.qualatec.iyaya.module.feed.bean.ParentLectureBean)
                next.getSerializableExtra(PlayerActivity.PARENT_LECTURE_KEY)).lectureId);
    }

    /**
     * Collects titles of ParentLectureBean items in adapter order and skips items of any other
     * type.
     */
    private static java.util.List<String> titles(ListView list) {
        java.util.List<String> titles = new java.util.ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof com.qualatec.iyaya.module.feed.bean.ParentLectureBean) {
                titles.add(((com.qualatec.iyaya.module.feed.bean.ParentLectureBean) item).title);
            }
        }
        return titles;
    }
}
