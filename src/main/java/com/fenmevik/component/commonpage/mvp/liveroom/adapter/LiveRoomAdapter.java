/*
 * Supplies the live room's ViewPager with one fragment per page and one title per tab, both read
 * by index from lists given at construction; the page count comes from the fragment list alone.
 */
package com.fenmevik.component.commonpage.mvp.liveroom.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The live room's tab pages, with their titles for the tab strip.
 */
public class LiveRoomAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;
    private final List<String> titles;

    public LiveRoomAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A titles list shorter than the fragments gives empty titles, e.g. three fragments and
        // two titles give "" at position 2.
        return position < titles.size() ? titles.get(position) : "";
    }
}
