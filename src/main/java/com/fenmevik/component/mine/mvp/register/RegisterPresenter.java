/*
 * Presenter behind the registration and password-reset screen. Each public method takes a
 * parameter map from the view, asks the model for the matching request, runs it on the IO
 * scheduler and delivers the reply on the Android main thread. Every chain hides the view's
 * loading indicator when it ends and is bound to the view's lifecycle, so replies stop arriving
 * once the view is gone. In the first three methods a reply with the server's success flag goes
 * back to the view through a callback, and an unsuccessful reply shows its message as a toast.
 */
package com.fenmevik.component.mine.mvp.register;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.mine.UserLoginBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 注册页
 */
@FragmentScope
public class RegisterPresenter extends BasePresenter<RegisterContract.Model, RegisterContract.RegisterView> {
    /**
     * Passed to ErrorHandleSubscriber so stream errors in getVerifyCodeByMobile and password go
     * through the shared RxErrorHandler rather than a local onFail.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public RegisterPresenter(RegisterContract.Model model, RegisterContract.RegisterView rootView) {
        super(model, rootView);
    }

    /**
     * Requests an SMS verification code; the activity puts the number under "mobile". A successful
     * reply calls the view's isSuccess(true), and a failed one only toasts its message.
     */
    public void getVerifyCodeByMobile(Map<String, Object> params){
        // subscribeOn runs the network call on IO, observeOn lets onNext touch the view, doFinally
        // hides loading after success, error or disposal, and the lifecycle binding ends the
        // stream with the view.
        mModel.getVerifyCodeByMobile(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity entity) {
                        // A reply that arrives but reports failure is not an Rx error, so it is
                        // handled here rather than by mErrorHandler.
                        if (entity.isSuccess()){
                            mRootView.isSuccess(true);
                        }else {
                            ToastUtils.showShort(entity.getMsg());
                        }
                    }
                });
    }

    /**
     * Registers with mobile and verifyCode. A successful reply carries a UserLoginBean that goes
     * to the view's register callback, where the activity stores the login.
     */
    public void registerByMobile(Map<String, String > params){
        mModel.registerByMobile(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<BaseEntity<UserLoginBean>>() {
                   // BaseObserver splits the stream into onFail for stream errors and onSuccess
                   // for replies. Here a network or parsing error shows the throwable's message.
                   @Override
                   public void onFail(Throwable e) {
                       ToastUtils.showShort(e.getMessage());
                   }

                   @Override
                   public void onSuccess(BaseEntity<UserLoginBean> entity) {
                       if (entity.isSuccess()){
                           mRootView.register(entity.getData());
                       }else {
                           ToastUtils.showShort(entity.getMsg());
                       }
                   }

               }

                );
    }

    /**
     * Resets the password; the activity fills mobile, verifyCode and passwd. Only a successful
     * reply calls reset(true), which the view uses as its cue to leave the screen.
     */
    public void resetPwdPo(Map<String, String> params){
        mModel.resetPwdPo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onFail(Throwable e) {
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity entity) {
                        if (entity.isSuccess()){
                            mRootView.reset(true);
                        }else {
                            ToastUtils.showShort(entity.getMsg());
                        }
                    }

                });
    }

    /**
     * Same threading, loading and lifecycle handling as the other requests, with stream errors
     * routed through mErrorHandler.
     */
    public void password(Map<String, String> params){
        mModel.password(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity entity) {
                        entity.isSuccess();
                    }
                });
    }
}
