/*
 * Shows the user's point total and today's point rules in a list, behind a loading layout that
 * switches between loading, content and error states. initData sets up the title, adapter and
 * retry listener, then loads. onResume loads again each time the screen returns to the foreground.
 * Each load fires two independent requests: the total only updates a text view, while the rules
 * request alone moves the layout to content or error. Both subscriptions end at the DESTROY event,
 * and closing the screen posts an EventBus event tagged "event_refresh_point".
 */
package com.fenmevik.component.mine.mvp.point;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.webview.CommonWebViewActivity;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.NetUtils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.component.mine.common_adapter.adapter.CommonAdapter;
import com.fenmevik.component.mine.mvp.point.entity.UserPointBean;
import com.fenmevik.component.mine.mvp.point.entity.UserTodayPointBean;
import com.fenmevik.component.mine.mvp.point.holder.MyPointsRuleTodayHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;

import org.simple.eventbus.EventBus;

/**
 * Registered under this ARouter path, so callers open the screen by this string rather than by
 * class.
 */
@Route(path = "/mine/MyPointActivity")
public class MyPointActivity extends BaseActivity {


    @BindView(R2.id.status_view)
    LoadingLayout statusView;

    @BindView(R2.id.rv)
    RecyclerView recyclerView;

    @BindView(R2.id.public_toolbar_title)
    TextView tvTitle;

    @BindView(R2.id.my_point)
    AppCompatTextView myPoint;


    private DataService service;

    private CommonAdapter<UserTodayPointBean, MyPointsRuleTodayHolder> adapter;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The Retrofit service is obtained from the app component of the base context, not from
        // the appComponent argument. getData relies on this field being set before it runs.
        service = ArmsUtils.obtainAppComponentFromContext(getBaseContext()).repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_my_point;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("我的积分");
        initAdapter();

        // Retrying from the error state re-runs the whole load, both requests included.
        statusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData();
            }
        });
        recyclerView.setNestedScrollingEnabled(false);
        getData();
    }

    private static void openPointMall(View view) {
        ARouter.getInstance().build("/common_page/common_page_webview_activity")
                .withString("id", "")
                .withString("url", new StringBuilder("https://sso.pointmall.example/jifen?stemFrom=Android&token=").append(UserConfigUtil.getSessionId()).toString())
                .withString("type", CommonWebViewActivity.privacy)
                .withString("title", "积分商城")
                .withBoolean("unhide",false)
                .navigation();
    }

    /**
     * Rows are bound by MyPointsRuleTodayHolder, and getData fills the adapter later.
     */
    void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = CommonAdapter.create(this, MyPointsRuleTodayHolder.class)
                .attach(recyclerView);
    }

    void getData(){
        // With no connection, neither request is made and the error state is shown, from which the
        // retry listener can reload.
        if (NetUtils.isConnected(this)){
            statusView.showLoading();
            // The point total request only sets the text. Its failures are ignored, so the screen
            // state is left entirely to the rules request below.
            service.queryMyPoints()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new BaseObserver<BaseEntity<UserPointBean>>() {
                        @Override
                        public void onSuccess(BaseEntity<UserPointBean> entity) {
                            if (entity.isSuccess()) {
                                UserPointBean data = entity.getData();
                                // Appending "" turns the value into a string. If it is numeric,
                                // passing it straight to setText would treat it as a string
                                // resource id instead.
                                myPoint.setText(data.getIntegration()+"");
                            }
                        }

                        @Override
                        public void onFail(Throwable t) {

                        }
                    });

            // The two requests run concurrently and may finish in either order. Only this one
            // takes statusView out of the loading state.
            service.queryMyPointsRuleToday()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new BaseObserver<BaseEntity<LinkedList<UserTodayPointBean>>>() {
                        @Override
                        public void onSuccess(BaseEntity<LinkedList<UserTodayPointBean>> entity) {
                            if (entity.isSuccess()) {
                                LinkedList<UserTodayPointBean> linkedList = entity.getData();
                                // A null or empty list keeps the rows already shown instead of
                                // clearing them, yet the content state is still shown.
                                if (linkedList != null && !linkedList.isEmpty()) {
                                    adapter.clear();
                                    adapter.addAll(linkedList);
                                    adapter.notifyDataSetChanged();
                                }
                                statusView.showContent();
                            } else {
                                // A response whose success flag is false counts as an error here.
                                // NewMyPointActivity, by contrast, shows content in that case.
                                statusView.showError();
                            }
                        }

                        @Override
                        public void onFail(Throwable t) {
                            statusView.showError();
                        }
                    });

        }else {
            statusView.showError();
        }
    }

    /**
     * View ids are compared against R, while R2 only supplies constant values for the annotation.
     */
    @OnClick({R2.id.point_intro, R2.id.point_detail})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.point_intro) {
            ARouter.getInstance().build("/mine/PointIntroActivity").navigation();
        } else if (i == R.id.point_detail) {
            ARouter.getInstance().build("/mine/PointDetailActivity").navigation();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads whenever the screen comes back to the foreground, for example after returning
        // from the detail page.
        getData();
    }

    @Override
    protected void onDestroy() {
        // Notifies EventBus subscribers registered for the "event_refresh_point" tag. The payload
        // is a bare Object, so only the tag carries meaning.
        EventBus.getDefault().post(new Object(),"event_refresh_point");
        super.onDestroy();
    }
}
