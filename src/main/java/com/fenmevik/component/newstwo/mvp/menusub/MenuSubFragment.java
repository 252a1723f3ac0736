/*
 * Shows a tabbed pager whose tabs lazyLoadData picks from flags that ARouter injects. With tv_mode
 * the tabs are a fixed pair: a nested copy of this same route in look_tv_mode, plus a broadcast
 * tab. With look_tv_mode the pair is a live tab and an on-demand tab. Otherwise the sub-navigation
 * for id is fetched, and each entry's type decides which child route becomes its tab. Titles and
 * fragments are collected in two parallel lists that MyPagerAdapter reads by position, and the
 * pager and tab strip are wired only after the lists are complete. setupFragmentComponent has to
 * inject the flags and create the service before lazyLoadData runs.
 */
package com.fenmevik.component.newstwo.mvp.menusub;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.commonsdk.utils.statusbar.StatusBarHeightView;
import com.fenmevik.component.jzvideoplayer.CommonMp3View;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.NewsListService;
import com.fenmevik.component.newstwo.mvp.menusub.bean.SubMenu;
import com.fenmevik.component.newstwo.util.NewsUtil;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * This fragment builds tabs under its own route, so it can nest itself: once with look_tv_mode
 * inside tv_mode, and once with a new id for type-127 entries.
 */
@Route(path = "/news/MATRIX_SUB_FRAGMENT")
public class MenuSubFragment extends BaseLazyLoadFragment {


    @BindView(R2.id.tabLayoutId)
    SlidingTabLayout tabLayout;
    @BindView(R2.id.view_pager)
    ViewPager viewPager;

    /**
     * Set in setupFragmentComponent and read only by the getSubNav request in the default branch.
     */
    NewsListService service;
    /**
     * Only the fetched branch reads this; the two TV branches ignore it.
     */
    @Autowired(name = "id")
    String id;
    /**
     * When true, type-77 entries get the fixed title "部门" instead of their own name.
     */
    @Autowired(name = "townMode")
    boolean townMode;
    /**
     * initData shows or hides this view according to statusVisible.
     */
    @BindView(R2.id.status_bar)
    StatusBarHeightView statusBarHeightView;

    /**
     * listFragment and titles run in parallel: index i of each describes tab i, so every branch
     * adds to both lists in the same order. lazyLoadData clears both before refilling them.
     */
    List<Fragment> listFragment = new ArrayList<>();
    List<String> titles = new ArrayList<>();
    /**
     * tvMode is tested before lookTvMode, so when both are set the tv_mode tabs win.
     */
    @Autowired(name = "tv_mode")
    boolean tvMode;
    @Autowired(name = "look_tv_mode")
    boolean lookTvMode;
    MyPagerAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_matrix_sub;
    }

    /**
     * Read from the "statusvisible" argument, which is false when absent and so hides the status
     * bar spacer.
     */
    @Autowired(name = "statusvisible")
    boolean statusVisible;

    @Override
    public void lazyLoadData() {
        // Emptying both lists first keeps a repeated load from appending a second set of tabs
        // after the first.
        titles.clear();
        listFragment.clear();
        // The first tv_mode tab is this fragment again in look_tv_mode, whose own lazyLoadData
        // shows the live and on-demand pair, so the screen ends up with two nested tab strips.
        if (tvMode) {
            titles.add("看电视");
            titles.add("听广播");
            listFragment.add((Fragment) ARouter.getInstance().build("/news/MATRIX_SUB_FRAGMENT").withBoolean("look_tv_mode", true).navigation());
            listFragment.add((Fragment) ARouter.getInstance().build("/tv/tv_live_broadcast_content_fragment").navigation());
            setupListFrags();
        } else if (lookTvMode) {
            titles.add("直播");
            titles.add("点播");
            listFragment.add((Fragment) ARouter.getInstance().build("/tv/tv_live_content_fragment").navigation());
            listFragment.add((Fragment) ARouter.getInstance().build("/tv/tv_vod_fragment").navigation());
            setupListFrags();
        } else {
            // The request runs on the io scheduler. The result is delivered on the main thread
            // because the callback builds fragments and touches views, and is dropped once the
            // view is gone.
            service.getSubNav(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .subscribe(new BaseObserver<BaseEntity<SubMenu>>() {
                        // Walks the sub entries in server order and adds exactly one title and one
                        // fragment per entry, so tab indices line up. Type codes are compared as
                        // strings, and any type not matched falls through to the generic news list
                        // at the end.
                        @Override
                        public void onSuccess(BaseEntity<SubMenu> baseEntity) {
                            // Expects a non-null data object that holds a non-null sub list.
                            SubMenu subNav = baseEntity.getData();
                            for (SubMenu.SubBean bean : subNav.getSub()) {
                                // Type 77 opens the department index page, with the id and type
                                // converted to strings.
                                if ("77".equals(bean.getType())) {//部门
                                    if (townMode) {
                                        titles.add("部门");
                                    } else {
                                        titles.add(bean.getName());
                                    }
                                    listFragment.add((Fragment) ARouter.getInstance()
                                            .build("/news_two/news_town_index_fragment")
                                            .withString("id", bean.getId() + "")
                                            .withString("name", bean.getName())
                                            .withString("type", bean.getType() + "")
                                            .navigation());
                                } else if ("51".equals(bean.getType()) || "84".equals(bean.getType())) {
                                    titles.add(bean.getName());
                                    listFragment.add((Fragment) ARouter.getInstance()
                                            .build("/news_two/news_list_fragment")
                                            .withInt("id", bean.getId())
                                            .withString("name", bean.getName())
                                            .navigation());
                                } else if ("23".equals(bean.getType()) || "34".equals(bean.getType())) {//问政
                                    titles.add(bean.getName());
                                    listFragment.add((Fragment) ARouter.getInstance().build("/common_page/common_page_ask_policy_fragment")
                                            .withString("id", bean.getId() + "")
                                            .withString("title", bean.getName())
                                            .navigation());
                                } else if ("47".equals(bean.getType())) {
                                    titles.add(bean.getName());
                                    listFragment.add((Fragment) ARouter.getInstance().build("/tv/tv_fragment").navigation());
                                } else if ("26".equals(bean.getType())) {//专题
                                    titles.add(bean.getName());
                                    listFragment.add((Fragment) ARouter.getInstance().build("/news/news_subject_list_fragment")
                                            .withString("id", bean.getId() + "")
                                            .withString("name", bean.getName())
                                            .withString("type", bean.getType())
                                            .navigation());
                                } else if ("41".equals(bean.getType())) {
                                    titles.add(bean.getName());
                                    listFragment.add((Fragment) ARouter.getInstance().build("/matrix/fragment_matrix").navigation());
                                }else if ("29".equals(bean.getType())) {//看电视的看电视
                                    titles.add(bean.getName());
                                    listFragment.add((Fragment) ARouter.getInstance().build("/tv/tv_live_content_fragment").navigation());
                                } else if ("30".equals(bean.getType())) {//看电视听广播
                                    titles.add(bean.getName());
                                    listFragment.add((Fragment) ARouter.getInstance().build("/tv/tv_live_broadcast_content_fragment").navigation());
                                } else if (bean.getName().equals("点播") || "38".equals(bean.getType())) {//看电视里的点播
                                    titles.add(bean.getName());
                                    listFragment.add((Fragment) ARouter.getInstance().build("/tv/tv_vod_two_fragment").navigation());
                                } else if ("127".equals(bean.getType())) {//矩阵号
                                    titles.add(bean.getName());
                                    listFragment.add((Fragment) ARouter.getInstance().build("/news/MATRIX_SUB_FRAGMENT").withString("id", bean.getId() + "").navigation());
                                } else if ("35".equals(bean.getType())) {
                                    titles.add(bean.getName());
                                    listFragment.add((Fragment) ARouter.getInstance()
                                            .build("/news/news_micromatrix_fragment")
                                            .withString("id", "" + bean.getId())
                                            .withString("name", bean.getName())
                                            .withString("type", bean.getType())
                                            .navigation());
                                }else if ("128".equals(bean.getType())){
                                    titles.add(bean.getName());
                                    listFragment.add((Fragment) ARouter.getInstance()
                                            .build("/news/short_video_list_fragment")
                                            .withString("id",""+bean.getId())
                                            .withString("name",bean.getName())
                                            .withString("type",bean.getType())
                                            .navigation());

                                } else{
                                    titles.add(bean.getName());
                                    listFragment.add(NewsUtil.GetNewsListFragment(bean.getId() + "", bean.getName()));
                                }
                            }
                            // The adapter keeps the same list objects rather than copies, so it
                            // sees the lists exactly as filled above.
                            adapter = new MyPagerAdapter(getChildFragmentManager(), listFragment, titles);
                            viewPager.setAdapter(adapter);
                            // Pages within 10 positions of the current one stay alive, so with 11
                            // tabs or fewer every child stays created after first being shown.
                            viewPager.setOffscreenPageLimit(10);
                            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                @Override
                                public void onPageScrolled(int i, float v, int i1) {
                                }

                                @Override
                                public void onPageSelected(int i) {
                                    // Switching tabs stops the current player, if there is one, so
                                    // it does not keep playing on a page that is no longer on
                                    // screen.
                                    if (JZVideoPlayerManager.getCurrentJzvd() != null) {
                                        // a preparing player is released, any other state pauses it
                                        if (JZVideoPlayerManager.getCurrentJzvd().currentState == JZVideoPlayer.CURRENT_STATE_PREPARING
                                                || JZVideoPlayerManager.getCurrentJzvd().currentState == JZVideoPlayer.CURRENT_STATE_PREPARING_CHANGING_URL) {
                                            CommonVideoView.releaseAllVideos();
                                        } else {
                                            JZVideoPlayer.goOnPlayOnPause();
                                        }
                                    }
                                }

                                @Override
                                public void onPageScrollStateChanged(int i) {
                                }
                            });
                            // Comes after setAdapter, because the tab strip reads its titles from
                            // the pager's adapter.
                            tabLayout.setViewPager(viewPager);
                            // A sub-navigation named "服务" gets a boxed style: bold 16 text, white
                            // when selected and grey otherwise, with a background drawable on the
                            // selected title.
                            if (subNav.getName().equals("服务")) {
                                // A NullPointerException from these styling calls is only logged,
                                // and tab 0 is still boxed below.
                                try {
                                    tabLayout.setTextBold(800);
                                    tabLayout.setTextSelectColor(Color.WHITE);
                                    tabLayout.setTextUnselectColor(Color.parseColor("#4a4a4a"));
                                    tabLayout.setTextsize(16);

                                    tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                                        @Override
                                        public void onTabSelect(int i) {
                                            // Boxes the tapped title and clears the background of
                                            // just one other title: tab 1 when tab 0 is picked,
                                            // otherwise tab 0. For example, picking tab 2 clears
                                            // tab 0 and leaves tab 1 as it was.
                                            final TextView tv = tabLayout.getTitleView(i);
                                            tv.setBackgroundResource(R.drawable.newstwo_border_tab_service_select);
                                            // Padding is 10 dp left and right and 2 dp top and
                                            // bottom, converted to pixels with the activity's
                                            // density.
                                            tv.setPadding(DisplayUtil.dp2px(getActivity(), 10), DisplayUtil.dp2px(getActivity(), 2), DisplayUtil.dp2px(getActivity(), 10), DisplayUtil.dp2px(getActivity(), 2));
                                            final TextView tv2 = tabLayout.getTitleView(i == 0 ? 1 : 0);
                                            tv2.setBackground(null);
                                        }

                                        @Override
                                        public void onTabReselect(int i) {

                                        }
                                    });
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                // Boxes tab 0 straight away, matching the pager's first page,
                                // because the listener only runs on a later selection.
                                final TextView tv = tabLayout.getTitleView(0);
                                tv.setBackgroundResource(R.drawable.newstwo_border_tab_service_select);
                                tv.setPadding(DisplayUtil.dp2px(getActivity(), 10), DisplayUtil.dp2px(getActivity(), 2), DisplayUtil.dp2px(getActivity(), 10), DisplayUtil.dp2px(getActivity(), 2));
                            }
                        }

                        // A failed request is only logged, so the pager gets no new tabs.
                        @Override
                        public void onFail(Throwable e) {
                            e.printStackTrace();
                        }
                    });
        }

    }

    /**
     * Injects the argument fields and obtains the Retrofit service; lazyLoadData reads both.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        ARouter.getInstance().inject(this);
        service = ArmsUtils.obtainAppComponentFromContext(getActivity())
                .repositoryManager()
                .obtainRetrofitService(NewsListService.class);
    }

    /**
     * Only applies view styling from the injected flags; the tabs themselves are added later, in
     * lazyLoadData or its request callback.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (statusVisible) {
            statusBarHeightView.setVisibility(View.VISIBLE);
        } else {
            statusBarHeightView.setVisibility(View.GONE);
        }

        if (tvMode) {
            tabLayout.setTextBold(800);
            tabLayout.setTextsize(18);
        }

        // Both fixed two-tab modes spread their tabs evenly across the width.
        if (tvMode || lookTvMode) {
            tabLayout.setTabSpaceEqual(true);
        }
    }

    /**
     * Wires the pager and tab strip for the two fixed modes. Unlike the fetched path, every page
     * change here releases all video and audio players instead of pausing the current one.
     */
    void setupListFrags() {
        adapter = new MyPagerAdapter(getChildFragmentManager(), listFragment, titles);
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(10);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                CommonVideoView.releaseAllVideos();
                CommonMp3View.releaseAllVideos();
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        tabLayout.setViewPager(viewPager);
        // In look_tv_mode each title gets an icon to the left of its text; at first tab 0 shows
        // the selected live icon and tab 1 the plain on-demand icon.
        if (lookTvMode) {
            final TextView tv = tabLayout.getTitleView(0);
            Drawable drawable = getResources().getDrawable(R.drawable.tab_live_sel);
            // The icon is 14 by 17 dp with a 5 dp gap to the text; at density 3 the bounds come to
            // 42 by 51 px.
            drawable.setBounds(0, 0, DensityUtil.dp2px(14), DensityUtil.dp2px(17));
            tv.setCompoundDrawablePadding(DensityUtil.dp2px(5));
            tv.setCompoundDrawables(drawable, null, null, null);

            final TextView tv2 = tabLayout.getTitleView(1);
            Drawable drawable2 = getResources().getDrawable(R.drawable.tab_vod);
            drawable2.setBounds(0, 0, DensityUtil.dp2px(14), DensityUtil.dp2px(17));
            tv2.setCompoundDrawablePadding(DensityUtil.dp2px(5));
            tv2.setCompoundDrawables(drawable2, null, null, null);
            tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int i) {
                    // Picking tab 0 restores the starting icons: live selected and on-demand
                    // plain.
                    if (i == 0) {
                        final TextView tv = tabLayout.getTitleView(0);
                        Drawable drawable = getResources().getDrawable(R.drawable.tab_live_sel);
                        drawable.setBounds(0, 0, DensityUtil.dp2px(14), DensityUtil.dp2px(17));
                        tv.setCompoundDrawablePadding(DensityUtil.dp2px(5));
                        tv.setCompoundDrawables(drawable, null, null, null);

                        final TextView tv2 = tabLayout.getTitleView(1);
                        Drawable drawable2 = getResources().getDrawable(R.drawable.tab_vod);
                        drawable2.setBounds(0, 0, DensityUtil.dp2px(14), DensityUtil.dp2px(17));
                        tv2.setCompoundDrawablePadding(DensityUtil.dp2px(5));
                        tv2.setCompoundDrawables(drawable2, null, null, null);
                    } else {
                        final TextView tv2 = tabLayout.getTitleView(1);
                        Drawable drawable2 = getResources().getDrawable(R.drawable.tab_live);
                        drawable2.setBounds(0, 0, DensityUtil.dp2px(14), DensityUtil.dp2px(17));
                        tv.setCompoundDrawablePadding(DensityUtil.dp2px(5));
                        tv.setCompoundDrawables(drawable2, null, null, null);

                        Drawable drawable3 = getResources().getDrawable(R.drawable.tab_vod_sel);
                        drawable3.setBounds(0, 0, DensityUtil.dp2px(14), DensityUtil.dp2px(17));
                        tv2.setCompoundDrawablePadding(DensityUtil.dp2px(5));
                        tv2.setCompoundDrawables(drawable3, null, null, null);
                    }
                }

                @Override
                public void onTabReselect(int i) {

                }
            });
        }
    }

    /**
     * Serves pages and titles by index from the two shared lists. getCount uses the fragment list,
     * so titles must be at least as long.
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
            // Returns the instance ARouter already built instead of creating a new one;
            // FragmentPagerAdapter asks for it only when no fragment is attached for that position
            // yet.
            return fragments.get(position);
        }


        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
