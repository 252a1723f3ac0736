/*
 * Shows the user's point total and today's point rules, with toolbar links to the points
 * explanation and the detail page, and a card leading to the point shop. Loading fires two
 * requests like MyPointActivity, but the rules request shows content on any successful callback. A
 * shop click goes through LoginAspect: onViewClicked builds a JoinPoint and a ShopClickClosure and
 * passes them to beforePlay. When that closure runs, it calls goShop, which repeats the pattern
 * with GoShopClosure, and only goShopBody navigates. The static JoinPoint parts come from the
 * static initializer, so they exist before any click.
 */
package com.fenmevik.component.mine.mvp.point;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.annotation.LoginCheck;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.interceptor.LoginAspect;
import com.fenmevik.component.commonsdk.utils.NetUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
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

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Route(path = "/mine/NewMyPointActivity")
public class NewMyPointActivity extends BaseActivity {

    /**
     * These describe the goShop call site and its execution, and Factory.makeJP uses them on every
     * click. They stay null until initJoinPoints runs from the static block.
     */
    private static JoinPoint.StaticPart shopClickPart = null;
    private static JoinPoint.StaticPart goShopPart = null;

    @BindView(R2.id.status_view)
    LoadingLayout statusView;

    @BindView(R2.id.rv)
    RecyclerView recyclerView;

    @BindView(R2.id.public_toolbar_title)
    TextView tvTitle;

    @BindView(R2.id.public_toolbar_menu_text)
    TextView introTextView;

    @BindView(R2.id.public_toolbar_menu)
    ViewGroup menuViewGroup;

    @BindView(R2.id.rl_point_shop)
    CardView rl_point_shop;

    @BindView(R2.id.my_point)
    AppCompatTextView myPoint;

    private DataService service;

    private CommonAdapter<UserTodayPointBean, MyPointsRuleTodayHolder> adapter;

    /**
     * This field is filled by ARouter's injector when setupActivityComponent calls inject, not by
     * Dagger.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    static {
        initJoinPoints();
    }

    // LoginAspect 织入 goShop 的调用点与执行点
    private static void initJoinPoints() {
        // The signatures describe goShop as a void method with no parameters. shopClickPart is its
        // call from the click handler, and goShopPart is the execution of its body.
        Factory factory = new Factory("NewMyPointActivity.java", NewMyPointActivity.class);
        shopClickPart = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "goShop", "com.fenmevik.component.mine.mvp.point.NewMyPointActivity", "", "", "",
                "void"), 161);
        goShopPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "goShop", "com.fenmevik.component.mine.mvp.point.NewMyPointActivity", "", "", "",
                "void"), 167);
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // This must run before anything reads dispatchNewsDetailService, since this call is what
        // fills it.
        ARouter.getInstance().inject(this);
        service = ArmsUtils.obtainAppComponentFromContext(getBaseContext()).repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_new_activity_my_point;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("我的积分");
        // The toolbar menu is shown with a plain text label, "积分说明", and onViewClicked treats a
        // tap on it as the explanation link.
        introTextView.setBackground(null);
        introTextView.setText("积分说明");
        menuViewGroup.setVisibility(View.VISIBLE);
        initAdapter();

        // Retrying re-runs both requests.
        statusView.setOnRetryClickListener(v -> getData());
        recyclerView.setNestedScrollingEnabled(false);
        getData();

        if(!TextUtils.isEmpty("")){
            rl_point_shop.setVisibility(View.VISIBLE);
        }
    }

    void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = CommonAdapter.create(this, MyPointsRuleTodayHolder.class)
                .attach(recyclerView);
    }

    void getData(){
        if (NetUtils.isConnected(this)){
            statusView.showLoading();
            // The point total request ignores failures, leaving whatever text was shown before.
            service.queryMyPoints()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseEntity<UserPointBean>>() {
                        @Override
                        public void onSuccess(BaseEntity<UserPointBean> entity) {
                            if (entity.isSuccess()) {
                                UserPointBean data = entity.getData();
                                myPoint.setText(data.getIntegration()+"");
                            }
                        }

                        @Override
                        public void onFail(Throwable t) {

                        }
                    });

            service.queryMyPointsRuleToday()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseEntity<LinkedList<UserTodayPointBean>>>() {
                        @Override
                        public void onSuccess(BaseEntity<LinkedList<UserTodayPointBean>> entity) {
                            // Content is shown before the success flag is checked, so a false flag
                            // still ends the loading state. Only a transport failure shows the
                            // error state.
                            statusView.showContent();
                            if (entity.isSuccess()) {
                                LinkedList<UserTodayPointBean> linkedList = entity.getData();
                                // Unlike MyPointActivity, an empty list is applied too, so it
                                // clears the previously shown rows.
                                if (linkedList != null) {
                                    adapter.clear();
                                    adapter.addAll(linkedList);
                                    adapter.notifyDataSetChanged();
                                }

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

    @OnClick({R2.id.public_toolbar_menu, R2.id.point_detail,R2.id.rl_point_shop})
    public void onViewClicked(View view) {
        try {
            int i = view.getId();
            if (i == R.id.public_toolbar_menu) {
                ARouter.getInstance().build("/mine/PointIntroActivity").navigation();
            } else if (i == R.id.point_detail) {
                ARouter.getInstance().build("/mine/NewPointDetailActivity").navigation();
            } else if (i == R.id.rl_point_shop) {
                // The JoinPoint for the goShop call uses this activity as both this and target,
                // matching state[0] and state[1] in ShopClickClosure.
                JoinPoint joinPoint = Factory.makeJP(shopClickPart, this, this);
                LoginAspect aspect = LoginAspect.aspectOf();
                Object[] args = {this, this, joinPoint};
                // The closure carries {this, this, joinPoint}. When the aspect runs it,
                // goShopFromClickBody calls goShop.
                aspect.beforePlay(new ShopClickClosure(args).linkClosureAndJoinPoint(4112));
            }
        } catch (Throwable throwable) {
            // Any Throwable, including checked ones from the aspect, propagates unchanged.
            // rethrow's declared return type only lets the call sit in a throw statement.
            throw rethrow(throwable);
        }
    }

    /**
     * ShopClickClosure.run calls this with the values it captured, and it invokes goShop on
     * target.
     */
    static final void goShopFromClickBody(NewMyPointActivity activity, NewMyPointActivity target, JoinPoint joinPoint) {
        target.goShop();
    }

    /**
     * goShop does not navigate by itself. It passes a GoShopClosure to LoginAspect, and running
     * that closure reaches goShopBody.
     */
    @LoginCheck
    private void goShop(){
        try {
            JoinPoint joinPoint = Factory.makeJP(goShopPart, this, this);
            LoginAspect aspect = LoginAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.beforePlay(new GoShopClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The real shop navigation, reached only through GoShopClosure.run. It opens the common policy
     * page titled "积分商城".
     */
    static final void goShopBody(NewMyPointActivity activity, JoinPoint joinPoint) {
        ARouter.getInstance().build("/common_page/common_page_ask_policy_activity")
                .withString("url", "").withString("title", "积分商城").navigation();
    }

    // 以非受检方式重新抛出切面中的异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to type variable T is unchecked and erased, so the original throwable leaves
        // unchanged even when it is a checked exception.
        throw (T) thrown;
    }

}
