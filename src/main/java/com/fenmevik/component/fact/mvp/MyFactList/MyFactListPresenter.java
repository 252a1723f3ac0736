/*
 * Activity-scoped presenter that turns a page number into a tip request. It runs the request on
 * the io scheduler with retries and reports back to the view on the main thread for as long as the
 * view's lifecycle lasts.
 */
package com.fenmevik.component.fact.mvp.MyFactList;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.fact.mvp.FactList.entity.TipData;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class MyFactListPresenter extends BasePresenter<MyFactListContract.Model, MyFactListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public MyFactListPresenter(MyFactListContract.Model model, MyFactListContract.View rootView) {
        super(model, rootView);
    }

    public void getUserTips(int page) {
        Map<String,Object> map = new HashMap<>();
        // Page size 30 is sent, while the view treats fewer than 10 rows as the last page.
        map.put("page",page);
        map.put("limit",30);
        map.put("client","android");
        map.put("sourceId",36);
        mModel.getUserTips(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<TipData>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        mRootView.loadUserTipError();
                    }

                    @Override
                    public void onNext(BaseEntity<TipData> data) {
                        // hideLoading runs first, so indicators stop on both branches. An
                        // unsuccessful or data-less response is shown as an error, and a
                        // successful one passes on its list, which may itself be null.
                        mRootView.hideLoading();
                        if(!data.isSuccess() || data.getData() == null){
                            mRootView.loadUserTipError();
                        }else{
                            mRootView.loadUserTipData(data.getData().list);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
