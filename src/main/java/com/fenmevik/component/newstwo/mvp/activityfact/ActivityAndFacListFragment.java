/*
 * Builds a two-tab pager for the 活动 and 爆料 lists, each fetched by ARouter route and kept only if
 * the route yields a fragment. The pager and the TabLayout are linked by setupWithViewPager, then
 * every tab gets a custom view whose outer background marks its place in the row. A separate text
 * view opens the report submission screen.
 */
package com.fenmevik.component.newstwo.mvp.activityfact;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.newstwo.R;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/news_two/news_activity_and_factlist_fragment")
public class ActivityAndFacListFragment extends BaseLazyLoadFragment{
    @BindView(R.id.tabLayoutId)
    TabLayout tabLayout;
    @BindView(R.id.activity_fact_viewpagerId)
    ViewPager viewPager;
    @BindView(R.id.fragment_interactive_baoliaoId)
    TextView fragment_interactive_baoliaoId;
    /**
     * Built over listFragment and titles themselves, so both lists must be filled before
     * construction and must stay index-aligned.
     */
    private MyPagerAdapter adapter;


    List<Fragment> listFragment = new ArrayList<>();//各个要显示fragment集合
    List<String> titles = new ArrayList<>();//各个标题的集合


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_activity_fact_list;
    }
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initDataBySoureId();

    }

    private void initDataBySoureId() {
        // A tab is added only where its page is in the app (the activity list has none).
        String[][] pages = {{"活动", "/activity/activity_list_fragment"}, {"爆料", "/report/report_list_fragment"}};
        for (String[] page : pages) {
            Fragment fragment = (Fragment) ARouter.getInstance().build(page[1]).navigation();
            if (fragment != null) {
                titles.add(page[0]);
                listFragment.add(fragment);
            }
        }

        // Runs after the loop, so a page whose route yields no fragment never reaches the adapter
        // and tab indexes stay contiguous.
        adapter = new MyPagerAdapter(getChildFragmentManager(), listFragment, titles);
        viewPager.setAdapter(adapter);
        // With at most two pages, a limit of 2 keeps every page alive, so switching tabs never
        // recreates a list.
        viewPager.setOffscreenPageLimit(2);
        // Creates one tab per adapter page, titled from getPageTitle; the loop below depends on
        // this having already run.
        tabLayout.setupWithViewPager(viewPager);


        // Swaps each tab's default look for a custom layout and sets its text, because the default
        // title is lost once a custom view is set. Example: with two pages, tab 0 gets the left
        // selector and tab 1 the right.
        for (int i = 0; i < adapter.getCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // getTabAt is safe here because i stays below the adapter count, which equals the tab
            // count after setupWithViewPager.
            tab.setCustomView(R.layout.item_tab_fragment_tv_interactive);
            LinearLayout rootLayout = tab.getCustomView().findViewById(R.id.tv_item_tv_tab_rootId);
            TextView textView = tab.getCustomView().findViewById(R.id.tab_name);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            textView.setText(titles.get(i));
            // With a single page i is both 0 and count-1; this branch wins, so that lone tab gets
            // only the left selector. Middle tabs get neither.
            if(i==0)
            {
                rootLayout.setBackgroundResource(R.drawable.newstwo_interactive_tab_left_selector);
            }
            else if(i== adapter.getCount()-1){
                rootLayout.setBackgroundResource(R.drawable.newstwo_interactive_tab_right_selector);
            }

        }
    }

    /**
     * Left empty because all setup happens eagerly in initData.
     */
    @Override
    public void lazyLoadData() {

    }

    /**
     * The submission screen opens through ARouter, independently of which tab is shown.
     */
    @OnClick({R.id.fragment_interactive_baoliaoId})
    public void onClick(View view) {
        if (view.getId() == R.id.fragment_interactive_baoliaoId) {
            ARouter.getInstance().build("/report/report_submit_activity").navigation();
        }

    }


    /**
     * FragmentPagerAdapter keeps visited pages attached, and getItem hands back the instances
     * built in initData rather than creating new ones.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragments;

        private List<String> mTitle;

        public MyPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> mTitle) {
            super(fm);
            this.fragments = fragments;
            this.mTitle = mTitle;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitle.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }


}
