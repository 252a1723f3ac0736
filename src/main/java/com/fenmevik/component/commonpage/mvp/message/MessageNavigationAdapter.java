/*
 * Feeds the message pager from two parallel lists, titles and fragments, that share one index. The
 * page count comes from the title list alone, so both lists must stay the same length for getItem
 * and getPageTitle to agree.
 */
package com.fenmevik.component.commonpage.mvp.message;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

public class MessageNavigationAdapter extends FragmentStatePagerAdapter {

    private List<String> mData;
    private List<Fragment> fragments;
    public MessageNavigationAdapter(FragmentManager fm,List<String> data,List<Fragment> fragments) {
        super(fm);
        this.mData = data;
        this.fragments = fragments;
        ARouter.getInstance().inject(this);
    }

    @Override
    @Nullable
    public CharSequence getPageTitle(int position) {
        return mData.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null title list yields zero pages, and the fragment list is never consulted for the
        // count.
        return mData != null ? mData.size() : 0;
    }

    /**
     * Removes the title and the fragment at the same index to keep the lists aligned, then
     * refreshes the pager.
     */
    public void remove(int position) {
        mData.remove(position);
        fragments.remove(position);
        notifyDataSetChanged();
    }

    public void setData(List<String> data) {
        // Only the titles are replaced; the fragment list stays as it was, so the new titles must
        // line up with it one to one.
        mData = data;
    }

    public List<String> getData() {
        return mData;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

}
