/*
 * Hosts the news home screen: a ViewPager of channel pages under a sliding tab strip, a floating
 * suspend icon, and a channel-editing dialog. Dagger and ARouter fill its fields in
 * setupFragmentComponent. initData wires up the pager and the icon animator, and lazyLoadData asks
 * the presenter for the menu and template and styles the tabs. Channel edits arrive as EventBus
 * events: updateChannel keeps the NewChannelEvent and sends a new order to the presenter, and
 * refreshTabLayout later uses that kept event to restore or move the selection. mSelectData,
 * mSelectedIndex and mSelectedChannelId are shared by the page listener, the dialog and the
 * selection code.
 */
package com.fenmevik.component.newstwo.mvp.navigation;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonpage.config.LayoutConfigEntity2;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonpage.config.status.AppStatusSettingUtils;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BackHandlerHelper;
import com.fenmevik.component.commonres.base.fragment.FragmentBackHandler;
import com.fenmevik.component.commonres.base.fragment.ReportFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.report.GsManagerReportUtil;
import com.fenmevik.component.commonsdk.report.GsReportData;
import com.fenmevik.component.commonsdk.user.LoginUtil;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.newschanneldialog.Channel;
import com.fenmevik.component.commonservice.newschanneldialog.NewChannelEvent;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.NewsListService;
import com.fenmevik.component.newstwo.mvp.list.entity.SuspendEntity;
import com.fenmevik.component.newstwo.mvp.navigation.di.DaggerNewsNavigationFragmentComponent;
import com.fenmevik.component.newstwo.mvp.navigation.entity.AdvertTopBean;
import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;
import com.fenmevik.component.newstwo.mvp.navigation.entity.SortBean;
import com.fenmevik.component.newstwo.util.UISettingStyleUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import me.bzcoder.easyglide.EasyGlide;

import org.simple.eventbus.Subscriber;

/**
 * <p>
 * 资讯主页
 */
@Route(path = "/news_two/news_navigation_fragment")
public class NewsNavigationFragment
        extends ReportFragment<NewsNavigationPresenter>
        implements NewsNavigationContract.View, FragmentBackHandler {

    // 判断是否点了关闭按钮
    boolean suspendClosed = false;

    /**
     * Set to true while the suspend icon's slide-out animation runs, and back to false when it is
     * reversed.
     */
    boolean isScrolling = false;
    long lastIdleTime = 0;
    /**
     * Cleared by initPopup when the server reports no suspend icon. doSuspend then keeps rlSuspend
     * hidden.
     */
    boolean showPopup = true;

    /**
     * ARouter.inject in setupFragmentComponent copies these route values from the arguments
     * Bundle. type and id choose the menu in getMenuInfo. Position 0 enables the suspend popup and
     * is passed to setTopStyle. A true status skips the top-bar styling.
     */
    @Autowired(name = "type")
    String type;

    @Autowired(name = "hide_popup")
    boolean hide_popup;

    @Autowired(name = "position")
    int position;

    @Autowired(name = "status_bar_status")
    boolean status;


    @Autowired(name = "id")
    int id;

    @BindView(R.id.iv_suspend)
    ImageView ivSuspend;

    @BindView(R.id.iv_suspend_close)
    ImageView ivSuspendClose;

    @BindView(R.id.iv_suspend_close_base)
    ImageView ivSuspendCloseBase;

    @BindView(R.id.rl_suspend)
    RelativeLayout rlSuspend;

    @BindView(R.id.loading)
    LoadingLayout loadingLayout;

    @BindView(R.id.tab_add_tvId)
    TextView tabAdd;

    @BindView(R.id.tab_container_id)
    LinearLayout tabContainer;

    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;

    @BindView(R.id.tab_layout_wrap)
    RelativeLayout tabLayoutWrap;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @Inject
    NewsNavigationAdapter mAdapter;


    /**
     * Both channel lists come from Dagger. Selected channels map to pager pages by index.
     * Unselected ones fill the channel dialog and are used in requestSort to find channels the
     * user just removed.
     */
    @Inject
    List<MenuEntity.SubBean> mSelectData;
    @Inject
    List<MenuEntity.OtherBean> mUnSelectData;

    /**
     * Filled by ARouter from the route path, not by Dagger. It opens the suspend item's detail
     * page.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    /**
     * Slides rlSuspend along X. It is created in initData, so the EventBus animation handlers
     * depend on initData having run first.
     */
    ObjectAnimator suspendAnimator;


    /**
     * The last channel edit received. Until one arrives, refreshTabLayout only updates the tab
     * strip's visibility.
     */
    private NewChannelEvent newChannelEvent;

    /**
     * The current channel's id, as a string, and its pager index. Page selection and
     * setViewpagerPosition update them, so the choice can survive a channel refresh.
     */
    private String mSelectedChannelId;
    private int mSelectedIndex;

    NewsListService service;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Dagger sets mPresenter, mAdapter and both channel lists. The Retrofit service is used
        // only for the suspend icon request, and ARouter.inject fills the @Autowired fields.
        DaggerNewsNavigationFragmentComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
        service = appComponent.repositoryManager().obtainRetrofitService(NewsListService.class);
        ARouter.getInstance().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_fragment_news_nav;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        boolean isSubscribePage = "service".equals(type);
        reportFragmentSkipState = true;
        loadingLayout.setLoadingImage(R.drawable.loading_news_list);
        // Retry repeats the full request: the menu, the template and, on position 0, the popup.
        loadingLayout.setOnRetryClickListener(view -> {
            requestData();
        });
        viewPager.setAdapter(mAdapter);
        // Keeps up to 10 channel pages alive on each side of the current one, so switching
        // channels does not recreate their fragments.
        viewPager.setOffscreenPageLimit(10);

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Each page switch is reported with the channel title as the action. getPageTitle
                // must not return null here, since toString is called on it.
                GsManagerReportUtil.onEvent(
                        new GsReportData()
                                .setEventCode("20001")
                                .setEventName("频道切换")
                                .setEventAction(mAdapter.getPageTitle(position).toString())
                                .setPageType("首页")
                );


                // Videos are released only when the current player is preparing. In every
                // case the paused player is then handled by goOnPlayOnPause.
                if (JZVideoPlayerManager.getCurrentJzvd() != null &&
                        (JZVideoPlayerManager.getCurrentJzvd().currentState == JZVideoPlayer.CURRENT_STATE_PREPARING ||
                                JZVideoPlayerManager.getCurrentJzvd().currentState == JZVideoPlayer.CURRENT_STATE_PREPARING_CHANGING_URL)) {
                    CommonVideoView.releaseAllVideos();
                }
                CommonVideoView.goOnPlayOnPause();

                changeTabLayoutBySourceID(position);

                // The id is updated only when position lies inside mSelectData. If the list has
                // shrunk, the old id can remain while the index moves.
                mSelectedIndex = position;
                if (mSelectData != null && position < mSelectData.size()) {
                    mSelectedChannelId = "" + mSelectData.get(position).getId();
                }

            }
        });
        // Must come after setAdapter: the tab strip reads its titles from the pager's adapter and
        // rejects a pager that has none.
        tabLayout.setViewPager(viewPager);

        // The end offset is recomputed from rlSuspend's width plus 60dp each time the slide-out
        // starts, so later size changes of rlSuspend are picked up.
        suspendAnimator = ObjectAnimator
                .ofFloat(rlSuspend, "translationX", 0.0f, DisplayUtil.dp2px(getActivity(),
                        rlSuspend.getMeasuredWidth() + 60))
                .setDuration(500);
        // 参数值（值1，值2）表示按钮从起始位置沿X轴逐渐平移
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        loadingLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        loadingLayout.showContent();
        changeTabLayoutBySourceID(0);


    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showError() {
        loadingLayout.showError();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * Runs after the channel list changes. The tab strip is hidden when one or no channel is
     * selected, and shown again otherwise.
     */
    @Override
    public void refreshTabLayout() {
        tabLayout.notifyDataSetChanged();
        if (mSelectData != null && mSelectData.size() <= 1) {
            tabLayoutWrap.setVisibility(View.GONE);
        } else {
            tabLayoutWrap.setVisibility(View.VISIBLE);
        }

        // With no channel edit there is no selection to restore.
        if (newChannelEvent == null)
            return;

        // Ids of the channels chosen in the dialog. They test whether the current channel survived
        // the edit.
        List<String> newIds = new ArrayList<>();
        for (Channel c : newChannelEvent.selectedDatas) {
            newIds.add(c.getChannelId());
        }

        if (TextUtils.isEmpty(newChannelEvent.firstAddChannelId)) {

            //当前选中的频道id已经不存在，则按原索引选中
            if (!newIds.contains(mSelectedChannelId)) {
                // If mSelectedIndex is now past the end, get throws and the exception is dropped,
                // so the id and the page stay as they were. For example, index 5 with only 3
                // channels left changes nothing.
                try {
                    mSelectedChannelId = "" + mSelectData.get(mSelectedIndex).getId();
                    viewPager.setCurrentItem(mSelectedIndex, false);
                } catch (Exception ignored) {
                }
            } else {
                // The current channel still exists, so jump to its index, which may have changed.
                setViewpagerPosition(mSelectedChannelId);
            }

        } else {
            // A newly added channel takes priority over keeping the current one.
            setViewpagerPosition(newChannelEvent.firstAddChannelId);
        }
    }

    @Subscriber(tag = "suspend_anim_start")
    public void suspendAnimStart(Object event) {
        // Triggered by the "suspend_anim_start" tag. It shifts the icon right by its width plus
        // 60dp. For example, a width of 150px at density 3 gives 150 + 180 = 330px.
        suspendAnimator.setFloatValues(0.0f, rlSuspend.getWidth() + DisplayUtil.dp2px(getActivity(), 60));
        suspendAnimator.start();
        isScrolling = true;
    }

    @Subscriber(tag = "suspend_anim_end")
    public void suspendAnimEnd(Object event) {
        // Plays the slide back toward translationX 0 from wherever the animation currently is.
        suspendAnimator.reverse();
        isScrolling = false;
    }


    /**
     * Fetches the floating icon. It does nothing when hide_popup is set, and is called only from
     * requestData when position is 0.
     */
    void initPopup() {

        if (hide_popup) {
            return;
        }

        // Hidden before the request, so the icon shows only after a valid item arrives.
        rlSuspend.setVisibility(View.GONE);
        service.suspend(1036)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<SuspendEntity>>() {
                    @Override
                    public void onSuccess(BaseEntity<SuspendEntity> listBaseEntity) {
                        // A null body, missing data or a failed flag returns early. The icon stays
                        // hidden and showPopup is left unchanged.
                        if (listBaseEntity == null
                                || listBaseEntity.getData() == null
                                || !listBaseEntity.isSuccess()) return;

                        //判断是否有悬浮图标，没有则隐藏
                        if (listBaseEntity.getData() == null || listBaseEntity.getData().items == null
                                || TextUtils.equals(listBaseEntity.getData().items.getId(), "0")) {

                            rlSuspend.setVisibility(View.GONE);
                            showPopup = false;
                            return;
                        }

                        rlSuspend.setVisibility(View.VISIBLE);

                        // Only the first cover path is loaded, as a circle. With no covers, the
                        // view keeps whatever image it already had.
                        if (listBaseEntity.getData().items.getCover() != null && listBaseEntity.getData().items.getCover().size() > 0) {
                            EasyGlide.loadCircleImage(getActivity(), listBaseEntity.getData().items.getCover().get(0).getPath(), ivSuspend);
                        }

                        ivSuspend.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, listBaseEntity.getData().items);
                            }
                        });

                        // Both close buttons only hide rlSuspend. suspendClosed and showPopup are
                        // left as they are.
                        View.OnClickListener listener = new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                rlSuspend.setVisibility(View.GONE);
                            }
                        };

                        ivSuspendClose.setOnClickListener(listener);
                        ivSuspendCloseBase.setOnClickListener(listener);

                    }

                    @Override
                    public void onFail(Throwable e) {
                        // On failure the icon stays hidden.
                        e.printStackTrace();
                    }
                });


    }

    /**
     * Shows rlSuspend only while the server supplied an icon and suspendClosed is false.
     */
    void doSuspend() {
        if (!showPopup || suspendClosed) {
            rlSuspend.setVisibility(View.GONE);
            return;
        }
        rlSuspend.setVisibility(View.VISIBLE);
    }

    @Override
    public FragmentManager getViewFragmentManager() {
        // Child pages use the child fragment manager, which ties their lifetime to this fragment.
        return getChildFragmentManager();
    }

    @Override
    public Context getViewActivity() {
        return getActivity();
    }

    @OnClick({R.id.tab_add_tvId})
    public void onClick(View view) {
        if (view.getId() == R.id.tab_add_tvId) {
            // An empty session id means no one is logged in, so login starts instead of the
            // dialog.
            if (TextUtils.isEmpty(UserConfigUtil.getSessionId())) {
                LoginUtil.login();
                return;
            }
            showTabDialog();
        }
    }

    private void showTabDialog() {
        // The dialog is skipped until the presenter exists and at least one selected channel has
        // loaded.
        if (mPresenter == null || mSelectData == null || mSelectData.size() == 0) {
            return;
        }


        ArrayList<Channel> caches = new ArrayList<>();
        ArrayList<Channel> otherCaches = new ArrayList<>();
        // Selected channels get a string id built from their numeric id and are marked selected.
        // Unselected ones keep their string id and are marked unselected.
        for (MenuEntity.SubBean subBean : mSelectData) {
            Channel channel = new Channel();
            channel.setChannelId("" + subBean.getId());
            channel.setChannelName(subBean.getName());
            channel.setChannelSortId(subBean.getSort());
            channel.setChannelSelect(true);
            caches.add(channel);
        }
        for (MenuEntity.OtherBean subBean : mUnSelectData) {
            Channel channel = new Channel();
            channel.setChannelId(subBean.getId());
            channel.setChannelName(subBean.getName());
            channel.setChannelSortId(subBean.getSort());
            channel.setChannelSelect(false);
            otherCaches.add(channel);
        }


        // The dialog is found by route path and must be a DialogFragment. Both lists travel as
        // Parcelable extras under the keys dataSelected and dataUnSelected.
        DialogFragment TAB_DIALOG = (DialogFragment) ARouter.getInstance().build("/common_page/common_page_channel_dialog_fragment")
                .withParcelableArrayList("dataSelected", caches)
                .withParcelableArrayList("dataUnSelected", otherCaches)
                .navigation();


        TAB_DIALOG.show(getChildFragmentManager(), "TAB_DIALOG");
    }


    @Subscriber(tag = "commonpage/haved_verpager_page_pass_channel_id")
    private void selectChannelEvent(String channelId) {
        setViewpagerPosition(channelId);
    }


    /**
     * 所有数据
     *
     * @param event
     */
    @Subscriber(tag = "commonpage/haved_verpager_page_pass_all_data")
    private void updateChannel(NewChannelEvent event) {
        // A null event is ignored. An event with no selected channels is still kept for
        // refreshTabLayout, but sends no sort request.
        if (event == null) {
            return;
        }
        this.newChannelEvent = event;
        if (event.selectedDatas != null) {
            requestSort(event);
        }

    }


    /**
     * viewpage跳转
     */
    private void setViewpagerPosition(String channelId) {
        // Searches mSelectData for the id. If nothing matches, mSelectedIndex keeps its old value
        // and the pager still moves to that index.
        if (mSelectData == null || StringUtils.isEmpty(channelId)) {
            return;
        }
        for (int i = 0; i < mSelectData.size(); i++) {
            if (TextUtils.equals("" + mSelectData.get(i).getId(), channelId)) {
                mSelectedChannelId = "" + mSelectData.get(i).getId();
                mSelectedIndex = i;
                break;
            }
        }
        // The page change is posted 100 ms later, and dropped if viewPager has been cleared by
        // then.
        viewPager.postDelayed(() -> {
            if (viewPager != null) {
                viewPager.setCurrentItem(mSelectedIndex, false);
            }
        }, 100);


    }


    /**
     * 频道排序
     *
     * @param event
     */
    private void requestSort(NewChannelEvent event) {
        // The selected channels' sort values are sorted ascending and handed out in the dialog's
        // order, so the list order wins. Channels A, B and C with sorts 5, 2 and 9 are sent as
        // A=2, B=5, C=9.
        List<Integer> sortIds = new ArrayList<>();
        for (Channel cache : event.selectedDatas) {
            sortIds.add(cache.getChannelSortId());
        }

        Collections.sort(sortIds);
        List<SortBean> sortBeans = new ArrayList<>();
        for (int i = 0; i < event.selectedDatas.size(); i++) {
            SortBean sortBean = new SortBean();
            sortBean.setId(event.selectedDatas.get(i).getChannelId());
            sortBean.setSort(sortIds.get(i));
            sortBeans.add(sortBean);
        }

        List<String> removeIds = new ArrayList<>();

        //收集原本不在未关注列表中、本次被取消关注的频道id
        OUT:
        for (Channel unCache : event.unSelectedDatas) {

            // Matching is by string id. A channel that was already unselected before the edit is
            // skipped through continue OUT.
            for (MenuEntity.OtherBean otherBean : mUnSelectData) {
                if (unCache.getChannelId().equals(otherBean.getId())) {
                    continue OUT;
                }
            }

            removeIds.add(unCache.getChannelId());
        }


        // Sends both lists to the presenter as JSON strings: the new order and the ids to remove.
        mPresenter.sort(new Gson().toJson(sortBeans), new Gson().toJson(removeIds));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases any video players when the fragment is destroyed.
        JZVideoPlayer.releaseAllVideos();
    }


    @Override
    public boolean onBackPressed() {
        // Jzvd统一返回
        if (JZVideoPlayer.backPress()) return true;
        // Otherwise the child handlers' result is returned.
        return BackHandlerHelper.handleBackPress(this);
    }

    @Override
    public void getStatusViewImg(AdvertTopBean advertTopBean) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The status bar styling is reapplied whenever the page becomes visible, on resume and on
        // lazy load.
        if (isVisibleToUser) {
            setAppTopStatusView();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setAppTopStatusView();
    }

    @Override
    public void lazyLoadData() {
        setAppTopStatusView();
        // requestData starts the first menu and template load.
        requestData();


        // Tab colors and text size come from the configuration for tab 0. A color string that
        // Color.parseColor rejects throws, which skips the remaining settings but keeps the ones
        // already applied.
        LayoutConfigEntity2.TabBean tabBean = ViewStyleUtil.getTab(0);
        if (tabBean != null) {
            try {
                if (!TextUtils.isEmpty(tabBean.getSelect_color())) {
                    tabLayout.setTextSelectColor(Color.parseColor(tabBean.getSelect_color()));
                    tabLayout.setIndicatorColor(Color.parseColor(tabBean.getSelect_color()));
                }
                if (!TextUtils.isEmpty(tabBean.getUnSelect_color())) {
                    tabLayout.setTextUnselectColor(Color.parseColor(tabBean.getUnSelect_color()));
                }
                if (tabBean.getTextSize() > 0) {
                    tabLayout.setTextsize(tabBean.getTextSize());
                }

                if (!TextUtils.isEmpty(tabBean.getBgColor())) {
                    tabContainer.setBackgroundColor(Color.parseColor(tabBean.getBgColor()));
                }

            } catch (Exception e) {
            }
        } else {

            // Without a config entry, the default global and gray colors are used, and text size
            // and background are left unchanged.
            tabLayout.setTextSelectColor(mContext.getResources().getColor(R.color.public_global_color));

            tabLayout.setTextUnselectColor(mContext.getResources().getColor(R.color.public_txt_gray));
            tabLayout.setIndicatorColor(mContext.getResources().getColor(R.color.public_global_color));
        }

        uiCustom();
    }


    private void requestData() {
        mPresenter.getMenuInfo(type, id);
        mPresenter.appTemplate();
        // The suspend icon is requested only for the fragment at position 0.
        if (position == 0) {
            initPopup();
        }
    }

    private void uiCustom() {


    }

    private void changeTabLayoutBySourceID(int sourceID) {

    }

    private void setAppTopStatusView() {
        // With status set, the top bar and tab styling are left untouched. Otherwise a white top
        // style is applied, keyed by position.
        if (!status) {

            AppStatusSettingUtils.setTopStyle(this, Color.WHITE, position);
            UISettingStyleUtils.setMiddleStyle(tabAdd, tabLayout, "NewsNavigationFragment");


        }
    }
}
