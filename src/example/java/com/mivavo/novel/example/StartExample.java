/*
 * Runs the app under Robolectric with no device. It starts NovelServer, grants the permission,
 * creates LogoActivity, then moves the main looper's clock one second ahead so that messages
 * posted for that span run. It then builds SourceActivity from the intent that was started and
 * prints its title and source names. The order matters: getNextStartedActivity has nothing to
 * return until the looper has been advanced.
 */
package com.mivavo.novel.example;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.mivavo.novel.LogoActivity;
import com.mivavo.novel.R;
import com.mivavo.novel.SourceActivity;
import com.mivavo.novel.adapter.bean.Source;

import java.util.concurrent.TimeUnit;

import novelserver.NovelServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start, not a test: Robolectric plays the phone. It starts the stand-in server, launches
 * LogoActivity, follows it past its one-second splash to SourceActivity and prints that screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() throws Exception {
        NovelServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // the user grants the phone-state permission LogoActivity's device id needs
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Robolectric.buildActivity(LogoActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        SourceActivity source = Robolectric.buildActivity(SourceActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        ListView list = (ListView) source.findViewById(R.id.listView);
        // Polls up to 200 times, 25 ms apart, which is about 5 seconds. Each pass runs the pending
        // main-looper messages so the loaded rows can be posted. The loop stops once any row
        // exists; if none arrives, it prints whatever is there.
        for (int i = 0; i < 200 && list.getAdapter().getCount() == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println(((TextView) source.findViewById(R.id.nav_bar_title)).getText());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            System.out.println("  " + ((Source) list.getAdapter().getItem(i)).getName());
        }
    }
}
