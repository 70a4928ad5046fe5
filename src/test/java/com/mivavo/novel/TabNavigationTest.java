package com.mivavo.novel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import novelserver.NovelServer;

import org.geometerplus.android.fbreader.library.LibraryActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TabNavigationTest {

    @BeforeClass
    public static void server() {
        NovelServer.start();
    }

    // 14: each tab opens its screen; the screen's own tab (checked on resume, then clicked) does nothing
    @Test
    public void tabs_openTheirScreens() {
        int[] tabs = {R.id.tab_item_recommend, R.id.tab_item_category, R.id.tab_item_top, R.id.tab_item_settings};
        Class<?>[][] screens = {
                {SourceActivity.class, LibraryActivity.class, BookmarkActivity.class, null, SettingsActivity.class},
                {StoreActivity.class, LibraryActivity.class, BookmarkActivity.class, null, SettingsActivity.class},
                {SettingsActivity.class, LibraryActivity.class, BookmarkActivity.class, SourceActivity.class, null}};
        for (Class<?>[] screen : screens) {
            @SuppressWarnings("unchecked")
            Activity activity = Robolectric.buildActivity((Class<? extends Activity>) screen[0]).setup().get();
            for (int t = 0; t <= tabs.length; t++) {
                if (t > 0) {
                    activity.findViewById(tabs[t - 1]).performClick();
                }
                Intent intent = shadowOf(activity).getNextStartedActivity();
                Class<?> expected = t == 0 ? null : screen[t];
                assertEquals(screen[0].getSimpleName() + " tab " + t, expected == null ? null : expected.getName(),
                        intent == null ? null : intent.getComponent().getClassName());
            }
        }
    }
}
