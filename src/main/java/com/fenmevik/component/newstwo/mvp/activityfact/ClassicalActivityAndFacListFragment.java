/*
 * Builds a pager of up to three pages (活动, 朋友圈, 爆料) from ARouter routes, paired with a
 * CommonTabLayout that has no automatic link to the pager. A page listener and a tab listener keep
 * the two in step, and both block the 朋友圈 page while the user lacks a login and token by starting
 * login instead. EventBus handlers reset the page on login changes, keep a topic type, and drive
 * an unread badge capped at "99+". A topic selection returned through onActivityResult is
 * re-posted on the bus.
 */
package com.fenmevik.component.newstwo.mvp.activityfact;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.TextUtils;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonsdk.user.LoginUtil;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.activityfact.entity.ActivityTabEntity;
import com.fenmevik.component.newstwo.mvp.activityfact.entity.TopicTypeBean;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 经典案例二级页：活动案例暴料
 */

@Route(path = "/news_two/news_classical_activity_and_factlist_fragment_two")
public class ClassicalActivityAndFacListFragment extends BaseLazyLoadFragment {
    /**
     * Used twice in onActivityResult: as the extra key holding a Bundle, and as the key of the
     * TopicTypeBean parcelable inside that Bundle.
     */
    public static final String SUBSCRIBE_EXTRA = "mycates";

    /**
     * CommonTabLayout does not follow the pager by itself; the two listeners in initData and
     * initTabLayout each move the other widget.
     */
    @BindView(R.id.tabLayoutId)
    CommonTabLayout tabLayout;
    @BindView(R.id.activity_fact_viewpagerId)
    ViewPager viewPager;

    @BindView(R.id.iv_msg)
    ImageView mIvMsg;
    @BindView(R.id.tv_msg_tip)
    TextView mTvMsgTip;

    private MyPagerAdapter adapter;

    /**
     * Index-aligned with titles; a missing route shifts later pages down, so 朋友圈 is found by
     * title, never by a fixed index.
     */
    List<Fragment> listFragment = new ArrayList<>();//各个要显示fragment集合
    List<String> titles = new ArrayList<>();//各个标题的集合

    /**
     * Only stored when the event arrives; nothing in this class reads it.
     */
    TopicTypeBean mTopicTypeBean;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_activity_fact_list_classical;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * Tab order is fixed by these pages; a tab is added only where its page is in the app. 朋友圈 is
     * the login-gated page in both listeners below.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String[][] pages = {{"活动", "/activity/activity_list_fragment"}, {"朋友圈", "/sns/sns_topic_container_fragment"}, {"爆料", "/report/report_list_fragment"}};
        for (String[] page : pages) {
            Fragment fragment = (Fragment) ARouter.getInstance().build(page[1]).navigation();
            if (fragment != null) {
                titles.add(page[0]);
                listFragment.add(fragment);
            }
        }
        // Must run after the loop, because the tab entities are built from titles.
        initTabLayout();
        adapter = new MyPagerAdapter(getChildFragmentManager(), listFragment, titles);
        viewPager.setAdapter(adapter);
        // With three pages and a limit of 2, every page stays alive, so the gated 朋友圈 page is
        // never recreated by swiping.
        viewPager.setOffscreenPageLimit(2);
        // Pager-to-tab direction of the sync; the tab listener handles tab-to-pager.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping to 朋友圈 without the login flag or a token starts login and skips the
                // general tab sync below.
                if ("朋友圈".equals(titles.get(position))) {
                    if (!UserInfoContainer.isIsLogin() || TextUtils.isEmpty(UserConfigUtil.getToken())) {
                        // The pager snaps back to the tab still highlighted. Example: on 活动 (0),
                        // swiping to 朋友圈 (1) while logged out returns the pager to 0; that change
                        // fires this listener again with 0, which sets tab 0.
                        viewPager.setCurrentItem(tabLayout.getCurrentTab(), false);
                        LoginUtil.login();
                        return;
                    }
                }
                // Also runs after a tap, when setCurrentItem fires this listener; it then sets the
                // tab to the position it already shows.
                tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Appended to on each initTabLayout call, so it is built once, from initData.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    int[] tabRes = new int[]{R.drawable.newstwo_interactive_tab_left_selector, R.drawable.newstwo_interactive_tab_middle_selector,
            R.drawable.newstwo_interactive_tab_right_selector};

    /**
     * Fills the tab strip from titles and handles taps.
     */
    private void initTabLayout() {
        for (int i = 0; i < titles.size(); i++) {
            mTabEntities.add(new ActivityTabEntity(titles.get(i)));
        }
        tabLayout.setTabData(mTabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A tap on 朋友圈 while logged out restores the tab highlight to the pager's page,
                // starts login, then sends the pager to page 0.
                if ("朋友圈".equals(titles.get(position))) {
                    if (!UserInfoContainer.isIsLogin() || TextUtils.isEmpty(UserConfigUtil.getToken())) {
                        tabLayout.setCurrentTab(viewPager.getCurrentItem());
                        LoginUtil.login();
                        // Example: pager on 爆料 (2), logged out, tap 朋友圈: the highlight goes back
                        // to 2, login starts, then the pager moves to 0 and the page listener sets
                        // the tab to 0. If the pager is already on 0, nothing more changes.
                        viewPager.setCurrentItem(0, false);
                        return;
                    }
                }
                // Jumps without animation so intermediate pages are not selected on the way; the
                // page listener then re-syncs the tab.
                viewPager.setCurrentItem(position, false);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * Any login-status event, whatever its payload, returns the pager to the first page.
     */
    @Subscriber(tag = "event_refresh_login_status")
    public void updateUserStatus(Object mObject) {
        viewPager.setCurrentItem(0, false);
    }

    /**
     * Receives beans posted under this tag; the bean from onActivityResult goes out under a
     * different tag, so it does not loop back here.
     */
    @Subscriber(tag = "event_refresh_topic_type_bean")
    public void updateTopicTypeBean(TopicTypeBean mBean) {
        mTopicTypeBean = mBean;
    }

    @Subscriber(tag = "event_get_all_notifications")
    public void updateNotifications(int info) {
        // A count of 0 hides the badge; any other value shows it, and its text is still set either
        // way.
        if (info == 0) {
            mTvMsgTip.setVisibility(View.GONE);
        } else {
            mTvMsgTip.setVisibility(View.VISIBLE);

        }
        // Caps the text at two digits: 7 gives "7", 99 gives "99", and 150 gives "99+".
        mTvMsgTip.setText(info > 99 ? "99+" : String.valueOf(info));
        // Re-posts the raw count as a string under another tag, without the 99+ cap.
        EventBus.getDefault().post(String.valueOf(info), "event_get_unread_gount");
    }

    @Override
    public void lazyLoadData() {

    }

    /**
     * Sets the raw number with no cap and no change to visibility, unlike updateNotifications.
     */
    public void setTipCount(int count) {
        mTvMsgTip.setText("" + count);
    }

    /**
     * The badge icon and its count text lead to the same message list.
     */
    @OnClick({R.id.fragment_interactive_baoliaoId, R.id.iv_msg, R.id.tv_msg_tip})
    public void onClick(View view) {
        if (view.getId() == R.id.fragment_interactive_baoliaoId) {
            ARouter.getInstance().build("/report/report_submit_activity").navigation();
        } else if (view.getId() == R.id.iv_msg || view.getId() == R.id.tv_msg_tip) {
            ARouter.getInstance().build("/sns/sns_message_list").navigation();
        }
    }

    /**
     * Matches any result requested with code 0 through this fragment.
     */
    public static final int REQUEST_CODE = 0;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no data Intent is ignored.
        if (requestCode == REQUEST_CODE && data != null) {
            Bundle bundle = data.getBundleExtra(SUBSCRIBE_EXTRA);
            // The bean is re-posted under the tag ending in 2, not the one updateTopicTypeBean
            // listens on, so this fragment's stored bean is not changed by it.
            TopicTypeBean typeBean = bundle.getParcelable(SUBSCRIBE_EXTRA);
            EventBus.getDefault().post(typeBean, "event_refresh_topic_type_bean2");
        }
    }

    /**
     * getItem returns the instances built in initData, and getCount follows the list size, so
     * missing routes reduce the page count.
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
