/*
 * Routed MineService that restores a saved session and reports the device to the backend. init
 * keeps a weak context, builds the Retrofit DataService and injects the push and point services,
 * so it must run before the other methods that use those fields. autoLogin fetches the user for
 * the stored session id on an io thread. On the main thread it then rebuilds the in-memory user,
 * posts a login refresh event, sends client info and tracks a login point. autoLoginPoint requests
 * the daily login reward and shows either a dialog or a toast with the streak.
 */
package com.fenmevik.component.mine.service;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.mine.LoginPointData;
import com.fenmevik.component.commonservice.mine.MineService;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.commonservice.push.PushService;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.component.commonservice.mine.UserLoginBean;
import com.fenmevik.component.mine.service.widget.LoginPointDialog;
import com.google.gson.Gson;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;

@Route(path = "/mine/service/auto_login", name = "自动服务")
public class AutoLoginService implements MineService {
    /**
     * Held weakly so the service does not keep the context alive; addClientInfo reads it through
     * get(), which returns null once the context has been collected.
     */
    private WeakReference<Context> mContext;
    @Autowired(name = "/push/service/push_setting")
    PushService pushService;
    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;
    /**
     * Retrofit service for the backend calls; it is null until init runs.
     */
    DataService service;

    @Override
    public void init(Context context) {
        mContext = new WeakReference<>(context);
        service = ArmsUtils.obtainAppComponentFromContext(mContext.get()).repositoryManager().obtainRetrofitService(DataService.class);
        // Injection sets pushService and pointService; pointService is null-checked before each
        // use.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void autoLogin() {
        service
                .getUserInfoBySessionId(UserConfigUtil.getSessionId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<UserLoginBean>>() {
                    @Override
                    public void onSuccess(BaseEntity<UserLoginBean> entity) {
                        // An unsuccessful response or null data leaves the stored user unchanged,
                        // and onFail ignores errors as well.
                        if (entity.isSuccess()) {
                            UserLoginBean data = entity.getData();
                            if (data != null) {
                                // Builds a fresh user with an empty HudongBean attached, so
                                // getUser().getHudong() on the stored object is never null.
                                PersonalInfo people = new PersonalInfo();
                                PersonalInfo.UserBean user = new PersonalInfo.UserBean();
                                PersonalInfo.UserBean.HudongBean hudongBean = new PersonalInfo.UserBean.HudongBean();
                                people.setUser(user);
                                people.getUser().setHudong(hudongBean);
                                user.setAvatar(data.getAvatar());
                                user.setUserId(data.getUserId());
                                UserConfigUtil.setUserId(data.getUserId() + "");
                                people.setSession_id(data.getSessionId());
                                user.setNickname(data.getNickName());
                                user.setMobile(data.getMobile());
                                user.setUsedInvitationCode(data.getUsedInvitationCode());
                                // The container is updated before the event is posted, so
                                // subscribers to event_refresh_login_status read the new user.
                                UserInfoContainer.setPeople(people);
                                EventBus.getDefault().post(new Object(), "event_refresh_login_status");

                                // Client info is sent only after a successful session restore.
                                addClientInfo();

                                if (pointService != null) {
                                    pointService.track(PointBehavior.Login, "");
                                }

                            }
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {

                    }
                });
    }

    @Override
    public void addClientInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("sourceId", 36);
        // Needs init to have run, because pushService, mContext and service are all set there.
        map.put("cid", pushService.getPushClientId());
        String androidID = Settings.System.getString(mContext.get().getContentResolver(), Settings.Secure.ANDROID_ID);
        map.put("androidId", androidID);
        map.put("oaId", "");
        service.addClientInfo(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity entity) {
                        // Both outcomes are only logged; nothing retries or changes state.
                        Log.e("client---", new Gson().toJson(entity));
                    }

                    @Override
                    public void onFail(Throwable e) {
                        Log.e("client---", "" + e.getMessage());
                    }
                });
    }

    @Override
    public int getNewsTextSize() {
        return UserConfigUtil.getUserTextSize();
    }

    @Override
    public void autoLoginPoint(Activity activity) {
        // Without a logged-in user, no request is made.
        if (!UserInfoContainer.isIsLogin()) {
            return;
        }
        service
                .addLoginPoint()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<LoginPointData>>() {
                    @Override
                    public void onSuccess(BaseEntity<LoginPointData> entity) {
                        if (entity.isSuccess()) {
                            // getData may be null here; showLoginPointDialogOrToast returns early
                            // in that case.
                            showLoginPointDialogOrToast(entity.getData(),activity);
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {

                    }
                });
    }

    private void showLoginPointDialogOrToast(LoginPointData data, Activity activity) {
        // The response arrives asynchronously, so the activity may already be finishing or
        // destroyed; a dialog is shown only on a live activity.
        if(data == null || activity == null || activity.isFinishing() || activity.isDestroyed()){
            return;
        }

        // A streak of zero or less shows nothing. With loginCirculatory equal to 1, a dialog is
        // always shown. Otherwise a streak of 1 to 7 shows a dialog and a longer one shows a
        // toast. For example, loginCirculatory 0 with a streak of 9 toasts 9 days, while
        // loginCirculatory 1 with a streak of 9 shows the dialog.
        if(data.continuousLoginNum <= 0){
            return;
        }

        //是否显示循环窗口
        if(data.loginCirculatory == 1){
            showDialog(data,activity);
        }else{
            //是否显示打卡几日的窗口
            if(data.continuousLoginNum <= 7){
                showDialog(data,activity);
            }else {
                ToastUtils.showShort("已连续签到"+data.continuousLoginNum+"天");
            }
        }
    }

    private void showDialog(LoginPointData data, Activity activity) {
        // A new dialog is created on each call and bound to the given activity.
        LoginPointDialog dialog = new LoginPointDialog(activity);
        dialog.setData(data);
        dialog.show();
    }
}
