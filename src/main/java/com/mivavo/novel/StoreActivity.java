/*
 * Store screen with three pages (RecommendFragment, CategoryListFragment, TopFragment) in a
 * ViewPager, below a row of three headers whose underlines mark the current page. Header taps in
 * onClick set the underlines and move the pager; swipes go to StorePageChangeListener and bottom
 * tab changes go to StoreTabCheckedListener, both given this activity. The screen also owns
 * search: searchQuery holds the last query delivered with START_SEARCH_ACTION, and
 * onSearchRequested opens the search UI prefilled with it.
 */
package com.mivavo.novel;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivavo.novel.flagment.CategoryListFragment;
import com.mivavo.novel.flagment.RecommendFragment;
import com.mivavo.novel.flagment.TopFragment;
import com.mivavo.novel.util.StackUtil;

import org.geometerplus.android.fbreader.OrientationUtil;

import unnamed.StorePageChangeListener;
import unnamed.StoreTabCheckedListener;

public class StoreActivity extends FragmentActivity {
    /**
     * Custom action string that SearchQueryResultsActivity sends along with a "query" extra.
     */
    public static final String START_SEARCH_ACTION = "search_action";
    AppSectionsPagerAdapter pagerAdapter;
    ViewPager viewPager;
    /**
     * Starts empty, so search opens blank until onNewIntent stores a non-empty query.
     */
    String searchQuery = "";
    private CompoundButton.OnCheckedChangeListener checkedListener = new StoreTabCheckedListener(this);
    @Override
    protected void onStart() {
        StackUtil.getInstance().addActivity(this);
        // Orientation is taken from the Intent on each start, before the superclass onStart.
        OrientationUtil.setOrientation(this, this.getIntent());
        super.onStart();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store);

        RelativeLayout relativeLayout = (RelativeLayout)findViewById(R.id.search);
        relativeLayout.setVisibility(View.VISIBLE);
        TextView textView = (TextView)findViewById(R.id.nav_bar_title);
        String sourceName = getIntent().getStringExtra("sourceName");
        // The title is the "sourceName" extra, and it is null when the extra is missing.
        textView.setText(sourceName);

        pagerAdapter = new AppSectionsPagerAdapter(getSupportFragmentManager());
        viewPager = (ViewPager)findViewById(R.id.store_pager);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);

        // The initial underline state matches page 0; these three views must be kept in step with
        // setCurrentItem whenever either one changes.
        this.findViewById(R.id.store_recommend_underline).setVisibility(View.VISIBLE);
        this.findViewById(R.id.store_category_underline).setVisibility(View.INVISIBLE);
        this.findViewById(R.id.store_top_underline).setVisibility(View.INVISIBLE);
        viewPager.setOnPageChangeListener(new StorePageChangeListener(this));

        RadioButton recommendButton = (RadioButton)findViewById(R.id.tab_item_recommend);
        RadioButton categoryButton = (RadioButton)findViewById(R.id.tab_item_category);
        RadioButton topButton = (RadioButton)findViewById(R.id.tab_item_top);
        RadioButton settingsButton = (RadioButton)findViewById(R.id.tab_item_settings);

        recommendButton.setOnCheckedChangeListener(checkedListener);
        categoryButton.setOnCheckedChangeListener(checkedListener);
        topButton.setOnCheckedChangeListener(checkedListener);
        settingsButton.setOnCheckedChangeListener(checkedListener);
    }
    @Override
    protected void onResume() {
        super.onResume();
        RadioButton topButton = (RadioButton)findViewById(R.id.tab_item_top);
        // This screen is marked with the top tab on resume; the shared listener fires only if the
        // button was not already checked.
        topButton.setChecked(true);
    }

    @Override
    public boolean onSearchRequested() {
        // Prefills the local search UI with searchQuery and selects the text.
        super.startSearch(this.searchQuery, true, null, false);
        return true;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Only this action is handled here, and the query must be non-null and non-empty, so a
        // query of "" leaves searchQuery unchanged and opens nothing. getIntent still returns the
        // launching Intent, because setIntent is not called.
        if (START_SEARCH_ACTION.equals(intent.getAction())) {
            String query = intent.getStringExtra("query");
            if (query != null && query.length() > 0) {
                this.searchQuery = query;
                this.onSearchRequested();
            }
        } else {
            super.onNewIntent(intent);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press opens BookmarkActivity, and default key handling still runs
        // afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            startActivity(new Intent(this, BookmarkActivity.class));
        }
        return super.onKeyDown(keyCode, event);
    }

    public void onClick (View view) {
        switch (view.getId()) {
            // Each header case shows only its own underline and then moves the pager: recommend to
            // 0, category to 1, top to 2.
            case R.id.recommend_layout: {
                findViewById(R.id.store_recommend_underline).setVisibility(View.VISIBLE);
                findViewById(R.id.store_category_underline).setVisibility(View.INVISIBLE);
                findViewById(R.id.store_top_underline).setVisibility(View.INVISIBLE);

                viewPager.setCurrentItem(0);
                break;
            }
            case R.id.category_layout: {
                findViewById(R.id.store_recommend_underline).setVisibility(View.INVISIBLE);
                findViewById(R.id.store_category_underline).setVisibility(View.VISIBLE);
                findViewById(R.id.store_top_underline).setVisibility(View.INVISIBLE);

                viewPager.setCurrentItem(1);
                break;
            }
            case R.id.top_layout: {
                findViewById(R.id.store_recommend_underline).setVisibility(View.INVISIBLE);
                findViewById(R.id.store_category_underline).setVisibility(View.INVISIBLE);
                findViewById(R.id.store_top_underline).setVisibility(View.VISIBLE);

                viewPager.setCurrentItem(2);
                break;
            }
            // Follows the same path as the search key and uses the stored searchQuery.
            case R.id.search: {
                onSearchRequested();
                break;
            }
            case R.id.nav_bar_back: {
                finish();
                break;
            }
            default: break;
        }    }

    public static class AppSectionsPagerAdapter extends FragmentPagerAdapter {
        public AppSectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Maps index 0, 1 and 2 to the three pages; any other index falls back to
         * RecommendFragment, though getCount keeps the pager within 0 to 2.
         */
        @Override
        public Fragment getItem(int i) {
            switch (i) {
                case 0:
                    return new RecommendFragment();
                case 1:
                    return new CategoryListFragment();
                case 2:
                    return new TopFragment();
                default:
                    return new RecommendFragment();
            }
        }

        @Override
        public int getCount() {
            // Must match both the getItem branches and the header cases in onClick, which move the
            // pager to 0, 1 and 2.
            return 3;
        }
    }
}
