/*
 * Runs login requests for a LoginView. Each public request method calls the matching Model
 * Observable on the io scheduler and delivers on the main thread. It hides the view's loading
 * indicator when the stream ends and binds the subscription to the view's lifecycle. Login results
 * are reported as LOGIN events with status "1" or "0" and a label naming the method, then passed
 * to the view or shown as a toast. wxLogin, wbLogin and qqLogin give platform codes 0, 2 and 1 to
 * OauthUtil, whose callback mCallback exchanges the credentials through oauthLogin.
 */
package com.fenmevik.component.mine.mvp.login;

import android.app.Activity;
import android.text.TextUtils;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.report.GsManagerReportUtil;
import com.fenmevik.component.commonsdk.report.GsReportData;
import com.fenmevik.component.commonsdk.report.NewBlueReportActionType;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.mine.UserLoginBean;
import com.fenmevik.component.mine.mvp.login.utils.OauthUtil;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 登录也的P,此层次继承框架中的BasePresenter
 */
@FragmentScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.LoginView> {

    /**
     * Error handler given to each ErrorHandleSubscriber in login, getVerifyCodeByMobile,
     * flashLogin and captchaLogin. The oauth exchange uses BaseObserver instead and handles
     * failures in its own onFail.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.LoginView loginView) {
        super(model, loginView);
    }

    /**
     * The server reply chooses between userLoginSuccess on the view and a toast of the server
     * message. Stream errors go only to the default ErrorHandleSubscriber handling, with no LOGIN
     * report.
     */
    public void login(Map<String,String> map) {
        mModel.login(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<UserLoginBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity< UserLoginBean> baseEntity) {
                        // The report label comes from the request map: a map holding a "passwd"
                        // value is labelled as password login, any other map as verification-code
                        // login.
                        if(baseEntity.isSuccess()){
                            GsManagerReportUtil.onEvent(new GsReportData()
                                    .setAction_type(NewBlueReportActionType.LOGIN)
                                    .setOnlyNewBlueEvent(true)
                                    .setAction_status("1")
                                    .setEventObjectName(map.get("passwd")!=null?"密码":"验证码")
                            );
                            mRootView.userLoginSuccess(baseEntity.getData());
                        }else {
                            GsManagerReportUtil.onEvent(new GsReportData()
                                    .setAction_type(NewBlueReportActionType.LOGIN)
                                    .setOnlyNewBlueEvent(true)
                                    .setAction_status("0")
                                    .setEventObjectName(map.get("passwd")!=null?"密码":"验证码")
                                    .setExtraInfo(baseEntity.getMsg()));
                            ToastUtils.showShort(baseEntity.getMsg());
                        }
                    }
                });
    }

    /**
     * Only toasts: success shows a fixed sent-confirmation text and failure shows the server
     * message. The view gets no callback.
     */
    public void getVerifyCodeByMobile(Map<String,Object> requestMap) {
        mModel.getVerifyCodeByMobile(requestMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        if(baseEntity.isSuccess()){
                            ToastUtils.showShort("验证码发送成功");
                        }else {
                            ToastUtils.showShort(baseEntity.getMsg());
                        }
                    }
                });
    }

    /**
     * Unlike login, this calls the view back on success, on server failure and on network error
     * alike, so LoginView.flashLogin is the one place the one-key flow is closed.
     */
    public void flashLogin(Map<String, String> requestMap) {
        mModel.flashLogin(requestMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<UserLoginBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<UserLoginBean> t) {
                        if (t.isSuccess()) {
                            GsManagerReportUtil.onEvent(new GsReportData()
                                    .setAction_type(NewBlueReportActionType.LOGIN)
                                    .setOnlyNewBlueEvent(true)
                                    .setAction_status("1")
                                    .setEventObjectName("闪验"));
                        } else {
                            GsManagerReportUtil.onEvent(new GsReportData()
                                    .setAction_type(NewBlueReportActionType.LOGIN)
                                    .setOnlyNewBlueEvent(true)
                                    .setAction_status("0")
                                    .setEventObjectName("闪验")
                                    .setExtraInfo(t.getMsg()));
                        }
                        mRootView.flashLogin(t);
                    }

                    // super.onError lets mErrorHandler handle the error first; the failure is then
                    // reported and the view still receives an entity.
                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        GsManagerReportUtil.onEvent(new GsReportData()
                                .setAction_type(NewBlueReportActionType.LOGIN)
                                .setOnlyNewBlueEvent(true)
                                .setAction_status("0")
                                .setEventObjectName("闪验")
                                .setExtraInfo(t.getMessage()));

                        // Code -1 and the exception message are wrapped in a BaseEntity, so the
                        // view receives the error as an ordinary reply and can branch on it the
                        // same way.
                        BaseEntity<UserLoginBean> baseEntity = new BaseEntity<>();
                        baseEntity.setCode(-1);
                        baseEntity.setMsg(t.getMessage());
                        mRootView.flashLogin(baseEntity);
                    }
                });
    }

    // 关于授权登录的回调
    private OauthUtil.LoginCallback mCallback = new OauthUtil.LoginCallback() {
        // Runs once OauthUtil returns provider credentials. platType 0, 1 and 2 come from wxLogin,
        // qqLogin and wbLogin, and each selects the report label and the key the openId is sent
        // under (unionid, openid or uid). Any other value sends no id and uses an empty label.
        @Override
        public void success(final String openId, final String accessToken, long expiresTime, final int platType) {
            String source="";
            Map<String, String> map = new HashMap<>();
            map.put("accessToken", accessToken);
            if (platType == 1) {
                source = "QQ";
                map.put("openid", openId);
            }
            if (platType == 2) {
                source = "微博";
                map.put("uid", openId);
            }
            if (platType == 0) {
                source = "微信";
                map.put("unionid", openId);
            }
            // Both values are sent as decimal strings; for example platType 1 and expiresTime 7200
            // become "1" and "7200".
            map.put("type", platType + "");
            map.put("expiresIn", expiresTime + "");
            final String finalSource = source;
            // Uses BaseObserver rather than ErrorHandleSubscriber, so results arrive in onSuccess
            // and transport errors arrive in onFail.
            mModel.oauthLogin(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {
                        mRootView.hideLoading();
                    })
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new BaseObserver<BaseEntity<UserLoginBean>>() {

                        @Override
                        public void onSuccess(BaseEntity<UserLoginBean> baseEntity) {
                            if (baseEntity.isSuccess()) {
                                GsManagerReportUtil.onEvent(new GsReportData()
                                        .setAction_type(NewBlueReportActionType.LOGIN)
                                        .setOnlyNewBlueEvent(true)
                                        .setAction_status("1")
                                        .setEventObjectName(finalSource));
                                UserLoginBean userLoginBean = baseEntity.getData();
                                if (userLoginBean != null) {
                                    // When isBindMobile is 0, the view is told first and then
                                    // asked to start binding with the provider openId and
                                    // accessToken plus the server token and user id. A null data
                                    // field yields the success report but no view callback.
                                    if (userLoginBean.getIsBindMobile() == 0) {
                                        mRootView.oauthSuccessBeforeBind(userLoginBean);
                                        mRootView.startOauthBind(openId,accessToken,userLoginBean.getToken(),userLoginBean.getUserId()+"");
                                    } else {
                                        mRootView.xlwGetTokenSuccess(baseEntity.getData());
                                    }
                                }
                            }else {
                                // An empty server message is not toasted, but it is still sent in
                                // the failure report.
                                if(!TextUtils.isEmpty(baseEntity.getMsg())){
                                    ToastUtils.showShort(baseEntity.getMsg());
                                }
                                GsManagerReportUtil.onEvent(new GsReportData()
                                        .setAction_type(NewBlueReportActionType.LOGIN)
                                        .setOnlyNewBlueEvent(true)
                                        .setAction_status("0")
                                        .setEventObjectName(finalSource)
                                        .setExtraInfo(baseEntity.getMsg()));
                            }
                        }

                        // Transport errors are toasted and reported, but the view is not called
                        // back.
                        @Override
                        public void onFail(Throwable throwable) {
                            ToastUtils.showShort(throwable.getMessage());
                            GsManagerReportUtil.onEvent(new GsReportData()
                                    .setAction_type(NewBlueReportActionType.LOGIN)
                                    .setOnlyNewBlueEvent(true)
                                    .setAction_status("0")
                                    .setEventObjectName(finalSource)
                                    .setExtraInfo(throwable.getMessage()));

                        }
                    });
        }

        @Override
        public void error(String errorMsg) {
        }
    };

    /**
     * The cast requires mRootView to be an Activity; wbLogin and qqLogin have the same
     * requirement.
     */
    public void wxLogin() {
        OauthUtil.oauthLogin(0, ((Activity) mRootView), mCallback);
    }

    public void wbLogin() {
        OauthUtil.oauthLogin(2, ((Activity) mRootView), mCallback);
    }

    public void qqLogin() {
        OauthUtil.oauthLogin(1, ((Activity) mRootView), mCallback);
    }

    /**
     * Verification-code login with a fixed report label. Otherwise it matches login, without the
     * passwd check.
     */
    public void captchaLogin(Map<String, String> map) {
        mModel.captchaLogin(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity< UserLoginBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity< UserLoginBean> t) {
                        if(t.isSuccess()){
                            GsManagerReportUtil.onEvent(new GsReportData()
                                    .setAction_type(NewBlueReportActionType.LOGIN)
                                    .setOnlyNewBlueEvent(true)
                                    .setAction_status("1")
                                    .setEventObjectName("验证码"));
                            mRootView.userLoginSuccess(t.getData());
                        }else {
                            GsManagerReportUtil.onEvent(new GsReportData()
                                    .setAction_type(NewBlueReportActionType.LOGIN)
                                    .setOnlyNewBlueEvent(true)
                                    .setAction_status("0")
                                    .setEventObjectName("验证码")
                                    .setExtraInfo(t.getMsg()));
                            ToastUtils.showShort(t.getMsg());
                        }
                    }
                });
    }

}
