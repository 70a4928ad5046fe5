package com.mivavo.novel;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.mivavo.novel.flagment.CategoryListFragment;
import com.mivavo.novel.flagment.RecommendFragment;
import com.mivavo.novel.flagment.TopFragment;

public class StoreActivity$AppSectionsPagerAdapter extends FragmentPagerAdapter {
    public StoreActivity$AppSectionsPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        // Positions 0, 1 and 2 are recommend, category and top, the same indices
        // StoreActivity.onClick uses. getCount of 3 keeps the pager within them, so the default
        // branch is not used.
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
        return 3;
    }
}
