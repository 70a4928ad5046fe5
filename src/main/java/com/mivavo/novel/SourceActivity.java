/*
 * Source list screen: a ViewPager with a single SourceListFragment page, plus the shared bottom
 * tab bar. Each onStart registers the activity with StackUtil, applies the orientation from the
 * launching Intent and calls ToolUtil.checkRefresh, all before the superclass call. onResume
 * checks the top tab, so that tab marks this screen. Tab changes go to SourceTabCheckedListener
 * and page changes to SourcePageChangeListener, and both are given this activity.
 */
package com.mivavo.novel;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivavo.novel.flagment.SourceListFragment;
import com.mivavo.novel.util.StackUtil;
import com.mivavo.novel.util.ToolUtil;

import org.geometerplus.android.fbreader.OrientationUtil;

import unnamed.SourcePageChangeListener;
import unnamed.SourceTabCheckedListener;

public class SourceActivity extends FragmentActivity {

    AppSectionsPagerAdapter pagerAdapter;
    ViewPager viewPager;

    /**
     * One listener instance serves all four tab buttons, and it is built at field initialization,
     * before onCreate runs.
     */
    private CompoundButton.OnCheckedChangeListener checkedListener = new SourceTabCheckedListener(this);

    @Override
    protected void onStart() {
        StackUtil.getInstance().addActivity(this);
        OrientationUtil.setOrientation(this, this.getIntent());
        ToolUtil.checkRefresh(this);
        super.onStart();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_source);

        RelativeLayout navigationBarBackRelativeLayout = (RelativeLayout)findViewById(R.id.nav_bar_back);
        // Both the back area and the search area of the shared navigation bar are hidden here.
        navigationBarBackRelativeLayout.setVisibility(View.GONE);

        RelativeLayout searchRelativeLayout = (RelativeLayout)findViewById(R.id.search);
        searchRelativeLayout.setVisibility(View.GONE);

        TextView navigationBarTitleTextView = (TextView)findViewById(R.id.nav_bar_title);
        navigationBarTitleTextView.setText(R.string.source_stackstep);

        pagerAdapter = new AppSectionsPagerAdapter(getSupportFragmentManager());
        viewPager = (ViewPager)findViewById(R.id.store_pager);
        viewPager.setAdapter(pagerAdapter);
        // Page 0 is the only page the adapter reports.
        viewPager.setCurrentItem(0);
        viewPager.setOnPageChangeListener(new SourcePageChangeListener(this));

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
        // This screen is marked with the top tab; the change fires the shared listener only if the
        // button was not already checked.
        topButton.setChecked(true);
    }

    public void onClick (View view) {
        switch (view.getId()) {
            // Goes to page 0, which is already the only page.
            case R.id.category_layout: {
                viewPager.setCurrentItem(0);
                break;
            }
            default: break;
        }
    }

    /**
     * Static nested class, so it holds no reference to the activity and works only through the
     * FragmentManager it is given.
     */
    public static class AppSectionsPagerAdapter extends FragmentPagerAdapter {
        public AppSectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            // Both branches create a new SourceListFragment, so any index gives the same kind of
            // page; FragmentPagerAdapter calls getItem only when it has no fragment stored for
            // that position.
            switch (i) {
                case 0:
                    return new SourceListFragment();
                default:
                    return new SourceListFragment();
            }
        }

        @Override
        public int getCount() {
            // With a count of 1, the pager never asks for index 1 or higher.
            return 1;
        }
    }
}
