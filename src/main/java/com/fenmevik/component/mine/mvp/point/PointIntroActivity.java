/*
 * Shows the points explanation screen: an HTML remark in a WebView above a list of today's point
 * rules. The framework calls setupActivityComponent to obtain the Retrofit service before initData
 * runs, and initData wires the adapter and retry listener before the first getData, so the service
 * and adapter exist when responses arrive. getData fires two independent requests on the IO
 * scheduler and handles their results on the main thread. The status layout moves from loading to
 * content or error according to the rules request alone.
 */
package com.fenmevik.component.mine.mvp.point;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.NetUtils;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.component.mine.common_adapter.adapter.CommonAdapter;
import com.fenmevik.component.mine.mvp.point.entity.UserTodayPointBean;
import com.fenmevik.component.mine.mvp.point.holder.PointsRuleHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;

/**
 * Registered with ARouter under this path, so other modules can open the screen by path without
 * referencing the class.
 */
@Route(path = "/mine/PointIntroActivity")
public class PointIntroActivity  extends BaseActivity {
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Created once in initAdapter and reused for every load, so each successful rules response is
     * appended to whatever it already holds.
     */
    private CommonAdapter<UserTodayPointBean, PointsRuleHolder> adapter;
    /**
     * Retrofit service resolved in setupActivityComponent; null until that runs.
     */
    private DataService service;
    @BindView(R2.id.webView)
    WebView webView;
    @BindView(R2.id.tvTitle)
    TextView tvTitle;
    @BindView(R2.id.statusView)
    LoadingLayout statusView;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Obtained from the application component reached through the base context, not from the
        // appComponent parameter.
        service = ArmsUtils.obtainAppComponentFromContext(getBaseContext())
                .repositoryManager()
                .obtainRetrofitService(DataService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // BaseActivity inflates the returned layout, and the bound views above exist only after
        // that.
        return R.layout.mine_activity_point_intro;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("积分说明");
        initAdapter();
        // Retry re-runs both requests; without this listener the error state would be final.
        statusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData();
            }
        });
        getData();
    }

    void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = CommonAdapter.create(this, PointsRuleHolder.class)
                .attach(recyclerView);
    }

    void getData() {
        // Without a connection no request is made and the error view is shown at once, leaving
        // retry as the way to try again.
        if (NetUtils.isConnected(this)) {
            statusView.showLoading();
            service.getPointsRemark()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseEntity>() {
                        @Override
                        public void onSuccess(BaseEntity baseEntity) {
                            if (baseEntity.isSuccess()) {
                                // The data payload is cast to String and loaded as HTML, so a
                                // non-string payload throws here. With a null base URL, relative
                                // links in the remark have nothing to resolve against.
                                String remark = (String) baseEntity.getData();
                                webView.loadDataWithBaseURL(null, remark, "text/html", "utf-8", null);
                            }
                        }
                        // A failed remark request is ignored, so the WebView keeps what it showed
                        // before and the status view is untouched.
                        @Override
                        public void onFail(Throwable e) {
                        }
                    });
            service.queryMyPointsRuleToday()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseEntity<LinkedList<UserTodayPointBean>>>() {
                        @Override
                        public void onSuccess(BaseEntity<LinkedList<UserTodayPointBean>> listBaseEntity) {
                            if (listBaseEntity.isSuccess()) {
                                LinkedList<UserTodayPointBean> data = listBaseEntity.getData();
                                // If three rules come back, three items are appended and the whole
                                // list is redrawn.
                                adapter.addAll(data);
                                adapter.notifyDataSetChanged();
                                // Only a successful rules response switches to content. The remark
                                // request never changes the status view, and a failed rules
                                // request shows the error state.
                                statusView.showContent();
                            }
                        }

                        @Override
                        public void onFail(Throwable e) {
                            statusView.showError();
                        }
                    });
        } else {
            statusView.showError();
        }
    }
}
