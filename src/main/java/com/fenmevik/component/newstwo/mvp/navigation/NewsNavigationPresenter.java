/*
 * Loads navigation columns from the model on an io thread and copies them into the injected lists
 * that back the pager adapter. Results arrive on the main thread. After an update it tells the
 * view to refresh its tabs and hide its loading state. requestNavigationData takes both the
 * selected and the unselected columns from the first menu entry, and getMenuInfo takes only the
 * sub list. sort saves a new column order and, on success, reloads the "home" navigation.
 * appTemplate fetches a layout style, applies it in memory and stores it as JSON.
 */
package com.fenmevik.component.newstwo.mvp.navigation;

import android.app.Application;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.fenmevik.component.commonpage.config.ConfigSPUtil;
import com.fenmevik.component.commonpage.config.LayoutConfigEntity2;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.AppUtil;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.newstwo.app.HttpParams;
import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 导航栏目
 */
@FragmentScope
public class NewsNavigationPresenter extends BasePresenter<NewsNavigationContract.Model, NewsNavigationContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;
    @Inject
    NewsNavigationAdapter mAdapter;
    @Inject
    List<Fragment> fragments;
    /**
     * Columns shown as tabs; cleared and refilled in place rather than replaced, so the same list
     * object is passed to mAdapter.setData each time.
     */
    @Inject
    List<MenuEntity.SubBean> mselectData;
    /**
     * Columns not shown as tabs; only requestNavigationData fills it, and getMenuInfo empties it.
     */
    @Inject
    List<MenuEntity.OtherBean> mUnselectData;

    @Inject
    public NewsNavigationPresenter(NewsNavigationContract.Model model, NewsNavigationContract.View rootView) {
        super(model, rootView);
    }

    public void requestNavigationData(String type) {//获取导航栏目信息（包括子分类）
        // Called with the view's activity and the navigation endpoint path before the request is
        // made; its return value is not used.
        HttpParams.getVerifyPath(mRootView.getViewActivity(), "publish/clt/resource/portal/v1/navigation.jsp");
        mModel.getNewsNavigation(type)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<List<MenuEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<List<MenuEntity>> newsNavigationEntityBaseEntity) {
                        // A missing or empty response leaves the current tabs and the loading
                        // state unchanged.
                        if (newsNavigationEntityBaseEntity.getData() == null || newsNavigationEntityBaseEntity.getData().size() == 0) {
                            return;
                        }
                        // Only the first menu entry is read; a response with three entries builds
                        // tabs from entry 0 alone.
                        List<MenuEntity.SubBean> sub = newsNavigationEntityBaseEntity.getData().get(0).getSub();
                        if (mselectData == null) {
                            return;
                        }
                        // Both lists are cleared before either is refilled, so if sub is null the
                        // result is no tabs, not the old ones.
                        mselectData.clear();
                        mUnselectData.clear();
                        if (sub != null) {
                            mselectData.addAll(sub);
                        }
                        List<MenuEntity.OtherBean> other = newsNavigationEntityBaseEntity.getData().get(0).getOther();
                        if (other != null) {
                            mUnselectData.addAll(other);
                        }
                        // The adapter gets the new list and notifies the pager before
                        // refreshTabLayout runs, so the tab strip reads the updated page count and
                        // titles.
                        mAdapter.setData(mselectData);
                        mAdapter.notifyDataSetChanged();
                        mRootView.refreshTabLayout();
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError passes the throwable to mErrorHandler; the view then
                        // switches to its error state.
                        super.onError(t);
                        mRootView.showError();
                    }
                });
    }

    //排序
    public void sort(String selected, String unselected) {
        // The two order strings are passed to the model together with the constant "2".
        mModel.sort(selected, unselected, "2")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        // A successful save shows loading and reloads with type "home", whatever
                        // type the view first loaded.
                        if (baseEntity.isSuccess()) {
                            mRootView.showLoading();
                            requestNavigationData("home");
                        } else {
                            // A failed save keeps the current tabs and only shows the message the
                            // server returned.
                            ToastUtils.showShort(baseEntity.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showError();
                    }
                });
    }

    /**
     * app模板样式
     */
    public void appTemplate() {
        // Passes the fixed id 1036, the running app's version name and "android"; there is no
        // retry or lifecycle binding here.
        mModel.newAppTemplate(1036, AppUtil.getVersionName(), "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<LayoutConfigEntity2>>() {
                    @Override
                    public void onSuccess(BaseEntity<LayoutConfigEntity2> baseEntity) {
                        if (baseEntity.isSuccess()) {
                            LayoutConfigEntity2 data = baseEntity.getData();
                            if (data != null) {
                                // The style is applied in memory through ViewStyleUtil and also
                                // persisted as a JSON string through ConfigSPUtil.
                                ViewStyleUtil.setLayoutConfigEntity(data);
                                ConfigSPUtil.setConfigJson(new Gson().toJson(data));
                            }

                        }
                    }

                    @Override
                    public void onFail(Throwable e) {

                    }
                });
    }

    //获取menu信息
    public void getMenuInfo(String type, int channelId) {
        // Uses the same fixed id 1036 as appTemplate, together with the menu type and channelId.
        mModel.getMenuInfo(1036, type, channelId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<MenuEntity>>() {
                    @Override
                    public void onSuccess(BaseEntity<MenuEntity> baseEntity) {
                        Log.e("---nav", new Gson().toJson(baseEntity));
                        // If the data or its sub list is missing or empty, the method returns
                        // before any list is touched, so the current tabs stay.
                        if (baseEntity.getData() == null || baseEntity.getData().getSub() == null || baseEntity.getData().getSub().size() == 0) {
                            return;
                        }
                        List<MenuEntity.SubBean> sub = baseEntity.getData().getSub();
                        // For "interact" or "mall", every column gets setGs_report_state(true)
                        // before it is stored; for other types the columns are kept as received.
                        if ("interact".equals(type) || "mall".equals(type)) {
                            for (MenuEntity.SubBean bean : sub) {
                                bean.setGs_report_state(true);
                            }
                        }
                        // onDestroy nulls mAdapter, so a result that arrives after destroy is
                        // dropped here instead of being applied.
                        if (mselectData == null || mAdapter == null || mRootView == null) {
                            return;
                        }
                        mselectData.clear();
                        // This response has no unselected columns, so mUnselectData is only
                        // emptied, unlike in requestNavigationData.
                        mUnselectData.clear();
                        mselectData.addAll(sub);
                        mAdapter.setData(mselectData);
                        mAdapter.notifyDataSetChanged();
                        mRootView.refreshTabLayout();
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onFail(Throwable e) {

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The references are nulled after super.onDestroy; for this reason, getMenuInfo's callback
        // checks mAdapter and mRootView before using them.
        this.mAdapter = null;
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;

    }

}
