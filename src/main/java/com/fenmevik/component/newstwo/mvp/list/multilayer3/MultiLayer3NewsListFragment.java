/*
 * Fragment showing a news list above a tab strip of sub-channels, with a pager behind the tabs.
 * initData wires the RecyclerView to the injected adapter and layout manager and the pager to a
 * NewsNavigationAdapter over the shared menus list. lazyLoadData asks the presenter for list and
 * navigation data by id, and setNavigationData turns the returned sub-channels into menus entries
 * and refreshes the pager and tabs. changeTabStyle redraws the tab icons whenever a page is
 * selected, and the route arguments also set the inherited reporting fields.
 */
package com.fenmevik.component.newstwo.mvp.list.multilayer3;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.fragment.FragmentBackHandler;
import com.fenmevik.component.commonres.base.fragment.ReportFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.utils.AnimUtils;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.event.FragmentVisibleEvent;
import com.fenmevik.component.newstwo.mvp.list.NewsAdapter;
import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.fenmevik.component.newstwo.mvp.list.di.DaggerNewsListFragmentComponent;
import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationAdapter;
import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;
import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.di.component.AppComponent;
import com.lzy.widget.HeaderScrollHelper;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

/**
 * ARouter builds this fragment from this path; its injector reads the argument keys named in the
 * Autowired fields below.
 */
@Route(path = "/news_two/multi_layer_three_news_list_fragment")
public class MultiLayer3NewsListFragment extends ReportFragment<MultiLayer3NewsListPresenter> implements NewsListContract.View, HeaderScrollHelper.ScrollableContainer, FragmentBackHandler {


    @Autowired(name = "id")
    protected int id;
    @Autowired(name = "name")
    protected String name;
    @Autowired(name = "type")
    public String type;
    @Autowired(name = "gs_page_type")
    String gsPageType;
    @Autowired(name = "gs_report_state")
    boolean gsSkipState;
    @Autowired(name = "gs_channel_id")
    String gsChannelId;
    @Autowired(name = "gs_channel_name")
    String gsChannelName;
    @Autowired(name = "only_newblue_report_state")
    protected boolean only_newblue_report_state;
    NewsNavigationAdapter newsNavigationAdapter;
    @Inject
    LinearLayoutManager linearLayoutManager;
    @Inject
    NewsAdapter mAdapter;
    @BindView(R2.id.status_view)
    LoadingLayout LoadingView;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R2.id.vp)
    ViewPager viewPager;
    /**
     * The same list instance is handed to newsNavigationAdapter in initData, and changeTabStyle
     * counts tabs from it; setNavigationData appends entries and notifies the adapter rather than
     * replacing the list.
     */
    List<MenuEntity.SubBean> menus = new LinkedList<>();

    @Override
    public void lazyLoadData() {
        // Uses id from the route arguments; with no id argument it is 0.
        mPresenter.getNewsListAndNavigationData(id);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_fragment_news_multi_layer_three;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewsListFragmentComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Only the exact page type 服务 selects the service event; any other value, null included,
     * selects the channel event, which also records the channel name and id.
     */
    private void initGsDataByPageType(String pageType) {
        if (TextUtils.equals(pageType, "服务")) {
            eventCode = "APS0007";
            eventName = "服务页停留时长";
            this.pageType = "服务";
        } else {
            eventCode = "APS0021";
            eventName = "频道停留时长";
            eventAction = name;
            this.pageType = "首页";
            eventObjectType = "C90";
            // Stored as text, e.g. id 12 becomes "12".
            origin_item_id = id + "";
        }

        // Both flags copy the route arguments, so they are false when the arguments lack them.
        reportFragmentSkipState = gsSkipState;
        onlyNewBlueReport = only_newblue_report_state;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fills the Autowired fields from the fragment's arguments once the base class has handled
        // the new view.
        ARouter.getInstance().inject(this);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {


        // Reads gsPageType; if it is still null here, the channel branch is taken.
        initGsDataByPageType(gsPageType);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Fixed size lets RecyclerView skip re-measuring itself when adapter contents change; up
        // to 20 off-screen item views are kept ready for reuse.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(20);

        newsNavigationAdapter = new NewsNavigationAdapter(getChildFragmentManager(), menus);
        viewPager.setAdapter(newsNavigationAdapter);
        // Keeps two pages on each side of the current one alive, so neighbouring sub-channel pages
        // are not rebuilt on every swipe.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setViewPager(viewPager);
        // Restyles the tab icons on each later page change; the first styling is done by
        // setNavigationData.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageSelected(int position) {
                changeTabStyle(position);
            }
        });


    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    /**
     * hideLoading(boolean) has an empty body here, so only LoadingView changes.
     */
    @Override
    public void showEmpty() {
        hideLoading(false);
        LoadingView.showEmpty();
    }

    @Override
    public void showError() {
        LoadingView.showError();
    }

    @Override
    public void showLoading() {
        LoadingView.showLoading();
    }

    @Override
    public void hideLoading() {
        LoadingView.showContent();
    }

    @Override
    public void hideLoading(boolean isRefresh) {

    }

    @Override
    public void setNavigationData(NewsListEntity.BlockBean bean) {
        // A null block or an empty sub-channel list leaves menus and the tabs untouched.
        if (bean != null) {
            List<NewsListEntity.BlockBean.SubChannel> subs = bean.getSubChannels();
            if (subs != null && subs.size() > 0) {
                MenuEntity.SubBean subBean = null;
                // Each sub-channel becomes one MenuEntity.SubBean with its id, name, type and
                // cover, appended after any entries already in menus.
                for (NewsListEntity.BlockBean.SubChannel sub : subs) {
                    subBean = new MenuEntity.SubBean();
                    subBean.setId(sub.getId());
                    subBean.setName(sub.getName());
                    subBean.setType(sub.getType());
                    subBean.setCover(sub.getCover());
                    menus.add(subBean);
                }
                // Both views are notified before styling, so changeTabStyle can find a title view
                // for each new entry.
                newsNavigationAdapter.notifyDataSetChanged();
                tabLayout.notifyDataSetChanged();
                // Marks tab 0 as selected, since the page listener only fires on later page
                // changes.
                changeTabStyle(0);
            }
        }
    }

    /**
     * Gives the selected tab the news_tab_bg_resource_s drawable at the right of its title and
     * every other tab the news_tab_bg_resource_u drawable, then calls AnimUtils.changeTabSelect on
     * each title. For 3 menus and select 1, tab 1 gets the _s drawable and tabs 0 and 2 get _u.
     * Any exception ends the loop and is dropped, so tabs after the one that threw keep their old
     * style.
     */
    private void changeTabStyle(int select) {
        try {
            int size = menus.size();
            for (int i = 0; i < size; i++) {
                if (i == select) {
                    TextView title = tabLayout.getTitleView(i);
                    Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.news_tab_bg_resource_s);
                    // setCompoundDrawables draws nothing for a drawable without bounds, so the
                    // bounds are set to its minimum size first.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    title.setCompoundDrawables(null, null, drawable, null);
                    AnimUtils.changeTabSelect(title);
                } else {
                    TextView title = tabLayout.getTitleView(i);
                    Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.news_tab_bg_resource_u);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    title.setCompoundDrawables(null, null, drawable, null);
                    AnimUtils.changeTabSelect(title);
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View getScrollableView() {
        return recyclerView;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Posts the visibility under the fragment_visible_status tag, keyed by this fragment's
     * hashCode so receivers can tell fragments apart, before the base class handles the hint.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            EventBus.getDefault().post(new FragmentVisibleEvent(hashCode(), true), "fragment_visible_status");
        } else {
            EventBus.getDefault().post(new FragmentVisibleEvent(hashCode(), false), "fragment_visible_status");
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases video playback held by JZVideoPlayer once the fragment is destroyed.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public boolean onBackPressed() {
        // true means the video player consumed the back press; false passes it on.
        if (JZVideoPlayer.backPress()) {
            return true;
        }
        return false;
    }
}
