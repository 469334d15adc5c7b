/*
 * Logs a parent in against a fresh stub server, then builds the story screen directly with the URL
 * and title extras that the class feed's header passes. It checks that the title bar shows the
 * given title and that the web view loaded exactly that URL.
 */
package com.qualatec.iyaya.module.feed.audio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.qualatec.iyaya.AppDriver.*;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.qualatec.iyaya.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** Job V6: the baby story web page. */
@RunWith(RobolectricTestRunner.class)
public class BabyStoryTest {

    private static final String STORIES = "http://stories.example/app/m_app.htm?from=&siteFlag=ybb";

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
    public void theStoryPageOpensUnderItsTitle() throws Exception {
        // Logging in gives the test a real activity to build the intent from and to resolve the
        // title string with.
        Activity main = logIn(server, "13900000001", "123456");
        // As the class feed's header opens it.
        Intent intent = new Intent(main, BabyStoryActivity.class).putExtra("URL", STORIES)
                .putExtra("TITLE", main.getString(R.string.baby_story));
        BabyStoryActivity story = Robolectric.buildActivity(BabyStoryActivity.class, intent).setup().get();

        assertEquals(main.getString(R.string.baby_story),
                ((TextView) story.findViewById(R.id.titleBar_title)).getText().toString());
        WebView page = story.findViewById(R.id.webview);
        // The WebView shadow records the URL handed to loadUrl, so the page is checked without any
        // network fetch.
        assertEquals(STORIES, shadowOf(page).getLastLoadedUrl());
    }
}
