/*
 * Fetches access tokens for the stored session id and logs out through a Retrofit `DataService`,
 * running each request on the IO scheduler and handling the result on the Android main thread.
 * `getTokenBySessionId` stores the returned token with `setToken`. On failure it clears the
 * session, the token and the cached user. `getTokenBySessionId2` calls a full URL built from the
 * configured public interactive base and stores the token with `setToken2`, and it ignores
 * failures. Both token calls need a non-empty session id already saved in `UserConfigUtil`, and on
 * success both post the same EventBus tag.
 */
package com.fenmevik.component.mine.base.model;

import android.content.Context;
import android.text.TextUtils;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.res.AppConfig;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;

import org.simple.eventbus.EventBus;

public class RefreshModel {
    /**
     * Held weakly so this model does not keep the context alive; it is only read in the
     * constructor.
     */
    private WeakReference<Context> mContext;
    DataService service;

    /**
     * Read once when the model is built, so `getTokenBySessionId2` keeps using this base even if
     * the environment changes later.
     */
    private String serviceUrl = AppConfig.getEnvironmentEntity().getPublicInteractiveUrl();

    public RefreshModel(Context context) {
        mContext = new WeakReference<>(context);
        // The context is read back immediately after wrapping, so it must still be reachable here
        // or the app component lookup gets null.
        service = ArmsUtils.obtainAppComponentFromContext(mContext.get()).repositoryManager().obtainRetrofitService(DataService.class);
    }


    public void getTokenBySessionId() {
        String sessionId = UserConfigUtil.getSessionId();
        // A null or empty session id shows a toast asking the user to log in and sends no request.
        if (TextUtils.isEmpty(sessionId)) {
            ToastUtils.showShort("请先登录");
            return;
        }
        service.getTokenBySessionId(sessionId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<BaseEntity<PersonalInfo>>() {
            @Override
            public void onSuccess(BaseEntity<PersonalInfo> personalInfoBaseEntity) {
                // Only a success flag plus non-null data updates the token; any other response is
                // dropped without feedback.
                if (personalInfoBaseEntity.isSuccess()) {
                    PersonalInfo data = personalInfoBaseEntity.getData();
                    if (null != data) {
                        UserConfigUtil.setToken(data.getToken());
                        // The tag is the same one `getTokenBySessionId2` posts, so subscribers
                        // cannot tell which token was refreshed.
                        EventBus.getDefault().post(new Object(), "mine/mine_token2_get_success");
                    }
                }
            }

            @Override
            public void onFail(Throwable e) {
                ToastUtils.showShort(e.getMessage());
//                错误之后清空用户信息和登录信息
                UserConfigUtil.setSessionId("");
                UserConfigUtil.setToken("");
                // Once the session id is cleared, the next call to either token method stops at
                // the empty-session guard until a new session is saved.
                UserInfoContainer.setPeople(null);
            }
        });
    }

    public void getTokenBySessionId2() {
        String sessionId = UserConfigUtil.getSessionId();
        if (TextUtils.isEmpty(sessionId)) {
            ToastUtils.showShort("请先登录");
            return;
        }
        // The path is appended with no separator, so the base must end in a slash for the URL to
        // be well formed.
        String url = serviceUrl + "user/getTokenBySessionid";
        service.getTokenBySessionid2(url, sessionId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<BaseEntity<PersonalInfo>>() {
            @Override
            public void onSuccess(BaseEntity<PersonalInfo> personalInfoBaseEntity) {
                if (personalInfoBaseEntity.isSuccess()) {
                    PersonalInfo data = personalInfoBaseEntity.getData();
                    if (null != data) {
                        UserConfigUtil.setToken2(data.getToken());
                        EventBus.getDefault().post(new Object(), "mine/mine_token2_get_success");
                    }
                }
            }

            // Failures are ignored here: the session, token and cached user stay as they were,
            // unlike in `getTokenBySessionId`.
            @Override
            public void onFail(Throwable e) {
            }
        });
    }



    /**
     * The caller's observer handles both success and failure; no local state is cleared on logout.
     */
    public void loginOut(BaseObserver<BaseEntity<Boolean>> baseObserver) {
        service.logout().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseObserver);
    }




}
