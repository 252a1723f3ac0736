/*
 * Backs a ViewPager with two parallel lists: ClassifyMenu entries give the tab titles and the page
 * count, and the fragment list supplies the page at the same index. Both lists are held by
 * reference, so the caller can fill them and then call notifyDataSetChanged. remove drops the
 * entry at one index from both lists and refreshes the pager.
 */
package com.fenmevik.component.community.mvp.classify;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.community.mvp.classify.entity.ClassifyMenu;

import java.util.List;

public class ClassifyNavigationAdapter extends FragmentStatePagerAdapter {
    private List<ClassifyMenu> mData;
    private List<Fragment> fragments;

    public ClassifyNavigationAdapter(FragmentManager fm, List<ClassifyMenu> data, List<Fragment> fragmentList) {
        super(fm);
        this.mData = data;
        this.fragments = fragmentList;
        ARouter.getInstance().inject(this);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mData.get(position).getName();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The count comes from the menu list alone, so the fragment list must hold at least as
        // many entries or getItem throws an index error.
        return mData != null ? mData.size() : 0;
    }

    public void remove(int position) {
        mData.remove(position);
        fragments.remove(position);
        // Runs after both removals so the pager sees lists of matching length.
        notifyDataSetChanged();
    }

    public void setData(List<ClassifyMenu> mData) {
        this.mData = mData;
    }

    public List<ClassifyMenu> getData() {
        return mData;
    }

    //FragmentPagerAdapter 和 FragmentStatePagerAdapter 的区别
    //FragmentPagerAdapter的每个Fragment都会被保存在内存之中，所以应该避免create非常繁杂的fragment。
    //FragmentStatePagerAdapter只保留当前页面，当页面离开视线后，就会被消除，释放其资源。
    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager treat every existing page as gone on each
        // notifyDataSetChanged, so pages are rebuilt through getItem rather than kept at their old
        // positions.
        return POSITION_NONE;
    }

}
