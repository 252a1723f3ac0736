/*
 * Shows a second-level news menu as a SegmentTabLayout above a ViewPager, with the menu tree given
 * as JSON in the "data" argument, and fills ReportFragment's reporting fields from the channel id
 * and name. setupFragmentComponent injects the arguments, initData wires the list, the adapter and
 * a two-way sync between tabs and pages, and lazyLoadData sets the report fields and then parses
 * the JSON. The segment tabs are not bound to the pager, so loadTabViewpager sets their titles and
 * two listeners keep the selected tab and the selected page in step.
 */
package com.fenmevik.component.newstwo.mvp.submenupage;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.fragment.ReportFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.NewsListService;
import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationAdapter;
import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/news_two/news_sub_menu_segment_fragment")
public class SubMenuSegmentFragment extends ReportFragment {
    @BindView(R2.id.newstwo_fragment_sub_menu_tablayoutId)
    SegmentTabLayout tabLayout;
    @BindView(R2.id.newstwo_fragment_sub_menu_viewpagerId)
    ViewPager viewPager;
    @BindView(R2.id.newstwo_fragment_sub_menu_loadinglayoutId)
    LoadingLayout loadingLayout;

    /**
     * Shared by reference with the adapter; it is refilled in place and never replaced.
     */
    List<MenuEntity.SubBean> mData;
    NewsNavigationAdapter adapter;
    @Autowired(name = "data")
    String data;
    @Autowired(name = "id")
    int id;
    /**
     * Used as the report's event action in lazyLoadData.
     */
    @Autowired(name = "name")
    String name;
    NewsListService service;


    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_fragment_segment_sub_menu;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        service = ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager().obtainRetrofitService(NewsListService.class);
        // Injection must come before requestSubMenuData and lazyLoadData, because both read data,
        // id and name.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        loadingLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestSubMenuData();
            }
        });
        mData = new ArrayList<>();
        // Keeps three pages on each side of the current one alive, so moving among nearby segments
        // does not rebuild their fragments.
        viewPager.setOffscreenPageLimit(3);
        adapter = new NewsNavigationAdapter(getChildFragmentManager(), mData);
        viewPager.setAdapter(adapter);

        // Keep the segment tabs and the pager in sync
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A tap moves the pager, and its onPageSelected then sets the same tab again.
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping moves the highlighted segment to match the page.
                tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void lazyLoadData() {
        // These inherited report fields are set every time lazy loading runs, so they carry the
        // injected name and id for the channel shown.
        eventCode = "APS0021";
        eventName = "频道停留时长";
        eventAction = name;
        pageType = "首页";
        eventObjectType = "C90";
        // Converts the int to text, so id 12 becomes "12".
        origin_item_id = id + "";
        requestSubMenuData();
    }

    // Builds the sub menu from the JSON passed in the "data" argument
    private void requestSubMenuData() {
        // An empty or null argument leaves the pages and tabs as they were.
        if (!TextUtils.isEmpty(data)) {
            try {
                // Clearing first keeps a retry from duplicating pages.
                mData.clear();
                MenuEntity.SubBean parentMenu = new Gson().fromJson(data, MenuEntity.SubBean.class);
                mData.addAll(parentMenu.getChild());
                // Notifying the adapter before setting the titles keeps the page count and the
                // segment count equal.
                adapter.notifyDataSetChanged();
                loadTabViewpager(parentMenu.getChild());
            } catch (Exception e) {
            }
        }
    }

    private void loadTabViewpager(List<MenuEntity.SubBean> childMenu) {
        // Titles are copied in child order, so segment i matches page i; children named A, B and C
        // give the tabs ["A", "B", "C"].
        String[] tabTitles = new String[childMenu.size()];
        for (int i = 0; i < childMenu.size(); i++) {
            tabTitles[i] = childMenu.get(i).getName();
        }
        tabLayout.setTabData(tabTitles);
    }
}
