/*
 * Shows a two-tab screen whose tabs and pager pages come from the titles array and fragmentList.
 * initData connects the pager to its adapter and to the TabLayout. It then fills fragmentList with
 * two list fragments taken from the same router path and gives each tab a custom view that shows
 * its title. The adapter reads titles and fragmentList by position, so both must be the same
 * length.
 */
package com.fenmevik.component.fact.mvp;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.fact.R;
import com.fenmevik.component.fact.R2;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

public class FragmentInteractive extends BaseLazyLoadFragment {


    Unbinder unbinder;
    /**
     * The array order fixes the tab order, and its length is the page count the adapter reports.
     */
    private String[] titles = {"活动", "爆料"};
    /**
     * Needs one fragment per title before the pager asks for items; initData fills it.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    @BindView(R2.id.tab_interactive)
    TabLayout tabLayout;

    @BindView(R2.id.vp_interactive)
    ViewPager vp;


    @Override
    protected int getLayoutId() {
        return R.layout.fact_fragment_factlist;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        MyPagerAdapter adapter = new MyPagerAdapter(getChildFragmentManager());
        vp.setAdapter(adapter);
        // setupWithViewPager builds the tabs from the adapter's count and page titles, so the tabs
        // exist before the loop below customizes them.
        tabLayout.setupWithViewPager(vp);
        vp.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(
                tabLayout));

        //活动和爆料两个页签使用同一个列表 fragment
        fragmentList.add((Fragment) ARouter.getInstance()
            .build("/report/report_list_fragment")
            .navigation());
        fragmentList.add((Fragment) ARouter.getInstance()
            .build("/report/report_list_fragment")
            .navigation());

        // i runs over 0 and 1. getTabAt depends on the tabs already built above, and the custom
        // layout must contain a tab_name TextView.
        for (int i = 0; i < adapter.getCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.fact_item_tab_fragment_tv);
            TextView tv = tab.getCustomView().findViewById(R.id.tab_name);
            tv.setText(titles[i]);
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The unbind step is skipped when unbinder was never assigned.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void lazyLoadData() {

    }

    /**
     * Reads the enclosing fragment's titles and fragmentList directly: the count comes from titles
     * and the items from fragmentList, so position 1 needs a second list entry.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return titles.length;
        }
    }

}
