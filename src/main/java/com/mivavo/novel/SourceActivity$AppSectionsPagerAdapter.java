package com.mivavo.novel;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.mivavo.novel.flagment.SourceListFragment;

public class SourceActivity$AppSectionsPagerAdapter extends FragmentPagerAdapter {
    public SourceActivity$AppSectionsPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        switch (i) {
            case 0:
                return new SourceListFragment();
            default:
                return new SourceListFragment();
        }
    }

    @Override
    public int getCount() {
        return 1;
    }
}
