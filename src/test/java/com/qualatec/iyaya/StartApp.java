package com.qualatec.iyaya;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualatec.iyaya.net.NetConfig;
import com.qualatec.iyaya.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * The start command (README): runs the replacement server on loopback, points the app at it,
 * launches the launcher Activity as the host would and prints what the first screen shows. Kept
 * out of the default test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        StubServer server = StubServer.start(0);
        try {
            NetConfig.setServerUrl(server.getUrl());
            System.out.println("Replacement server: " + server.getUrl());
            Activity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (screen.isFinishing() && next != null) {
                screen = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(
                        next.getComponent().getClassName()), next).setup().get();
            }
            System.out.println("First screen: " + screen.getClass().getSimpleName());
            print(screen.getWindow().getDecorView(), "  ");
        } finally {
            server.stop();
        }
    }

    /** The views on screen: texts and hints, images, and the other leaf views by class. */
    private static void print(View view, String indent) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        } else if (view instanceof TextView) {
            TextView text = (TextView) view;
            System.out.println(indent + view.getClass().getSimpleName() + ": "
                    + (text.getText().length() > 0 ? text.getText() : "(" + text.getHint() + ")"));
        } else if (view instanceof ImageView) {
            System.out.println(indent + "image");
        } else {
            System.out.println(indent + view.getClass().getSimpleName());
        }
    }
}
