/*
 * Hosts the home screen, a CommonTabLayout kept in step with a ViewPager whose pages are fragments
 * built by ARouter route, one per tab title. setupActivityComponent looks up the Retrofit service
 * and injects fields, onCreate starts the push SDK, and initData starts auto-login, defers
 * inflating the main layout, checks for updates, opens any news page the launch intent names, and
 * shows either an advert fragment or a delayed auto-login point. mTitles, mTabEntities and
 * mFragments are parallel by index, so title i, tab i and page i describe the same entry. Tab
 * changes report a navigation event, settle video playback, and send the 兑吧 tab to login when no
 * session id is stored.
 */
package com.fenmevik.component.app.mvp.main;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.transition.Explode;
import android.util.Log;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.widget.ImageView;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.fenmevik.component.app.bean.Advert;
import com.fenmevik.component.app.bean.TabEntity;
import com.fenmevik.component.app.mvp.splash.AdvertFragment;
import com.fenmevik.component.app.util.NavigationResourceUtil;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonpage.histroy.HistoryUtil;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonpage.util.AppUpdateUtil;
import com.fenmevik.component.commonpage.util.LocationUtil;
import com.fenmevik.component.commonres.base.fragment.BackHandlerHelper;
import com.fenmevik.component.commonsdk.report.GsManagerReportUtil;
import com.fenmevik.component.commonsdk.report.GsReportData;
import com.fenmevik.component.commonsdk.report.NewBlueReportActionType;
import com.fenmevik.component.commonsdk.user.LoginUtil;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.ArouterUtil;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.mine.MineService;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.newscomponent.getui.DemoIntentService;
import com.fenmevik.newscomponent.getui.DemoPushService;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.internet.ImageLoaderListener;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.igexin.sdk.PushManager;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.veldazo.kaihua.R;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

@Route(path = "/app/main_activity")
public class MainActivity extends BaseActivity implements AdvertFragment.OnDismissSplashListener {

    /**
     * Request code that onRequestPermissionsResult handles itself; other codes go to the
     * superclass.
     */
    private static final int REQUEST_PERMISSION = 0;
    /**
     * Injected services are null when their route cannot be resolved, so every use below checks
     * for null first.
     */
    @Autowired(name = "/mine/service/auto_login")
    MineService mineService;
    /**
     * The notify fields name a news item to open. Each injection overwrites them and
     * startNotifyIntent reads them.
     */
    @Autowired(name = "id")
    String notifyNewsId;
    @Autowired(name = "type")
    String notifyNewsType;
    @Autowired(name = "category_id")
    String notifyCategoryId;
    @Autowired(name = "date")
    String notifyDate;
    @Autowired(name = "url")
    String notifyNewsUrl;
    @Autowired(name = "title")
    String notifyNewsTitle;
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;
    /**
     * A non-empty list makes showAdFragment show the splash advert instead of starting the timer.
     */
    @Autowired(name = "advertList")
    ArrayList<Advert> adverts;
    CommonPageService commonPageService;
    /**
     * Set only when adverts exist. dismissSplashView removes it, and onLogin uses isAdded to hold
     * back the auto-login point while it is on screen.
     */
    AdvertFragment advertFragment;

    private CommonTabLayout commonTabLayout;

    private ViewPager viewPager;
    /**
     * Time of the last back press that child fragments did not consume. It starts at 0, so the
     * first press always shows the exit hint.
     */
    private long mPressedTime;

    /**
     * Titles and icon arrays come from NavigationResourceUtil. The icon arrays must be at least as
     * long as mTitles, or addTabEntities throws.
     */
    private String[] mTitles;
    private int[] mIconUnselectIds;
    private int[] mIconSelectIds;
    private ArrayList<Fragment> mFragments;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * When true, the next onResume selects the 新闻 page and then resets the flag.
     */
    private boolean isWenMingPracticeIntent = false;
    //是否是从兑吧点击进入
    private boolean duibaOpen = false;
    /**
     * Service class passed to the push SDK when a permission result for REQUEST_PERMISSION
     * arrives.
     */
    private Class userPushService = DemoPushService.class;

    public MainActivity() {
        // Created here so that initTabLayout can append one entry per title.
        mFragments = new ArrayList<>();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Gets the Retrofit service that getApp passes to the update check, then injects the
        // @Autowired fields so the later setup code sees services and intent extras.
        commonPageService = ArmsUtils.obtainAppComponentFromContext(getBaseContext()).repositoryManager()
                .obtainRetrofitService(CommonPageService.class);
        ARouter.getInstance().inject(this);
        startService(new Intent(this, DebugService.class));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //此处setIntent 才能将启动的intent传递给mainAcitivity 否则系统会把默认的intent传递过去
        setIntent(intent);
        // Injection reads the intent just set, replacing every notify field, before
        // startNotifyIntent opens the page it names.
        ARouter.getInstance().inject(this);
        getIntent().getExtras();
        startNotifyIntent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added, so this runs ahead of
        // super.onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
            getWindow().setEnterTransition(new Explode());
            getWindow().setExitTransition(new Explode());
        }

        super.onCreate(savedInstanceState);
        // 初始化SDK
        PushManager.getInstance().initialize(this.getApplicationContext(), DemoPushService.class);
        // 注册个推消息接收服务
        PushManager.getInstance().registerPushIntentService(this.getApplicationContext(), DemoIntentService.class);


    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The number of titles decides how many tabs and pages are built later.
        mTitles = NavigationResourceUtil.getTabTitle();
        mIconUnselectIds = NavigationResourceUtil.getIconUnSelectIds();
        mIconSelectIds = NavigationResourceUtil.getIconSelectIds();

        // Auto-login starts before the layout is inflated.
        initModule();
        ViewStub mainLayout = findViewById(R.id.content_viewstub);
        // Inflation and tab setup run later from the main thread's queue, so commonTabLayout,
        // viewPager and the fragment list stay empty or null until this runnable has run.
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, " getWindow().getDecorView().post");
                View inflated = mainLayout.inflate();
                initView(inflated);
            }
        });


        getApp();
        // Handles the launch intent. Later intents arrive through onNewIntent.
        startNotifyIntent();

        // Phone info is prefetched only while no session id is stored, and the listener ignores
        // the result.
        if (TextUtils.isEmpty(UserConfigUtil.getSessionId())) {
            // 预取号
            OneKeyLoginManager.getInstance().getPhoneInfo(new GetPhoneInfoListener() {
                @Override
                public void getPhoneInfoStatus(int code, String result) {

                }
            });
        }
        showAdFragment();

        HistoryUtil.deleteBefore30DayData();

    }


    /**
     * With adverts, the auto-login point waits for dismissSplashView. Without them it fires after
     * a fixed delay.
     */
    private void showAdFragment() {
        if (adverts != null && adverts.size() > 0) {
            // The advert list is handed on as a parcelable list, and this activity is registered
            // so the fragment can call dismissSplashView.
            advertFragment = (AdvertFragment) ARouter.getInstance().build("/app/adver_fragment").
                    withParcelableArrayList("advertList", adverts).navigation();
            advertFragment.setOnDismissSplashListener(this);
            FragmentManager fm = getSupportFragmentManager();
            if (fm != null) {
                FragmentTransaction fragmentTransaction = fm.beginTransaction();
                if (fragmentTransaction != null) {
                    fragmentTransaction.replace(R.id.video_full_container, advertFragment);
                    fragmentTransaction.commit();
                }
            }
        } else {
            // The 2000 ms timer is bound to DESTROY, so it is dropped if the activity is destroyed
            // first. Its callback runs on the main thread.
            Observable.timer(2000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    if (mineService != null) {
                        mineService.autoLoginPoint(MainActivity.this);
                    }
                }
            });
        }

    }

    /**
     * A null view leaves the tab strip and pager unset.
     */
    private void initView(View view) {
        if (view != null) {
            commonTabLayout = (CommonTabLayout) view.findViewById(R.id.common_tab_layout);
            viewPager = view.findViewById(R.id.view_pager);
            // Keeps up to 10 pages on each side of the current one attached, so switching tabs
            // seldom recreates them.
            viewPager.setOffscreenPageLimit(10);
            initTabLayout();
        }
    }

    /**
     * Example: type "zaobobao" with category_id "7" opens the daily page and returns even when id
     * is set. Otherwise id "123" opens a news detail, while id "-1" or an empty id opens nothing.
     */
    private void startNotifyIntent() {
        //日报需要特殊处理 单独打开一个日报页面
        if (!TextUtils.isEmpty(notifyCategoryId) && !TextUtils.isEmpty(notifyNewsType) && notifyNewsType.equals("zaobobao")  ) {
            if(dispatchNewsDetailService != null){
                // Runs only when the dispatch service was injected, although the page is opened
                // through NewsUtil.
                NewsUtil.startEarlyBroadcast(notifyCategoryId, notifyNewsTitle,notifyDate);
            }
            return;
        }

        if (!TextUtils.isEmpty(notifyNewsId) && !TextUtils.equals("-1",notifyNewsId)) {
            if (dispatchNewsDetailService != null) {
                // The last argument is always passed as an empty string here.
                dispatchNewsDetailService.startNewsDetailActivity(notifyNewsType, notifyNewsId, notifyNewsUrl, notifyNewsTitle, "");
            }
        }

    }

    private void getApp() {
        // Uses commonPageService, so setupActivityComponent must have run first.
        AppUpdateUtil.checkUpdate(commonPageService,this,null);
    }


    private void initModule() {
        // Nothing happens when the mine service route was not resolved.
        if (mineService != null) {
            //查看本地有没有用户信息 有的话自动登录
            mineService.autoLogin();
        }
    }

    /**
     * Tab entities are built first, then one fragment per title in the same order, then the
     * listeners and the adapter.
     */
    private void initTabLayout() {
        for (int i = 0; i < mTitles.length; i++) {
            addTabEntities(i);
        }

        // Selected and unselected images both load through Glide into the view the tab layout
        // supplies. setTabData is chained on the returned layout.
        commonTabLayout.setImageLoaderListener(new ImageLoaderListener() {
            @Override
            public void loadSelectImage(ImageView imageView, String imgUrl, int position) {
                Glide.with(MainActivity.this).load(imgUrl).into(imageView);
            }

            @Override
            public void loadUnSelectImage(ImageView imageView, String imgUrl, int position) {
                Glide.with(MainActivity.this).load(imgUrl).into(imageView);

            }
        }).setTabData(mTabEntities);
        // Each title chooses a route. Several tabs share the news navigation route and differ only
        // in the "type" extra, plus "position" set to the tab index.
        for (int i = 0; i < mTitles.length; i++) {
            String title = mTitles[i];
            Fragment fragment = null;
            if ("新闻".equals(title)) {
                fragment = ArouterUtil.getFragmentInstance((Fragment) ARouter.getInstance().
                        build("/news_two/news_navigation_fragment")
                        .withString("type", "home").withInt("position", i).navigation(), i);
            } else if ("天气".equals(title)) {
                fragment = ArouterUtil.getFragmentInstance((Fragment) ARouter.getInstance().build("/weather/weather_fragment").navigation(), i);
            } else if ("活动".equals(title)) {
                fragment = ArouterUtil.getFragmentInstance((Fragment) ARouter.getInstance().build("/activity/activity_list_fragment").navigation(), i);
            } else if ("我的".equals(title)) {
                fragment = ArouterUtil.getFragmentInstance((Fragment) ARouter.getInstance().build("/mine/mine_fragment").navigation(), i);
            } else if ("文明实践".equals(title)) {
                fragment = ArouterUtil.getFragmentInstance((Fragment) ARouter.getInstance().
                        build("/news_two/news_navigation_fragment")
                        .withString("type", "practice").withInt("position", i).navigation(), i);
            } else if ("电视".equals(title)) {
                fragment = ArouterUtil.getFragmentInstance((Fragment) ARouter.getInstance().build("/tv/tv_fragment").navigation(), i);
            } else if ("政务".equals(title)){
                // The 政务 and 生活 tabs share one list route and differ only in the "id" extra.
                fragment = ArouterUtil.getFragmentInstance((Fragment) ARouter.getInstance().build("/news_two/news_list_fragment_with_padding")
                        .withInt("id",12869)
                        .navigation(),i);
            } else if ("生活".equals(title)){
                fragment = ArouterUtil.getFragmentInstance((Fragment) ARouter.getInstance().build("/news_two/news_list_fragment_with_padding")
                        .withInt("id",12932)
                        .navigation(),i);
            } else if ("社区".equals(title)) {
                fragment = ArouterUtil.getFragmentInstance((Fragment) ARouter.getInstance().build("/news_two/news_navigation_fragment")
                        .withString("type", "community")
                        .withInt("position", i).navigation(), i);

            } else if ("服务".equals(title) || "广场".equals(title)) {
                fragment = ArouterUtil.getFragmentInstance((Fragment) ARouter.getInstance().build("/news_two/news_navigation_fragment")
                        .withString("type", "service")
                        .withBoolean("hide_popup", true)
                        .withInt("position", i).navigation(), i);
            } else if ("互动".equals(title)) {
                fragment = ArouterUtil.getFragmentInstance(
                        (Fragment) ARouter.getInstance().build("/news_two/news_navigation_fragment")
                                .withString("type", "interact").withInt("position", i)
                                .navigation(), i);
            } else if ("商城".equals(title)) {
                fragment = ArouterUtil.getFragmentInstance((Fragment) ARouter.getInstance().build("/news_two/news_navigation_fragment")
                        .withString("type", "mall")
                        .withInt("position", i).navigation(), i);
            } else if ("视频".equals(title)) {
                fragment = ArouterUtil.getFragmentInstance((Fragment) ARouter.getInstance().build("/news_two/news_navigation_fragment")
                        .withString("type", "video")
                        .withInt("position", i).navigation(), i);
            } else if ("视听".equals(title) || "融媒".equals(title)) {
                fragment = ArouterUtil.getFragmentInstance((Fragment) ARouter.getInstance().build("/news_two/news_navigation_fragment")
                        .withString("type", "v_channel").withInt("position", i).navigation(), i);
            } else if ("短视频".equals(title)) {
                // The id comes from NavigationResourceUtil, looked up by this tab's title.
                fragment = ArouterUtil.getFragmentInstance((Fragment) ARouter.getInstance().build("/news_two/short_video_news_list_fragment")
                        .withInt("id", NavigationResourceUtil.getIdBySourceIdAndPageTitle(title))
                        .withString("name", "短视频")
                        .withString("type", "128")
                        .withBoolean("statusInvisible", true)
                        .navigation(), i);

            } else if ("问政".equals(title)) {
                fragment = ArouterUtil.getFragmentInstance((Fragment) ARouter.getInstance().build("/news_two/news_navigation_fragment")
                        .withString("type", "ask_politics")
                        .withInt("position", i).navigation(), i);
            } else if ("青豆子".equals(title)) {
                // The session id is read once, when the tabs are built, so the URL keeps the value
                // from that moment.
                String url = "https://youth-portal.example/app/?stemFrom=Android&token=" + UserConfigUtil.getSessionId();
                fragment = ArouterUtil.getFragmentInstance((Fragment)
                        ARouter.getInstance().build("/common_page/common_page_webview_fragment").withString("url", url).withString("title", "青豆子").withString("type", "fromHome").
                                navigation(), i);
            } else if ("兑吧".equals(title)) {
                fragment = ArouterUtil.getFragmentInstance((Fragment) ARouter.getInstance().build("/common_page/common_duiba_fragment")
                        .navigation(), i);

            } else if ("直播".equals(title)) {
                fragment = ArouterUtil.getFragmentInstance((Fragment) ARouter.getInstance().build("/news_two/news_navigation_fragment")
                        .withString("type", "live")
                        .withString("name", "直播")
                        .withInt("position", i).navigation(), i);
            } else {
                // Unknown titles get a null entry, which keeps mFragments aligned by index with
                // mTitles.
                fragment = null;
            }


            mFragments.add(fragment);
        }
        // Tapping 兑吧 with no session id sets duibaOpen, returns both the pager and the tab strip
        // to index 0, and starts login. Any other tap moves the pager, which then triggers
        // onPageSelected.
        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

                if (mTitles != null && mTitles.length > position) {
                    String name = mTitles[position];
                    if (TextUtils.equals("兑吧", name)) {
                        if (TextUtils.isEmpty(UserConfigUtil.getSessionId())) {
                            duibaOpen = true;
                            viewPager.setCurrentItem(0, false);
                            commonTabLayout.setCurrentTab(0);
                            LoginUtil.login();
                            return;
                        }
                    }
                }

                // Switches without animation. The page change listener does the reporting and
                // video handling.
                viewPager.setCurrentItem(position, false);
                if (mTitles != null && mTitles.length > position) {
                    String title = mTitles[position];
                    TextUtils.equals("兑吧", title);
                }

            }

            // Opens the 文明实践 web page with its link from NavigationResourceUtil when logged in,
            // and starts login otherwise.
            private void openWenMingPractice() {
                if (UserInfoContainer.isIsLogin()) {
                    ARouter.getInstance().build("/common_page/wen_ming_webView_activity")
                            .withString("url",NavigationResourceUtil.getLinkUrl("文明实践"))
                            .withString("title", "文明实践")
                            .withBoolean("from_home_dev",true)
                            .navigation();
                } else {
                    LoginUtil.login();
                }
            }


            @Override
            public void onTabReselect(int position) {
            }

        });
        // Set only after mFragments is filled, because the adapter's count is read from it.
        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Assumes position is within mTitles; the adapter count comes from mFragments.
                String eventAction = mTitles[position];

                // Example: selecting 兑吧 is reported with the action 商城. Every other title is
                // reported as it stands.
                if (eventAction.equals("兑吧")) {
                    eventAction = "商城";
                }
                GsManagerReportUtil.onEvent(new GsReportData()
                        .setEventCode("10001")
                        .setEventName("导航栏点击")
                        .setEventAction(eventAction)
                        .setPageType("首页")
                        .setAction_type(NewBlueReportActionType.MENU_SWITCH));
                // Keeps the tab strip in step when the user swipes the pager rather than tapping a
                // tab.
                commonTabLayout.setCurrentTab(position);
                // 切换页面时按播放状态释放视频
                if (JZVideoPlayerManager.getCurrentJzvd() != null
                        && (JZVideoPlayerManager.getCurrentJzvd().currentState == JZVideoPlayer.CURRENT_STATE_PREPARING
                        || JZVideoPlayerManager.getCurrentJzvd().currentState == JZVideoPlayer.CURRENT_STATE_PREPARING_CHANGING_URL)) {
                    CommonVideoView.releaseAllVideos();
                }
                // Runs on every page change, whether or not the video above was released.
                CommonVideoView.goOnPlayOnPause();

                // Swiping onto 兑吧 gets the same login gate as tapping it.
                if (mTitles != null && mTitles.length > position) {
                    String title = mTitles[position];
                    if (TextUtils.equals("兑吧", title)) {
                        if (TextUtils.isEmpty(UserConfigUtil.getSessionId())) {
                            duibaOpen = true;
                            viewPager.setCurrentItem(0, false);
                            commonTabLayout.setCurrentTab(0);
                            LoginUtil.login();
                            return;
                        }
                    }
                    // At index 4 the handler syncs the tab and returns, so the 圈子 check below is
                    // skipped for that index.
                    if (position == 4) {
                        commonTabLayout.setCurrentTab(position);
                        return;
                    }
                    if (mTitles != null && mTitles.length > position) {
                        String pageTitle = mTitles[position];
                        // With no session id, landing on 圈子 starts login.
                        if (TextUtils.equals("圈子", pageTitle)) {
                            if (TextUtils.isEmpty(UserConfigUtil.getSessionId())) {
                                viewPager.setCurrentItem(commonTabLayout.getCurrentTab(), false);
                                commonTabLayout.setCurrentTab(commonTabLayout.getCurrentTab());
                                LoginUtil.login();
                                return;
                            }
                        }
                    }
                }

                if (mTitles != null && mTitles.length > position) {
                    String title = mTitles[position];
                    TextUtils.equals("兑吧", title);
                }

                // Final sync for pages that passed every gate above.
                commonTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Reads the activity's lists as they are: the count comes from mFragments and the title from
     * mTitles at the same index. FragmentPagerAdapter calls getItem only when no fragment for that
     * position is already held by the fragment manager.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

    private void addTabEntities(int i) {
        // Index i must be valid in all three arrays.
        mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout holding the ViewStub that initData inflates later.
        return R.layout.activity_main;
    }

    @Override
    public void onBackPressed() {
        // Child fragments get the back press first. Example: with mPressedTime 0, a press at 10000
        // ms shows the hint and stores 10000. A second press at 11500 ms is 1500 ≤ 2000 apart, so
        // it stops location and leaves.
        if (!BackHandlerHelper.handleBackPress(this)) {
            long mNowTime = System.currentTimeMillis();
            if ((mNowTime - mPressedTime) > 2000) {
                ArmsUtils.makeText(getApplicationContext(), "再按一次退出");//弹出提示
                mPressedTime = mNowTime;
            } else {
                LocationUtil.stopGDBackgroundLocation();//停止定位
                super.onBackPressed();
            }
        }
    }


    @Override
    public void dismissSplashView() {
        // Called back by AdvertFragment. Allowing state loss lets the removal commit even after
        // the activity's state was saved.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.remove(advertFragment);
        transaction.commitAllowingStateLoss();
        if (mineService != null) {
            // The same auto-login point the no-advert path reaches after its timer.
            mineService.autoLoginPoint(this);
        }
    }

    /**
     * 监听权限申请结果，并做出处理
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_PERMISSION) {
            if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                PushManager.getInstance().initialize(this.getApplicationContext(), userPushService);
            } else {
                PushManager.getInstance().initialize(this.getApplicationContext(), userPushService);
            }
        } else {
            // Other request codes are left to the superclass.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    //服务推荐菜单
    @Subscriber(mode = ThreadMode.MAIN, tag = "news/news_menu_service_to_service_fragment")
    public void Event(Object o) {
        // Selects the 服务 page. If several titles match, the last one wins, and with no match the
        // page is unchanged.
        for (int i = 0; i < mTitles.length; i++) {
            if (mTitles[i].equals("服务")) {
                viewPager.setCurrentItem(i, false);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Does nothing unless the flag was set, and the flag is cleared after one jump to 新闻.
        if (!isWenMingPracticeIntent) {
            return;
        }
        for (int i = 0; i < mTitles.length; i++) {
            if (mTitles[i].equals("新闻")) {
                viewPager.setCurrentItem(i, false);
            }
        }
        isWenMingPracticeIntent = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Settles video playback when the activity leaves the foreground.
        CommonVideoView.goOnPlayOnPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every video player once the activity is gone.
        CommonVideoView.releaseAllVideos();
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "event_refresh_login_status")
    public void onLogin(Object o) {
        // A login refresh clears the pending 兑吧 state.
        duibaOpen = false;
        if (mineService != null) {
            // While the advert fragment is shown, the auto-login point is left to
            // dismissSplashView.
            if (advertFragment != null && advertFragment.isAdded()) {
                return;
            }
            mineService.autoLoginPoint(this);
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "commonpage/back_to_home")
    public void OnBackFromWenming(Object o) {
    }

}
