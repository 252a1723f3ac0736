/*
 * Fetches service category lists through the model and passes them to the view. Both request
 * methods follow the same chain: the call runs on the io scheduler, is retried after failures,
 * delivers on the main thread and is bound to the view's lifecycle. A reply with code 200 goes to
 * getGovAffairList; any other code, or an error that survives the retries, calls showError.
 * getServiceList queries by app and parent id, while getGovAffairList2 builds query parameters
 * from a page block setting and calls that setting's url.
 */
package com.fenmevik.component.newstwo.mvp.service;

import com.fenmevik.component.commonpage.mvp.webview.entity.CommonPageNewsListEntity;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.newstwo.mvp.list.entity.GovAffairListBean2;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class ServicePresenter extends BasePresenter<NewsServiceContract.Model, NewsServiceContract.View> {
    /**
     * Set by field injection after the constructor runs, so it is null inside the constructor. It
     * must be present before either request subscribes.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public ServicePresenter(NewsServiceContract.Model model, NewsServiceContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Loads the service categories under fatherId for appId. A non-200 code, or an error after retries,
     * calls showError. Otherwise the data goes to getGovAffairList, which handles null or empty
     * data.
     */
    public void getServiceList(int appId, int fatherId) {
        // The io subscribeOn nearest the source decides where the request runs and is retried: up
        // to 2 more attempts, 1 second apart. The later main-thread subscribeOn only affects
        // doOnSubscribe. bindToLifecycle disposes the chain when the view's lifecycle ends, so no
        // callback reaches a destroyed view.
        mModel.getServiceList(appId, fatherId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<List<GovAffairListBean2.DataGovaffair>>>(mErrorHandler) {
                               @Override
                               public void onNext(@NonNull BaseEntity<List<GovAffairListBean2.DataGovaffair>> entity) {
                                   // A reply that arrives with any code other than 200 is treated
                                   // as an error, and its data is ignored.
                                   if ( entity.getCode() != 200){
                                       mRootView.showError();
                                       return;
                                   }

                                   mRootView.getGovAffairList(entity.getData());
                               }

                               @Override
                               public void onError(@NonNull Throwable e) {
                                   // mErrorHandler handles the throwable first; the view then
                                   // switches to its error state.
                                   super.onError(e);
                                   mRootView.showError();
                               }
                           }
                );
    }


    public void getGovAffairList2(CommonPageNewsListEntity.BlockBean.SettingBean settingBean) {
        CommonPageNewsListEntity.BlockBean.SettingBean.ParamsBean paramsBean = settingBean.getParams();
        // Only non-empty values are sent. For example, id "5" with an empty region yields the map
        // {id=5}.
        Map<String ,String> params = new HashMap<>();
        if (StringUtils.isNotEmpty(paramsBean.getId()))
            params.put("id",paramsBean.getId());
        if(StringUtils.isNotEmpty(paramsBean.getService_cid()))
            params.put("service_cid",paramsBean.getService_cid());
        if (StringUtils.isNotEmpty(paramsBean.getRegion()))
            params.put("region",paramsBean.getRegion());
        if (StringUtils.isNotEmpty(paramsBean.getAttribute()))
            params.put("attribute",paramsBean.getAttribute());
        if (StringUtils.isNotEmpty(paramsBean.getIs_grade()))
            params.put("is_grade",paramsBean.getIs_grade());
        // The endpoint comes from the setting's url rather than from a fixed path.
        mModel.getGovAffairList2(settingBean.getUrl(),params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<GovAffairListBean2>(mErrorHandler) {
                               @Override
                               public void onNext(GovAffairListBean2 govAffairListBean2) {
                                   // The same code-200 rule applies, here checked on the whole
                                   // bean.
                                   if ( govAffairListBean2.getCode() != 200){
                                       mRootView.showError();
                                       return;
                                   }

                                   // Delivers to the same view callback as getServiceList, so both
                                   // request paths fill the same tabs.
                                   mRootView.getGovAffairList(govAffairListBean2.getData());
                               }

                               @Override
                               public void onError(Throwable e) {
                                   super.onError(e);
                                   mRootView.showError();
                               }
                           }
                );
    }
}
