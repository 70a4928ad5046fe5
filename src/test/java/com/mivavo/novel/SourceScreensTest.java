/*
 * Covers the source list, a source's category list and the in-app browser a category opens.
 * sourceList() clears the memory cache, builds a fresh SourceActivity that started() later reads,
 * and waits until the list has items. names() reads Source or SourceCategory items so both lists
 * can be compared as plain names. Downloads are simulated by calling the download listener that
 * the browser set on its WebView.
 */
package com.mivavo.novel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.Adapter;
import android.widget.ListView;

import com.mivavo.novel.adapter.bean.Source;
import com.mivavo.novel.adapter.bean.SourceCategory;
import com.mivavo.novel.cache.ApiUrlMemoryCache;
import com.mivavo.novel.common.NovelConstant;
import com.mivavo.novel.enums.HttpUrlEnum;
import com.mivavo.novel.kbrowser.KbrowserActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import novelserver.NovelServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SourceScreensTest {

    /**
     * Holds the screen built by the latest sourceList(), so started() is only meaningful after a
     * sourceList() call.
     */
    private SourceActivity activity;

    @BeforeClass
    public static void server() {
        NovelServer.start();
    }

    @After
    public void clearData() {
        System.clearProperty("novel.data");
    }

    private ListView sourceList() {
        // Emptied so a response kept in memory from earlier cannot answer this request.
        new ApiUrlMemoryCache().clear();
        activity = Robolectric.buildActivity(SourceActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.listView);
        // Waits for any item rather than a count, because the server and built-in lists differ in
        // length.
        Wait.until(() -> list.getAdapter().getCount() > 0);
        return list;
    }

    private static List<String> names(ListView list) {
        List<String> names = new ArrayList<>();
        Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            // Anything that is not a Source is cast to SourceCategory, so a third item type would
            // throw ClassCastException.
            names.add(item instanceof Source ? ((Source) item).getName() : ((SourceCategory) item).getName());
        }
        return names;
    }

    private Intent started() {
        return shadowOf(activity).getNextStartedActivity();
    }

    // 2: failure shows the built-in sources (tried first: nothing cached yet); the server's list leaves type 2 out
    @Test
    public void sourceList_serverOrBuiltIn() throws Exception {
        System.setProperty("novel.data", "missing-folder");
        List<String> builtIn = new ArrayList<>();
        // The expected names are read in order from the "result" array of the built-in JSON.
        JSONArray result = new JSONObject(NovelConstant.DEFUALT_SOURCE_STR).getJSONArray("result");
        for (int i = 0; i < result.length(); i++) {
            builtIn.add(result.getJSONObject(i).getString("name"));
        }
        assertEquals(builtIn, names(sourceList()));
        System.clearProperty("novel.data");
        // Clearing the property before rebuilding lets the server answer, and its three sources
        // replace the built-in list.
        assertEquals(Arrays.asList("青竹书苑", "晨光小说网", "本站书库"), names(sourceList()));
    }

    // 3: isOwn 0 -> its type-1 categories; isOwn 1 -> the store with sourceName
    @Test
    public void source_opensCategoriesOrStore() {
        ListView list = sourceList();
        // The started intent is used as-is to build the category screen, so the categories shown
        // are the ones the source click sent.
        list.performItemClick(null, 0, 0);
        Intent intent = started();
        assertEquals(SourceCategoryActivity.class.getName(), intent.getComponent().getClassName());
        SourceCategoryActivity categories = Robolectric.buildActivity(SourceCategoryActivity.class, intent).setup().get();
        assertEquals(Arrays.asList("排行榜", "玄幻", "都市"), names((ListView) categories.findViewById(R.id.sourceCategoryList)));

        // Position 2 is 本站书库, whose intent opens the store with that name.
        list.performItemClick(null, 2, 0);
        intent = started();
        assertEquals(StoreActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("本站书库", intent.getStringExtra("sourceName"));
    }

    // 4: a category opens the browser on SOURCE_REDIRECT_URL?cId=N; only plain http non-apk downloads go to ACTION_VIEW
    @Test
    public void category_opensBrowser_downloads() {
        // Gives one category, id 7, directly through sourceCategoryJson.
        Intent extras = new Intent().putExtra("sourceCategoryJson", "[{\"id\":7,\"name\":\"玄幻\",\"sourceId\":1,\"type\":1}]");
        SourceCategoryActivity categories = Robolectric.buildActivity(SourceCategoryActivity.class, extras).setup().get();
        ((ListView) categories.findViewById(R.id.sourceCategoryList)).performItemClick(null, 0, 0);
        Intent intent = shadowOf(categories).getNextStartedActivity();
        // The expected url is the redirect url with the category id appended, here cId=7.
        String url = HttpUrlEnum.SOURCE_REDIRECT_URL.getValue() + "?cId=7";
        assertEquals(KbrowserActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra("url"));

        KbrowserActivity browser = Robolectric.buildActivity(KbrowserActivity.class, intent).setup().get();
        WebView webView = browser.findViewById(R.id.webView);
        // The browser loads the url from its "url" extra as soon as it is created.
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        String link = "http://novel.example/novel/1.txt";
        // A plain http .txt link is handed on through ACTION_VIEW with the link as its data.
        shadowOf(webView).getDownloadListener().onDownloadStart(link, "", "", "text/plain", 1);
        intent = shadowOf(browser).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(link, intent.getDataString());
        // An http .apk link and an https link both start nothing, as the null below shows.
        shadowOf(webView).getDownloadListener().onDownloadStart("http://novel.example/app.apk", "", "", "", 1);
        shadowOf(webView).getDownloadListener().onDownloadStart("https://novel.example/novel/1.txt", "", "", "", 1);
        assertNull(shadowOf(browser).getNextStartedActivity());
    }
}
