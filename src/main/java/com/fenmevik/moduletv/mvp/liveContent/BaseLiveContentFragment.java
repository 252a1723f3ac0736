/*
 * Shows a channel strip above a single live-room page and defines the play flow for subclasses.
 * After lazy load, requestTabData fetches the channel list, keeps the channels needProgram
 * accepts, selects the first and passes its id and type through setData to the room fragment;
 * tapping another channel does the same. Subclasses call startPlay, which derives the stream URL
 * from epg, keeps it in the mLast fields, reports a VIEW and calls doPlay; replay reuses those
 * fields when the page becomes visible. initData or onCreate must set zhiBoRoomFragment before any
 * setData.
 */
package com.fenmevik.moduletv.mvp.liveContent;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chinablue.report.ReportActionEntity;
import com.chinablue.report.ReportActionType;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.NewsBlueReportUtil;
import com.fenmevik.component.moduletv.R;
import com.fenmevik.component.moduletv.R2;
import com.fenmevik.moduletv.mvp.TvDataService;
import com.fenmevik.moduletv.mvp.liveContent.holder.ChannelHolder;
import com.fenmevik.moduletv.mvp.zhiBoRoom.ZhiBoRoomFragment;
import com.fenmevik.moduletv.mvp.zhiBoRoom.entity.PlayParamEntity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public abstract class BaseLiveContentFragment extends BaseLazyLoadFragment {

    @BindView(R2.id.tv_fragment_live_tab)
    protected RecyclerView channelTabLayout;
    @BindView(R2.id.tv_ragment_tablayoutId)
    protected TabLayout tabLayout;
    @BindView(R2.id.vp_live)
    protected ViewPager viewPager;

    protected TvDataService service;
    protected BaseRecyclerAdapter channelAdapter;
    /**
     * Filtered channels from the latest response; null until the first successful request, and
     * each click rewrites their selected flags.
     */
    List<TvProgram> tvPrograms;
    protected ZhiBoRoomFragment zhiBoRoomFragment;
    protected List<String> titles = new ArrayList<>();
    protected List<Fragment> fragmentList = new ArrayList<>();

    /**
     * Id of the channel chosen by setData; startPlay matches it against tvPrograms to find a
     * fallback epg.
     */
    protected int tabId;
    protected String mType;
    protected MyPagerAdapter adapter;
    protected String epg;
    /**
     * The subclass clears this on its first play request so that a STOP is reported only when an
     * earlier item exists.
     */
    protected boolean isFirstPlay = true;

    /**
     * Last built play parameters, kept so replay can restart the same stream.
     */
    protected String mLastUrl;
    protected String mLastTitle;
    protected String mLastCover;
    protected boolean mLastLive;
    protected PlayParamEntity currentPlayParamEntity;


    public abstract void doPlay(String url, String title, String cover, boolean isLive);

    public abstract void replay(String mLastUrl, String mLastTitle, boolean mLastLive, String mLastCover);

    public abstract void onInitPlayer();

    public abstract boolean needProgram(TvProgram program);

    @Override
    protected int getLayoutId() {
        return R.layout.tv_fragment_live_content;
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        ARouter.getInstance().inject(this);
        service = ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager().obtainRetrofitService(TvDataService.class);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        onInitPlayer();
        titles.add("直播间");

        // After a restore, onCreate has already refilled fragmentList from saved tags, so a new
        // room fragment is built only on a fresh start.
        if (fragmentList.size() == 0) {
            zhiBoRoomFragment = (ZhiBoRoomFragment) ARouter.getInstance().build("/tv/tv_live_room_fragment").navigation();
            fragmentList.add(zhiBoRoomFragment);
        }
        if (adapter == null) {
            adapter = new MyPagerAdapter(getChildFragmentManager(), this.fragmentList, this.titles);
            viewPager.setAdapter(adapter);
            tabLayout.setupWithViewPager(viewPager);
        }

        // With only the room page there is nothing to switch to, so the tab row is hidden.
        if (fragmentList != null && fragmentList.size() == 1) {
            tabLayout.setVisibility(View.GONE);
        }

    }

    void initChannels() {
        channelAdapter = new BaseRecyclerAdapter<TvProgram>(tvPrograms, R.layout.tv_holder_channel) {
            @Override
            public BaseViewHolder createHolder(View root, int itemType, int position) {
                return new ChannelHolder(root);
            }
        };
        channelAdapter.setOnBindListener(new BaseRecyclerAdapter.OnBindListener<TvProgram, ChannelHolder>() {
            @Override
            public void onBind(final int position, final TvProgram t, final ChannelHolder holder) {
                holder.btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the clicked position ends up selected; the full refresh redraws
                        // every item before the room is reloaded for that channel.
                        for (int i = 0; i < tvPrograms.size(); i++) {
                            tvPrograms.get(i).setSelect(i == position);
                        }
                        channelAdapter.notifyDataSetChanged();
                        setData(t.getId(), t.getType());
                    }
                });
            }
        });
        channelTabLayout.setAdapter(channelAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        channelTabLayout.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Each item gets a 20 px left gap and only the last also gets a 20 px right gap,
                // so three items give four gaps of 20 px.
                boolean isLast = (parent.getChildPosition(view) == state.getItemCount() - 1);
                if (isLast) {
                    outRect.right = 20;
                } else {
                    outRect.right = 0;
                }

                outRect.left = 20;
                outRect.top = 0;
                outRect.bottom = 0;
            }
        });
        channelTabLayout.setLayoutManager(manager);
        channelAdapter.notifyDataSetChanged();
    }

    public void requestTabData() {
        // Fetched on the io scheduler, retried up to three times two seconds apart, and delivered
        // on the main thread.
        service.getLivesAndBroadcastTab()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<List<TvProgram>>>() {
                    @Override
                    public void onSuccess(BaseEntity<List<TvProgram>> listBaseEntity) {
                        // The channelTabLayout check skips a response that arrives after the views
                        // were unbound.
                        if (listBaseEntity.isSuccess() && listBaseEntity.getData() != null && channelTabLayout != null) {
                            tvPrograms = new ArrayList<>();
                            for (int i = 0; i < listBaseEntity.getData().size(); i++) {
                                TvProgram tvProgram = listBaseEntity.getData().get(i);
                                if (needProgram(tvProgram)) {
                                    tvProgram.setSelect(false);
                                    tvPrograms.add(tvProgram);
                                }
                            }
                            // Kept channels start unselected, then the first is selected and
                            // loaded; an empty result builds an empty strip and loads nothing.
                            if (tvPrograms.size() > 0) {
                                tvPrograms.get(0).setSelect(true);
                            }
                            initChannels();
                            if (tvPrograms.size() > 0) {
                                setData(tvPrograms.get(0).getId(), tvPrograms.get(0).getType());
                            }
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {

                    }
                });
    }


    protected void startPlay(int id, long playTime, long duration, String title, boolean isLive, boolean auto, String cover) {
        // The room's programme lists carry no stream, so the selected channel's own epg is used.
        if (epg == null && tvPrograms != null) {
            // The loop has no break, so if several channels share tabId the last one with a
            // non-empty epg list wins, and only its first entry is used.
            for (TvProgram channel : tvPrograms) {
                if (channel.getId() == tabId && channel.getEpg() != null && !channel.getEpg().isEmpty()) epg = channel.getEpg().get(0);
            }
        }
        // A positive playTime appends a start,end range, e.g. playTime 1000 and duration 600 give
        // epg + "/1000,1600"; zero leaves the bare epg.
        mLastUrl = epg + (playTime > 0 ? "/" + playTime + "," + (playTime + duration) : "");
        mLastTitle = title;
        mLastLive = isLive;
        mLastCover = cover;

        // The VIEW report is pushed before doPlay, carrying the id the caller passed.
        ReportActionEntity reportActionEntity = new ReportActionEntity();
        reportActionEntity.setOrigin_item_id(id);
        reportActionEntity.setAction_type(ReportActionType.VIEW.getValue());

        NewsBlueReportUtil.pushAction(reportActionEntity);

        doPlay(mLastUrl, mLastTitle, mLastCover, mLastLive);

    }

    public int playingTvProgramId = -1;

    public void setData(@android.support.annotation.Nullable int id, String type) {
        playingTvProgramId = -1;
        // Clearing epg makes the next startPlay take it from the play request or look it up again
        // for the new channel.
        epg = null;
        this.tabId = id;
        this.mType = type;
        // zhiBoRoomFragment is null until initData or onCreate assigns it.
        zhiBoRoomFragment.setData(String.valueOf(tabId), mType);

    }


    /**
     * Records the tag of each instantiated page so onCreate can find the same fragments after a
     * restore.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> mFragments;
        private List<String> mTitles;
        /**
         * Appended on every instantiateItem call, so a page instantiated more than once appears
         * more than once.
         */
        public ArrayList<String> mTags;
        public FragmentManager fragmentManager;

        public MyPagerAdapter(FragmentManager fragmentManager, List<Fragment> fragments, List<String> titles) {
            super(fragmentManager);
            mFragments = fragments;
            mTitles = titles;
            mTags = new ArrayList<>();
            this.fragmentManager = fragmentManager;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            // Counts titles, not fragments, so the two lists must stay the same length.
            return mTitles.size();
        }

        private String makeFragmentName(int viewId, long id) {
            // Matches the tag format FragmentPagerAdapter uses when it adds a page, which is what
            // findFragmentByTag looks up later.
            return "android:switcher:" + viewId + ":" + id;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            mTags.add(makeFragmentName(container.getId(), getItemId(position)));
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragmentManager.beginTransaction().show(fragment).commit();
            return fragment;
        }


        @Override
        public int getItemPosition(Object object) {

            // POSITION_NONE makes every notifyDataSetChanged treat all pages as removed and
            // rebuild them.
            return POSITION_NONE;
        }


    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Restarts the last built stream when the page becomes visible; the subclass decides in
        // replay whether to act.
        if (isVisibleToUser) {
            replay(mLastUrl, mLastTitle, mLastLive, mLastCover);
        }
    }

    @Override
    public void lazyLoadData() {
        requestTabData();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        if (adapter != null && adapter.mTags != null) {
            // Saving the page tags lets onCreate reattach the existing child fragments instead of
            // building new ones.
            outState.putStringArrayList("fragmentLiveContentTags", adapter.mTags);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On a fresh start there is nothing to restore, and initData builds the room page.
        if (savedInstanceState == null) return;

        ArrayList<String> mTags = savedInstanceState.getStringArrayList("fragmentLiveContentTags");
        if (mTags == null) return;

        for (int i = 0; i < mTags.size(); i++) {

            // Each saved tag is looked up in the child fragment manager, and the room fragment
            // found among them becomes zhiBoRoomFragment again.
            Fragment fragment = getChildFragmentManager().findFragmentByTag(mTags.get(i));

            fragmentList.add(fragment);

            if (fragment instanceof ZhiBoRoomFragment) {
                zhiBoRoomFragment = (ZhiBoRoomFragment) fragment;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses whichever player is current whenever this fragment pauses.
        JZVideoPlayer.goOnPlayOnPause();
    }

    @Override
    public void onDestroy() {
        // Releases all players and, if an item was being played, reports a STOP for it, sending an
        // empty id as 0.
        super.onDestroy();
        JZVideoPlayer.releaseAllVideos();
        if (currentPlayParamEntity != null) {
            ReportActionEntity reportActionEntity = new ReportActionEntity();
            reportActionEntity.setOrigin_item_id(TextUtils.isEmpty(currentPlayParamEntity.getId()) ? 0 : Integer.parseInt(currentPlayParamEntity.getId()));
            reportActionEntity.setAction_type(ReportActionType.STOP.getValue());
            NewsBlueReportUtil.pushAction(reportActionEntity);
            JZVideoPlayer.releaseAllVideos();
        }
    }
}
