/*
 * Shows a second-level news menu as a TabLayout over a ViewPager, with the menu tree arriving as a
 * JSON string in the "data" argument rather than from a network call. setupFragmentComponent
 * injects the routed arguments, initData creates the page list, the adapter and the tab binding,
 * and requestSubMenuData parses the JSON into that list. requestSubMenuData needs initData to have
 * run first, because it uses the list and adapter made there. The list object is shared with
 * NewsNavigationAdapter, so it is cleared and refilled in place; after each refill the tabs are
 * restyled with a custom view per child.
 */
package com.fenmevik.component.newstwo.mvp.submenupage;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.NewsListService;
import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationAdapter;
import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/news_two/news_sub_menu_fragment")
public class SubMenuFragment extends BaseLazyLoadFragment {

    @BindView(R2.id.newstwo_fragment_sub_menu_tablayoutId)
    TabLayout tabLayout;
    @BindView(R2.id.newstwo_fragment_sub_menu_viewpagerId)
    ViewPager viewPager;
    @BindView(R2.id.newstwo_fragment_sub_menu_loadinglayoutId)
    LoadingLayout loadingLayout;

    /**
     * Handed to the adapter by reference, so requestSubMenuData must change this same list and
     * never assign a new one.
     */
    List<MenuEntity.SubBean> mData;
    NewsNavigationAdapter adapter;
    /**
     * Raw JSON of one MenuEntity.SubBean whose child entries become the pages; stays null until
     * ARouter injection fills it.
     */
    @Autowired(name = "data")
    String data;
    @Autowired(name = "id")
    int id;
    NewsListService service;


    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_fragment_sub_menu;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // ARouter.inject below fills data and id from the arguments, and that must happen before
        // requestSubMenuData reads data.
        service = ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager().obtainRetrofitService(NewsListService.class);
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        loadingLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A retry parses the same injected JSON again; it makes no new request.
                requestSubMenuData();
            }
        });
        mData = new ArrayList<>();
        adapter = new NewsNavigationAdapter(getChildFragmentManager(), mData);
        viewPager.setAdapter(adapter);
        // setupWithViewPager creates one tab per adapter page and rebuilds the tabs when the
        // adapter is notified, so the tabs only exist after notifyDataSetChanged.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void lazyLoadData() {
        requestSubMenuData();
    }

    // Builds the sub menu from the JSON passed in the "data" argument
    private void requestSubMenuData() {
        // An empty or null argument leaves the list and the pager exactly as they were.
        if (!TextUtils.isEmpty(data)) {
            try {
                // Clearing first keeps a retry from appending a second copy of every page.
                mData.clear();
                MenuEntity.SubBean parentMenu = new Gson().fromJson(data, MenuEntity.SubBean.class);
                mData.addAll(parentMenu.getChild());
                // Notifying before loadTabViewpager lets the TabLayout rebuild its tabs first, so
                // getTabAt(i) finds a tab for each child.
                adapter.notifyDataSetChanged();
                loadTabViewpager(parentMenu.getChild());
            } catch (Exception e) {
                // Any parse failure ends up here; if it happens after the clear, the list is left
                // empty.
                e.printStackTrace();
            }
        }
    }

    /**
     * Replaces the default view of tab i with a custom layout showing child i's name over a
     * selector background; it relies on there being one tab for every child index.
     */
    private void loadTabViewpager(List<MenuEntity.SubBean> childMenu) {
        for (int i = 0; i < childMenu.size(); i++) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            tabAt.setCustomView(R.layout.item_tab_fragment_tv);
            LinearLayout rootView = tabAt.getCustomView().findViewById(R.id.tv_item_tv_tab_rootId);
            TextView tabName = tabAt.getCustomView().findViewById(R.id.tab_name);
            tabName.getLayoutParams();
            tabName.setText(childMenu.get(i).getName());
            rootView.setBackgroundResource(R.drawable.newstwo_newsubject_tab_selector);
        }
    }
}
