/*
 * Shows a three-tab pager of fans, followed users and the blacklist, and opens on the tab chosen
 * by the "type" intent extra. Each tab is a fragment fetched from the same route with its own type
 * extra. setupActivityComponent obtains the CommunityService and injects the extra. initData then
 * builds the presenter and view model, observes the user counts, builds the tabs and asks the
 * presenter for data. Counts arriving through the view model's LiveData are written into the three
 * tab titles. An event tagged update_fans_follow_black_data reloads them, and this activity posts
 * that tag when it is destroyed.
 */
package com.fenmevik.component.community.mvp.posting.activity;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.fansfollowblack.CommunityUserData;
import com.fenmevik.component.community.R;
import com.fenmevik.component.community.R2;
import com.fenmevik.component.community.app.CommunityService;
import com.fenmevik.component.community.mvp.posting.presenter.FansFollowBlackPresenter;
import com.fenmevik.component.community.mvp.posting.videmodel.FansFollowBlackViewModel;
import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 用户管理列表
 */
@Route(path = "/community/fans_follow_black_activity")
public class FansFollowBlackActivity extends BaseActivity {

    /**
     * Type codes passed to each tab fragment and matched against the type extra; initView maps
     * them to pages 0, 1 and 2.
     */
    public final static int FANS_TYPE = 1;
    public final static int FOLLOW_TYPE = 2;
    public final static int BLACK_TYPE = 3;

    /**
     * Retrofit service for community requests, obtained from the app component's repository
     * manager.
     */
    public CommunityService communityService;

    /**
     * Filled from the "type" extra by ARouter injection. A value other than the three codes leaves
     * the pager on its first page.
     */
    @Autowired(name = "type")
    int type = FANS_TYPE;

    /**
     * Fragments and titles are kept in the same order; the adapter reads both lists by the same
     * index, so they must stay aligned.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();

    private MyPagerAdapter myPagerAdapter;
    private FansFollowBlackPresenter fansFollowBlackPresenter;

    @BindView(R2.id.tabLayout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R2.id.view_pager)
    ViewPager viewPager;
    @BindView(R2.id.public_toolbar_title)
    TextView title;

    public FansFollowBlackViewModel followBlackViewModel;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        communityService = ArmsUtils.obtainAppComponentFromContext(getBaseContext()).repositoryManager().obtainRetrofitService(CommunityService.class);
        // Reset before injection so that a missing extra yields the fans tab.
        type = FANS_TYPE;
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_layout_fans_follow_black;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        fansFollowBlackPresenter = new FansFollowBlackPresenter(this);
        // NewInstanceFactory creates the view model through its no-argument constructor, scoped to
        // this activity.
        followBlackViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(FansFollowBlackViewModel.class);

        title.setText("关系");

        initObser();

        initView();

        fansFollowBlackPresenter.getData();
    }

    private void initObser() {
        followBlackViewModel.getUserDataMutableLiveData().observe(this, new Observer<CommunityUserData>() {
            @Override
            public void onChanged(@Nullable CommunityUserData userData) {
                // Tab indexes 0 to 2 follow the order in which initView adds the fragments. For
                // example, a fansSum of 12 gives the title "粉丝12".
                slidingTabLayout.getTitleView(0).setText("粉丝" + userData.fansSum);
                slidingTabLayout.getTitleView(1).setText("关注" + userData.followsSum);
                slidingTabLayout.getTitleView(2).setText("黑名单" + userData.blackSum);
            }
        });
    }

    private void initView() {
        // 粉丝
        titles.add("粉丝");
        // All three tabs use one fragment route and differ only in their type extra; navigation()
        // returns the fragment instance for a fragment route.
        Fragment fansFragment = (Fragment) ARouter.getInstance()
                .build("/community/fans_follow_black_fragment")
                .withInt("type", FANS_TYPE).navigation();
        fragments.add(fansFragment);

        // 关注
        titles.add("关注");
        Fragment followFragment = (Fragment) ARouter.getInstance()
                .build("/community/fans_follow_black_fragment")
                .withInt("type", FOLLOW_TYPE).navigation();
        fragments.add(followFragment);

        // 黑名单
        titles.add("黑名单");
        Fragment blackFragment = (Fragment) ARouter.getInstance()
                .build("/community/fans_follow_black_fragment")
                .withInt("type", BLACK_TYPE).navigation();
        fragments.add(blackFragment);

        myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(myPagerAdapter);
        // A limit of 10 is more than the three pages, so no tab fragment is torn down when it goes
        // off screen.
        viewPager.setOffscreenPageLimit(10);
        // SlidingTabLayout builds its tabs from the pager's adapter titles, so the adapter must be
        // set before this call.
        slidingTabLayout.setViewPager(viewPager);
        myPagerAdapter.notifyDataSetChanged();

        // For example, type 2 (FOLLOW_TYPE) selects page 1, the follow tab. Any unknown value
        // keeps page 0.
        if (type == FANS_TYPE) {
            viewPager.setCurrentItem(0);
        } else if (type == FOLLOW_TYPE) {
            viewPager.setCurrentItem(1);
        } else if (type == BLACK_TYPE) {
            viewPager.setCurrentItem(2);
        }

    }

    /**
     * 关注黑名单 订阅事件
     */
    @Subscriber(tag = "update_fans_follow_black_data")
    public void onEvent(Object none) {
        // Any post with this tag makes the presenter request the counts again.
        fansFollowBlackPresenter.getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops further count updates from reaching this activity's tab views before the refresh
        // event is posted below.
        followBlackViewModel.getUserDataMutableLiveData().removeObservers(this);

        // 通知页面刷新
        EventBus.getDefault().post(new Object(), "update_fans_follow_black_data");
    }

    /**
     * Pager adapter that holds the activity's own fragment and title lists, not copies, so it
     * reports whatever those lists contain at the time it is asked.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> mFragments;
        private List<String> mTitles;

        public MyPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
            super(fm);
            mFragments = fragments;
            mTitles = titles;
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are read at the same index as the fragments; a titles list shorter than the
            // fragments list would throw here.
            return mTitles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
