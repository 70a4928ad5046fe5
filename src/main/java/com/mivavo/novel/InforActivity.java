/*
 * Shows a book's detail page from values passed in the launching Intent, and from there opens
 * either the reader at a stored chapter or the chapter list for the same book. onCreate copies the
 * extras into views and keeps novelId, firstChapterId and bookName in fields, which the click
 * handlers later reuse to build outgoing Intents. initViews must run after setContentView, because
 * it looks the views up in the inflated layout.
 */
package com.mivavo.novel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivavo.novel.util.StackUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.geometerplus.android.fbreader.FBReader;

public class InforActivity extends Activity {

    private int novelId;
    private int firstChapterId;
    /**
     * Placeholder title that onCreate overwrites with the "name" extra, which is null when the
     * launching Intent has none.
     */
    private String bookName = "<无名>";

    private ImageView coverImage;
    private TextView titleView;
    private TextView authorView;
    private TextView statusView;
    private TextView categoryView;
    private TextView latestChapterView;
    private TextView introductionView;

    @Override
    protected void onStart() {
        // Registers this activity with StackUtil on each start, before the superclass call.
        StackUtil.getInstance().addActivity(this);
        super.onStart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.activity_infor);

        this.initViews();

        Intent intent = getIntent();

        // Missing extras fall back to -1 for the book id and 1 for the first chapter, and these
        // values are passed on unchanged when the reader or chapter list is opened.
        novelId = intent.getIntExtra("novelId", -1);
        String icon = intent.getStringExtra("icon");
        bookName = intent.getStringExtra("name");
        String author = intent.getStringExtra("author");
        String status = intent.getStringExtra("status");
        String category = intent.getStringExtra("category");
        String latestChapterName = intent.getStringExtra("latestChapterName");
        firstChapterId = intent.getIntExtra("firstChapterId", 1);
        String introduction = intent.getStringExtra("introduction");

        TextView navBarTitleView = (TextView)findViewById(R.id.nav_bar_title);
        navBarTitleView.setText("书籍详情");

        // The cover is loaded through the shared ImageLoader instance, with the "icon" extra as
        // its source.
        ImageLoader.getInstance().displayImage(icon, coverImage);
        titleView.setText(bookName);
        authorView.setText(author);
        statusView.setText(status);
        categoryView.setText(category);
        latestChapterView.setText(latestChapterName);
        introductionView.setText(introduction);
    }

    private void initViews() {
        this.coverImage = (ImageView)findViewById(R.id.cover_image);
        this.titleView = (TextView)findViewById(R.id.title_text_view);
        this.authorView = (TextView)findViewById(R.id.author_text_view);
        this.statusView = (TextView)findViewById(R.id.status_text_view);
        this.categoryView = (TextView)findViewById(R.id.category_text_view);
        this.latestChapterView = (TextView)findViewById(R.id.latest_chapter_text_view);
        this.introductionView = (TextView)findViewById(R.id.introduction_text_view);
    }

    /**
     * Only the back button is handled, and it finishes this page.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.nav_bar_back: {
                finish();
                break;
            }

            default: break;
        }
    }

    /**
     * Builds an explicit Intent for FBReader that carries the book id, chapter id and title under
     * the keys "novelId", "chapterId" and "name".
     */
    private Intent buildReaderIntent(int novelId, int chapterId, String name) {
        Intent intent = new Intent();
        intent.putExtra("novelId", novelId);
        intent.putExtra("name", name);
        intent.putExtra("chapterId", chapterId);

        return intent.setClass(this, FBReader.class);
    }

    public void buttonOnClick(View view) {
        switch (view.getId()) {
            // Starts reading at firstChapterId, for example chapter 1 when the launching Intent
            // supplied none.
            case R.id.start_read_button: {
                startActivity(buildReaderIntent(novelId, firstChapterId, bookName));
                break;
            }
            // The chapter list gets the same "novelId" and "name" keys but no chapter id.
            case R.id.choose_chapter_button: {
                Intent intent = new Intent(this, ChapterListActivity.class);
                intent.putExtra("novelId", novelId);
                intent.putExtra("name", bookName);
                startActivity(intent);
                break;
            }
            default: break;
        }
    }
}
