/*
 * Hosts a pager of two child fragments under a sliding tab bar; the fragments come from ARouter
 * paths, the tabs split the screen width evenly, and the selected tab's icon is tinted. initData
 * injects the route arguments, chooses whether the report base class records a stay-time event,
 * builds the pages once, then wires the adapter, tabs and page listener. Saved state carries the
 * adapter's fragment tags, so onCreate can refill fragmentList with the existing child fragments
 * and initData does not build a second set. On every page change, playback goes through the video
 * player calls before the tab icons are redrawn.
 */
package com.fenmevik.moduletv.mvp.tv;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.fragment.ReportFragment;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.moduletv.R;
import com.fenmevik.component.moduletv.R2;
import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/tv/tv_fragment")
public class TvFragment extends ReportFragment {

    @BindView(R2.id.tab_interactive)
    SlidingTabLayout tabLayout;
    @BindView(R2.id.vp_interactive)
    ViewPager viewPager;
    @BindView(R2.id.toolbar)
    RelativeLayout toolbar;


    /**
     * getCount uses titles.length, so this array sets the tab count; the two icon arrays are read
     * with the same index.
     */
    private String[] titles = {"直播", "点播"};
    private int[] iconSelect = {R.drawable.tv_live_select, R.drawable.tv_vod_select};
    private int[] iconUnSelect = {R.drawable.tv_live_unselect, R.drawable.tv_vod_unselect};

    /**
     * Pages in tab order. onCreate fills it from restored child fragments, or initData fills it on
     * first creation, and getItem reads it by position.
     */
    private List<Fragment> fragmentList = new ArrayList<>();


    MyPagerAdapter adapter;
    @Autowired(name = "name")
    String name;
    @Autowired(name = "gs_page_type")
    String gsPageType;
    @Autowired(name = "gs_report_state")
    boolean skipReport;

    @Override
    protected int getLayoutId() {
        return R.layout.tv_fragment_tv;
    }

    @Override
    public void lazyLoadData() {
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle bundle) {

        // Must run before the fields below are read, because this call is what fills name,
        // gsPageType and skipReport.
        ARouter.getInstance().inject(this);

        // Only when the page type equals this string are the report fields filled and the caller's
        // skip flag used; any other type, null included, skips reporting.
        if (TextUtils.equals(gsPageType,"首页")){
            eventCode="APS0021";
            eventName="频道停留时长";
            eventAction=name;
            pageType="首页";eventObjectType="C90";
            reportFragmentSkipState=skipReport;
        }else {
            reportFragmentSkipState=true;
        }


        // Skipped after a restore, because onCreate has already put the retained child fragments
        // here and new ones would double the list.
        if (fragmentList.size() == 0) {
            Fragment fragment = (Fragment) ARouter.getInstance().build("/tv/tv_live_content_fragment_week").navigation();
            fragmentList.add(fragment);
            fragment = (Fragment) ARouter.getInstance().build("/tv/tv_vod_fragment").navigation();
            fragmentList.add(fragment);
        }

        adapter = new MyPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        tabLayout.setViewPager(viewPager);
        // With only two pages, this limit keeps both pages attached, so switching tabs never
        // destroys and rebuilds either one.
        viewPager.setOffscreenPageLimit(15);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Releases all videos when the current player is still preparing before the other
                // page shows.
                if (JZVideoPlayerManager.getCurrentJzvd() != null && (JZVideoPlayerManager.getCurrentJzvd().currentState == JZVideoPlayer.CURRENT_STATE_PREPARING || JZVideoPlayerManager.getCurrentJzvd().currentState == JZVideoPlayer.CURRENT_STATE_PREPARING_CHANGING_URL)) {
                    CommonVideoView.releaseAllVideos();
                }
                // Runs on every page change, whether or not the release above ran.
                CommonVideoView.goOnPlayOnPause();
                setTabLayoutItemUI(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        int screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        // Integer division splits the width evenly, e.g. 1080 px over 2 tabs gives 540 px per tab.
        // Each tab's container is the parent of its title view.
        int itemWidth = screenWidth / adapter.getCount();
        for (int i = 0, n = adapter.getCount(); i < n; i++) {
            RelativeLayout relativeLayout = (RelativeLayout) tabLayout.getTitleView(i).getParent();
            ViewGroup.LayoutParams layoutParams = relativeLayout.getLayoutParams();
            layoutParams.width = itemWidth;
            relativeLayout.setLayoutParams(layoutParams);
        }
        // The page listener fires only on a change, so the first tab's icons are set here
        // directly.
        setTabLayoutItemUI(0);
    }

    /**
     * Gives the tab at index its tinted selected icon and every other tab its unselected icon,
     * drawn left of the title with a 4 dp gap.
     */
    private void setTabLayoutItemUI(int index) {
        Drawable drawable;
        for (int i = 0, n = adapter.getCount(); i < n; i++) {
            TextView textView = tabLayout.getTitleView(i);
            if (i == index) {
                if (i < iconSelect.length) {
                    drawable = ContextCompat.getDrawable(mContext, iconSelect[i]);
                    drawable.setColorFilter(getResources().getColor(R.color.public_global_color), PorterDuff.Mode.SRC_IN);
                } else {
                    drawable = null;
                }
            } else {
                if (i < iconUnSelect.length) {
                    drawable = ContextCompat.getDrawable(mContext, iconUnSelect[i]);
                } else {
                    drawable = null;
                }
            }
            // A tab with no icon ends the whole loop, so tabs after it keep the icons they had.
            if (drawable == null) {
                return;
            }
            // setCompoundDrawables needs bounds first, and here they come from the drawable's
            // minimum size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawablePadding(DisplayUtil.dp2px(mContext, 4));
            textView.setCompoundDrawables(drawable, null, null, null);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Before initData builds the adapter there are no tags to save, and onCreate then finds
        // none.
        if (adapter != null && adapter.mTags != null) {
            outState.putStringArrayList("fragmentTvTags", adapter.mTags);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a recreated fragment has saved state; on a first creation fragmentList stays empty
        // for initData.
        if (savedInstanceState == null) return;
        ArrayList<String> mTags = savedInstanceState.getStringArrayList("fragmentTvTags");
        // the tags are only saved once the adapter exists
        if (mTags == null) return;
        for (int i = 0; i < mTags.size(); i++) {
            // Looks each tag up in the child manager, the one the adapter also uses, so pages
            // restored with the fragment are reused here.
            Fragment fragment = getChildFragmentManager().findFragmentByTag(mTags.get(i));
            fragmentList.add(fragment);
        }
    }

    /**
     * Serves fragmentList pages by position and records the tag of each page it instantiates.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {
        public ArrayList<String> mTags = new ArrayList<>();

        public FragmentManager fragmentManager;

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
            fragmentManager = fm;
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

        private String makeFragmentName(int viewId, long id) {
            return "android:switcher:" + viewId + ":" + id;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Builds the same tag FragmentPagerAdapter itself gives the fragment, so
            // findFragmentByTag in onCreate can find it after recreation; one tag is appended per
            // call.
            mTags.add(makeFragmentName(container.getId(), getItemId(position)));
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            // Shows the page's fragment in a separate committed transaction after the base class
            // returns it.
            fragmentManager.beginTransaction().show(fragment).commit();
            return fragment;
        }

        @Override
        public int getItemPosition(Object object) {
            //每次刷新数据时都把页面当作已移除处理
            return POSITION_NONE;
        }

    }
}
