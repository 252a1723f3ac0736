/*
 * Shows service categories as tabs over a ViewPager, with one list page per category. lazyLoadData
 * styles the tab strip, chooses a header or a search bar from source, builds the adapter, and then
 * asks the presenter for categories through requestMenuData. The presenter answers with
 * getGovAffairList, which rebuilds fragmentList and titles and refreshes the pager and tabs, or
 * with showError. The tab and page listeners keep selectPos current, and goSerach uses it to pick
 * which category id the search page receives. lazyLoadData relies on setupFragmentComponent having
 * already filled id, source and mPresenter.
 */
package com.fenmevik.component.newstwo.mvp.service;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.config.LayoutConfigEntity2;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.utils.AnimUtils;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.GovAffairListBean2;
import com.fenmevik.component.newstwo.mvp.service.di.DaggerServiceFragmentComponent;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/news_two/news_service_fragment", name = "新版服务模块")
public class ServiceFragment2 extends BaseLazyLoadFragment<ServicePresenter> implements  NewsServiceContract.View {

    @BindView(R2.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R2.id.view_pager)
    ViewPager viewPager;

    @BindView(R2.id.head_view)
    LinearLayout head_view;

    @BindView(R2.id.ll_tab)
    LinearLayout ll_tab;
    @BindView(R2.id.et_serach)
    EditText et_serach;
    @BindView(R2.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R2.id.rl_top_bar_search)
    RelativeLayout rl_top_bar_search;
    @BindView(R2.id.iv_serach)
    ImageView iv_serach;

    /**
     * Wraps the content and switches between its loading, empty, error and content states; its
     * retry button calls requestMenuData again.
     */
    @BindView(R2.id.root)
    LoadingLayout loadingView;

    /**
     * Created in lazyLoadData before the first request is sent, so it already exists when
     * getGovAffairList calls notifyDataSetChanged on it.
     */
    FragmentStatePagerAdapter adapter;

    /**
     * Parent category id sent to getServiceList. If it stays 0, requestMenuData sends nothing and
     * the loading state remains.
     */
    @Autowired(name = "id")
    int id;
    /**
     * A value of 1 shows head_view instead of the search bar, and hides the whole tab row when
     * there is at most one category.
     */
    @Autowired(name = "source")
    int source;

    /**
     * fragmentList and titles are filled together and indexed by the same position, because the
     * adapter reads both with one index.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    List<String> titles = new ArrayList<>();

    CommonPageService commonPageService;
    /**
     * The latest list from the presenter, which may be null. goSerach indexes it with selectPos.
     */
    List<GovAffairListBean2.DataGovaffair> dataGovaffairList;

    /**
     * Index of the current tab. It is not reset when the list is reloaded, so goSerach checks it
     * against the list size.
     */
    private int selectPos = 0;
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_fragment_service2;
    }

    @Override
    public void lazyLoadData() {
        // Tab colours come from the first tab style config when one exists. The strings go to
        // Color.parseColor, for example "#FF0000".
        LayoutConfigEntity2.TabBean tabBean = ViewStyleUtil.getTab(0);
        if (tabBean!= null){
            if (!TextUtils.isEmpty(tabBean.getSelect_color())){
                tabLayout.setTextSelectColor(Color.parseColor(tabBean.getSelect_color()));
                tabLayout.setIndicatorColor(Color.parseColor(tabBean.getSelect_color()));

            }
            if (!TextUtils.isEmpty(tabBean.getUnSelect_color())){
                tabLayout.setTextUnselectColor(Color.parseColor(tabBean.getUnSelect_color()));

            }

        }else{
            // With no config at all, the app colours are used for selected text, unselected text
            // and the indicator.
            tabLayout.setTextSelectColor(mContext.getResources().getColor(R.color.public_global_color));
            tabLayout.setTextUnselectColor(mContext.getResources().getColor(R.color.public_txt_gray));
            tabLayout.setIndicatorColor(mContext.getResources().getColor(R.color.public_global_color));

        }
        // source 1 shows head_view; every other value shows the search bar instead.
        if (source == 1) {
            head_view.setVisibility(View.VISIBLE);
            rl_search.setVisibility(View.GONE);
        } else {
            head_view.setVisibility(View.GONE);
            rl_search.setVisibility(View.VISIBLE);

        }

        adapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {
            // forces pages to be recreated after notifyDataSetChanged
            private int mChildCount = 0;

            @Override
            public Fragment getItem(int position) {
                // Returns the prebuilt instance from fragmentList instead of creating a new page.
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public void notifyDataSetChanged() {
                mChildCount = getCount();
                super.notifyDataSetChanged();
            }
            @Override
            public int getItemPosition(Object object) {
                if ( mChildCount  > 0) {
                    mChildCount--;
                    return POSITION_NONE;
                }
                return super.getItemPosition(object);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        };
        viewPager.setAdapter(adapter);
        tabLayout.setViewPager(viewPager);
        // Tab taps animate the tapped title and record its index. The page listener below also
        // updates selectPos when the pager itself moves.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                AnimUtils.changeTabSelect(tabLayout.getTitleView(position));
                selectPos = position;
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
                selectPos = position;
                // Resets every title to 15 first, so that only the new page's title ends up at 16.
                setNormal();
                TextView tabTitleView = tabLayout.getTitleView(position);
                tabTitleView.setTextSize(16);
                AnimUtils.changeTabSelect(tabTitleView);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Stays visible until getGovAffairList or showError replaces it.
        loadingView.showLoading();

        requestMenuData();
        rl_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goSerach();
            }
        });
        // Not focusable, so a tap opens the search page through goSerach instead of raising the
        // keyboard here.
        et_serach.setFocusable(false);
        et_serach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goSerach();
            }
        });
        loadingView.setOnRetryClickListener(v -> {
            requestMenuData();
        });
    }

    private void requestMenuData() {
        // Sends the fixed appId 1036 with id as fatherId.
        if (id != 0)
            mPresenter.getServiceList(1036, id);

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        commonPageService = ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager().obtainRetrofitService(CommonPageService.class);

        // Fills id and source from the arguments before Dagger creates mPresenter, which
        // requestMenuData later uses.
        ARouter.getInstance().inject(this);

        DaggerServiceFragmentComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }



    private void goSerach() {
        // No categories loaded yet, or an empty list: shows a toast and does not navigate.
        if (dataGovaffairList == null || dataGovaffairList.size() == 0) {
            ToastUtils.showShort("暂无数据");
            return;
        }
        // Guards against a selectPos left over from a larger earlier list. For example, if
        // selectPos is 3 and the new list has 2 items, nothing opens.
        if (dataGovaffairList == null || selectPos >= dataGovaffairList.size()){
            ToastUtils.showShort("数据为空，请等待");
            return;
        }
        // Opens the search page and passes the selected category's id as "id".
        ARouter.getInstance().build("/news_two/news_service_fragment2_serach")
                .withInt("id", dataGovaffairList.get(selectPos).getId())
                .navigation();
    }

    @Override
    public void getGovAffairList(List<GovAffairListBean2.DataGovaffair> dataGovaffairList) {
        // Both lists are cleared and dataGovaffairList is replaced before the empty check, so
        // goSerach also sees a null or empty result.
        fragmentList.clear();
        titles.clear();
        this.dataGovaffairList = dataGovaffairList;
        if (dataGovaffairList == null || dataGovaffairList.size() == 0){
             loadingView.showEmpty();
            return;
        }

        loadingView.showContent();
        for (int i = 0; i < dataGovaffairList.size(); i++) {
            ArrayList dataGovaffairChildren = dataGovaffairList.get(i).getChild();

                // Each category's child items go to its list page as the parcelable list "data";
                // the returned page is cast to ServicListFragment.
                ServicListFragment fragment = (ServicListFragment) ARouter.getInstance().build("/news_two/news_service_fragment2_detail")
                        .withParcelableArrayList("data", dataGovaffairChildren)
                        .navigation();
             // Pulling to refresh on any page reloads the whole category list. finishRefresh is
             // called at once, not when the reply arrives.
             fragment.setOnRefreshListener(new OnRefreshListener() {
                 @Override
                 public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                     //刷新
                     requestMenuData();
                     refreshLayout.finishRefresh();
                 }});

             fragmentList.add(fragment);
            titles.add(dataGovaffairList.get(i).getName());
        }
        // Tab row rules: at most one page with source 1 hides the whole row. At most one page with
        // another source keeps the row but hides the strip, for example 1 category with source 2.
        // More than one page shows both.
        if (fragmentList.size() <=1 && source == 1){
            ll_tab.setVisibility(View.GONE);

        }else if (fragmentList.size() <=1 && source != 1){
            ll_tab.setVisibility(View.VISIBLE);
            tabLayout.setVisibility(View.GONE);

        }else {
            ll_tab.setVisibility(View.VISIBLE);
            tabLayout.setVisibility(View.VISIBLE);

        }




        // The adapter is notified first so the ViewPager holds the new pages before tabLayout
        // rebuilds its titles from it.
        adapter.notifyDataSetChanged();
        tabLayout.notifyDataSetChanged();

        setNormal();

        // Index 0 exists here because the empty case returned earlier; the first title starts
        // enlarged at 16.
        tabLayout.getTitleView(0).setTextSize(16);
    }

    private void setNormal() {
        // Every title goes back to size 15. The loop runs over titles, which matches the tab count
        // after the tabs are rebuilt.
        for (int i = 0; i < titles.size(); i++) {
            tabLayout.getTitleView(i).setTextSize(15);
        }
    }

    @Override
    public void showError() {
        loadingView.showError();
    }
}
