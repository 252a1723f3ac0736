/*
 * Shows a channel detail screen with a header, a subscribe button and one tab per content block.
 * initData fills id, titleName and type from the route and sets up the toolbar, app bar and pager.
 * It then calls requestData, which runs two DataService requests on the io scheduler and handles
 * their replies on the main thread. The detail reply feeds setData, which rebuilds the shared
 * listFragment that MyPagerAdapter reads, and the subscribe reply feeds setMatrixSubscribeInfo. A
 * click on the subscribe button goes through townSubscribe, LoginAspect and AjcClosure1 to
 * townSubscribeBody, whose success calls requestData again to refresh both views.
 */
package com.fenmevik.component.matrix.mvp.matrixdetail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.annotation.LoginCheck;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.interceptor.LoginAspect;
import com.fenmevik.component.commonsdk.utils.NetUtils;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.Utils;
import com.fenmevik.component.commonservice.news.NewsService;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.matrix.R;
import com.fenmevik.component.matrix.R2;
import com.fenmevik.component.matrix.app.DataService;
import com.fenmevik.component.matrix.mvp.matrixdetail.entity.MatrixSubscribeInfo;
import com.fenmevik.component.commonres.utils.AppBarLayoutStateChangeListener;
import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import me.bzcoder.easyglide.EasyGlide;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.simple.eventbus.EventBus;

/**
 * Registered under this route path; callers pass the id, title and type extras that the injector
 * reads.
 */
@Route(path = "/matrix/detail_matrix")
public class MatrixDetailActivity extends BaseActivity {
    /**
     * Channel id kept as a string; requestData and townSubscribeBody parse it with
     * Integer.parseInt, so a missing or non-numeric value throws NumberFormatException there.
     */
    @Autowired(name = "id")
    String id;

    @Autowired(name = "title")
    String titleName;

    /**
     * Only the exact value MATRIX shows the subscribe button and count; any other value, null
     * included, hides them with INVISIBLE so they keep their space in the layout.
     */
    @Autowired(name = "type")
    String type;

    @Autowired(name = "/news_two/service/news_setting")
    NewsService newsService;

    @BindView(R2.id.bg)
    AppCompatImageView bg;
    @BindView(R2.id.logo)
    ImageView logo;
    @BindView(R2.id.name)
    AppCompatTextView name;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R2.id.abl)
    AppBarLayout appBarLayout;
    @BindView(R2.id.title)
    AppCompatTextView title;
    @BindView(R2.id.vp)
    ViewPager viewPager;
    @BindView(R2.id.status_view)
    LoadingLayout statusView;

    @BindView(R2.id.tv_subscribe)
    AppCompatTextView tvSubscribe;
    @BindView(R2.id.subscribe_num)
    AppCompatTextView subscribe_num;

    private MyPagerAdapter adapter;
    /**
     * Owned by the activity and shared by reference with MyPagerAdapter, so setData changes the
     * pager contents by editing this list and then calling notifyDataSetChanged.
     */
    private LinkedList<Fragment> listFragment = new LinkedList<>();
    /**
     * Label for the not-subscribed state; the click handler compares the button text against it to
     * pick the direction of the toggle, so setMatrixSubscribeInfo must set exactly these two
     * strings.
     */
    private static final String subscribeStr = "+ 订阅";
    private static final String unsubscribeStr = "取消订阅";

    DataService service;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Obtains the Retrofit DataService from the app component; requestData and
        // townSubscribeBody both send their requests through this field.
        service = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.matrix_activity_matrix_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before anything below reads id, titleName or type, which stay null until the
        // injector copies the intent extras in.
        ARouter.getInstance().inject(this);

        if (TextUtils.equals(type, "MATRIX")) {
            subscribe_num.setVisibility(View.VISIBLE);
            tvSubscribe.setVisibility(View.VISIBLE);
        } else {
            subscribe_num.setVisibility(View.INVISIBLE);
            tvSubscribe.setVisibility(View.INVISIBLE);
        }

        // Empty toolbar title so the action bar shows no default label; the title view shows
        // titleName instead and the app bar listener toggles it.
        toolbar.setTitle("");
        title.setText(titleName);
        name.setText(titleName);

        setSupportActionBar(toolbar);

        // Swaps the back icon and title visibility with the collapse state: expanded uses the
        // white icon and hides the small title, collapsed uses the dark icon and shows it, and in
        // between the dark icon is used with the title still hidden.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayoutStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                switch (state) {
                    case EXPANDED:
                        toolbar.setNavigationIcon(R.drawable.matrix_ico_back_white);
                        title.setVisibility(View.GONE);
                        break;
                    case COLLAPSED:
                        toolbar.setNavigationIcon(R.drawable.matrix_ico_back);
                        title.setVisibility(View.VISIBLE);
                        break;
                    case INTERMEDIATE:
                        toolbar.setNavigationIcon(R.drawable.matrix_ico_back);
                        title.setVisibility(View.GONE);
                        break;
                }
            }
        });

        // Keeps up to three pages on each side of the current one alive, so switching among nearby
        // tabs does not recreate their fragments.
        viewPager.setOffscreenPageLimit(3);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Swiping away releases all videos while the current player is preparing.
                // goOnPlayOnPause then runs on every page change.
                if (JZVideoPlayerManager.getCurrentJzvd() != null && (JZVideoPlayerManager.getCurrentJzvd().currentState == JZVideoPlayer.CURRENT_STATE_PREPARING
                        || JZVideoPlayerManager.getCurrentJzvd().currentState == JZVideoPlayer.CURRENT_STATE_PREPARING_CHANGING_URL)) {
                    CommonVideoView.releaseAllVideos();
                }
                CommonVideoView.goOnPlayOnPause();
            }
        });

        // The adapter starts with no pages; they appear only after setData fills listFragment.
        adapter = new MyPagerAdapter(getSupportFragmentManager(), listFragment);
        viewPager.setAdapter(adapter);

        // Loading is shown once here; a retry from the error view calls requestData directly
        // without showing loading again, and the detail reply then switches to content, empty or
        // error.
        statusView.showLoading();
        requestData();
        statusView.setOnRetryClickListener(view -> requestData());


        tvSubscribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text equal to subscribeStr means not subscribed yet, so false is passed and the
                // body sends isSub 1; any other text, such as unsubscribeStr, passes true and
                // sends isSub 0.
                if (TextUtils.equals(tvSubscribe.getText().toString(), subscribeStr)) {
                    townSubscribe(false);
                } else {
                    townSubscribe(true);
                }
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow goes through onBackPressed, so a playing video gets the first
        // chance to consume it.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Fires the detail and subscribe requests side by side with the same parameter map; only the
     * detail request drives statusView, while a failed subscribe request leaves the button as it
     * was. Without a connection nothing is sent and the error view is shown.
     */
    void requestData() {
        if (NetUtils.isConnected(Utils.getApp())) {
            Map<String, Object> map = new HashMap<>();
            map.put("sourceId", 36);
            // Parsed on every call; for id "12" the map sent holds sourceId 36 and channelId 12.
            map.put("channelId", Integer.parseInt(id));
            service
                    .matrixDetailInfo(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseEntity<NewsListEntity>>() {
                        @Override
                        public void onSuccess(BaseEntity<NewsListEntity> newsListEntityBaseEntity) {
                            // A response that is not isSuccess() shows the error view.
                            if (newsListEntityBaseEntity.isSuccess()) {
                                setData(newsListEntityBaseEntity.getData());
                            } else {
                                statusView.showError();
                            }
                        }

                        @Override
                        public void onFail(Throwable t) {
                            statusView.showError();
                        }
                    });

            service
                    .matrixSubscribeInfo(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseEntity<MatrixSubscribeInfo>>() {
                        @Override
                        public void onSuccess(BaseEntity<MatrixSubscribeInfo> matrixSubscribeInfoBaseEntity) {
                            // A reply that is not isSuccess() is ignored, keeping the previous
                            // button label and count.
                            if (matrixSubscribeInfoBaseEntity.isSuccess()) {
                                setMatrixSubscribeInfo(matrixSubscribeInfoBaseEntity.getData());
                            }
                        }

                        @Override
                        public void onFail(Throwable t) {

                        }
                    });
        } else {
            statusView.showError();
        }
    }

    /**
     * A getIsSub of 1 means subscribed and shows the cancel label with its background; any other
     * value shows the subscribe label. The count line is fixed prefix text followed by getCount().
     */
    public void setMatrixSubscribeInfo(MatrixSubscribeInfo matrixSubscribeInfo) {
        if (matrixSubscribeInfo.getIsSub() == 1) {
            tvSubscribe.setText(unsubscribeStr);
            tvSubscribe.setBackgroundResource(R.drawable.matrix_ico_subscribe_bg);
        } else {
            tvSubscribe.setText(subscribeStr);
            tvSubscribe.setBackgroundResource(R.drawable.matrix_ico_unsubscribe_bg);
        }
        subscribe_num.setText("已订阅" + matrixSubscribeInfo.getCount());
    }

    /**
     * Rebuilds all tabs from scratch: the list is cleared and the adapter notified first, so a
     * refresh after subscribing does not append duplicate pages. Header images load before the
     * block check, so they show even when the page ends up empty.
     */
    public void setData(NewsListEntity entity) {
        listFragment.clear();
        adapter.notifyDataSetChanged();
        EasyGlide.loadImage(this, entity.getCover(), bg, R.drawable.matrix_ico_detail_bg);
        EasyGlide.loadCircleImage(this, entity.getLogo(), logo, R.drawable.loading);
        LinkedList<NewsListEntity.BlockBean> block = entity.getBlock();
        // A null or empty block list shows the empty view and leaves the pager with no pages.
        if (block == null || block.size() == 0) {
            statusView.showEmpty();
            return;
        }

        LinkedList<String> listTabName = new LinkedList<>();
        for (NewsListEntity.BlockBean blockBean : block) {
            // A block whose type is null would throw NullPointerException in this string switch;
            // types other than the two cases add no tab.
            switch (blockBean.getType()) {
                case "default":
                    // Tab name and fragment are added together only when a fragment is returned,
                    // keeping listTabName aligned index by index with listFragment.
                    Fragment newsListFragment = NewsUtil.GetNewsListFragmentWithoutReport(blockBean.getId(), blockBean.getName(), "");
                    if (newsListFragment != null) {
                        listFragment.add(newsListFragment);
                        listTabName.add(blockBean.getName());
                    }
                    break;
                case "matrix_intro":
                    // Only the first item is used: its id and content, plus titleName, are passed
                    // to the intro fragment built by route path; a null or empty item list adds no
                    // tab.
                    LinkedList<NewsListEntity.BlockBean.ItemsBean> items = blockBean.getItems();
                    if (items != null && items.size() > 0) {
                        String id = items.get(0).getId();
                        Fragment introFragment = (Fragment) ARouter
                                .getInstance()
                                .build("/matrix/intro_fragment")
                                .withString("id", id)
                                .withString("title", titleName)
                                .withString("content", items.get(0).getContent())
                                .navigation();
                        if (introFragment != null) {
                            listFragment.add(introFragment);
                            listTabName.add(blockBean.getName());
                        }
                    }


            }
        }

        // Content is shown even when no block produced a tab; the tab strip is bound only when at
        // least one name exists.
        statusView.showContent();
        if (listTabName.size() > 0) {
            adapter.notifyDataSetChanged();
            // Names go in as an array in page order, e.g. blocks default then matrix_intro give
            // tab 0 the news list and tab 1 the intro.
            tabLayout.setViewPager(viewPager, listTabName.toArray(new String[listTabName.size()]));
        }
    }

    @Override
    public void onBackPressed() {
        // When the video player reports that it handled the back press, the activity stays open.
        if (CommonVideoView.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases every player when the screen leaves the foreground, so no video keeps playing
        // behind another activity.
        CommonVideoView.releaseAllVideos();
    }

    /**
     * Static description of the execution join point of townSubscribe, built once and reused by
     * each call to make its JoinPoint.
     */
    private static final Factory ajc$factory = new Factory("MatrixDetailActivity.java", MatrixDetailActivity.class);
    private static final JoinPoint.StaticPart ajc$tjp_0 = ajc$factory.makeSJP("method-execution",
            ajc$factory.makeMethodSig("2", "townSubscribe", "com.fenmevik.component.matrix.mvp.matrixdetail.MatrixDetailActivity",
                    "boolean", "isSubscribe", "", "void"), 357);

    // 先经 LoginAspect 检查登录，再执行订阅
    @LoginCheck
    private void townSubscribe(boolean isSubscribe) {
        // Packs the activity, the flag and the join point into the closure state and hands it to
        // LoginAspect.beforePlay; the request runs only if the aspect proceeds through
        // AjcClosure1.
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, Conversions.booleanObject(isSubscribe));
            Object[] state = {this, Conversions.booleanObject(isSubscribe), point};
            LoginAspect.aspectOf().beforePlay(new AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the aspect is rethrown unchanged, checked ones included, through
            // sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The unchecked cast lets a checked Throwable be thrown without declaring it; the
     * RuntimeException return type exists only so callers can write throw in front of the call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Called by AjcClosure1.run with the unpacked state; the join point argument is not used.
     */
    static final void townSubscribe_aroundBody0(MatrixDetailActivity activity, boolean isSubscribe, JoinPoint joinPoint) {
        activity.townSubscribeBody(isSubscribe);
    }

    /**
     * Sends the subscribe change for the channel in id; on success it posts an EventBus event
     * tagged event_matrix_subscribe_update, shows a toast and reloads through requestData, which
     * resets the button from the server. An unsuccessful reply shows the server message instead.
     */
    private void townSubscribeBody(boolean isSubscribe) {
        Map<String, Object> map = new HashMap<>();
        map.put("sourceId", 36);
        map.put("channelId", Integer.parseInt(id));
        // Already subscribed: send 0 to unsubscribe, otherwise 1 to subscribe
        map.put("isSub", isSubscribe ? 0 : 1);
        service
                .matrixSubscribe(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        if (baseEntity.isSuccess()) {
                            EventBus.getDefault().post(new Object(), "event_matrix_subscribe_update");
                            ToastUtils.showShort(isSubscribe ? "取消订阅成功" : "订阅成功");
                            requestData();
                        } else {
                            ToastUtils.showShort(baseEntity.getMsg());
                        }
                    }

                    @Override
                    public void onFail(Throwable t) {

                    }
                });
    }

    /**
     * Serves pages straight from the shared list, so its count and items change as soon as setData
     * edits listFragment; notifyDataSetChanged must follow each edit.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {

        private LinkedList<Fragment> listFragment;

        public MyPagerAdapter(FragmentManager fm, LinkedList<Fragment> listFragment) {
            super(fm);
            this.listFragment = listFragment;

        }

        @Override
        public Fragment getItem(int i) {
            return listFragment.get(i);
        }

        @Override
        public int getCount() {
            return listFragment.size();
        }

    }

    /**
     * The around closure of MatrixDetailActivity.townSubscribe (LoginCheck): LoginAspect runs it once
     * the login is there. The state holds the activity, isSubscribe and the join point, in that order.
     */
    public static class AjcClosure1 extends AroundClosure {
        public AjcClosure1(Object[] args) {
            super(args);
        }

        /**
         * Unpacks the state in the order townSubscribe built it and runs the body; the return
         * value is always null.
         */
        public Object run(Object[] args) {
            Object[] state = this.state;
            MatrixDetailActivity.townSubscribe_aroundBody0((MatrixDetailActivity) state[0],
                    Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
            return null;
        }
    }
}
