/*
 * Runs the one-key login screen. initData applies an auth page theme whose extra button opens the
 * fallback login page at /mine/login_activity3, then opens the SDK auth page. If the user's
 * one-key action returns code 1000, the token from the SDK message goes to the presenter. The
 * presenter answers through flashLogin(BaseEntity), which either stores the login through saveInfo
 * or routes to the fallback page. The SDK page, its listeners and this activity are closed on each
 * finishing branch. saveInfo posts the tag "event_refresh_login_status", which updateUserStatus
 * here also listens on.
 */
package com.fenmevik.component.mine.mvp.login;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.ActionListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.AppUtil;
import com.fenmevik.component.commonsdk.utils.NewsBlueReportUtil;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.mine.MineService;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.mvp.login.di.DaggerLoginActivityComponent;
import com.fenmevik.component.commonservice.mine.UserLoginBean;
import com.fenmevik.component.mine.utils.SyConfigUtils;
import com.fenmevik.res.AppConfig;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@Route(path = "/mine/login_activity")
public class LoginBridgeActivity extends BaseActivity<LoginPresenter> implements LoginContract.LoginView {
    /**
     * Filled by ARouter from the route extra "key_str1". When true, a failure to open the auth
     * page closes this screen without routing to the fallback login page.
     */
    @Autowired(name = "key_str1")
    boolean jump;
    @BindView(R2.id.progressBar)
    ProgressBar progressBar;
    /**
     * Optional: saveInfo skips the login point tracking when this is null.
     */
    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;
    /**
     * Used at the end of saveInfo to call addClientInfo once a login has been stored.
     */
    @Autowired(name = "/mine/service/auto_login")
    MineService mineService;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger supplies mPresenter, and ARouter.inject then fills the @Autowired fields. Until
        // that second step runs, jump stays false and both services stay null.
        DaggerLoginActivityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_login_bridge;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The theme's extra click handler opens the fallback page with key_str2 set to true. The
        // theme is set before openLoginActivity, so it is already in place when the auth page
        // opens.
        OneKeyLoginManager.getInstance().setAuthThemeConfig(SyConfigUtils.getCConfig(getApplicationContext(), new SyConfigUtils.OnSyClickListenser() {
            @Override
            public void onClick() {
                ARouter.getInstance()
                        .build("/mine/login_activity3")
                        .withBoolean("key_str1", AppConfig.loginRegistrationMerge)
                        .withBoolean("key_str2", true)
                        .navigation();
            }
        }), null);
        openLoginActivity(this);


        OneKeyLoginManager.getInstance().setActionListener(new ActionListener() {
            @Override
            public void ActionListner(int i, int i1, String s) {
                System.out.println();
            }
        });
    }

    /**
     * Opens the SDK auth page with two listeners. The first reports whether the page could be
     * opened, and the second reports the user's one-key action on it. Exceptions in either
     * listener are printed and swallowed.
     */
    public void openLoginActivity(Activity activity) {
        OneKeyLoginManager.getInstance().openLoginAuth(true, new OpenLoginAuthListener() {
            @Override
            public void getOpenLoginAuthStatus(int code, String msg) {
                try {
                    // Any code other than 1000 closes the SDK page, drops its listeners and
                    // finishes this activity. The route to the fallback page is skipped when jump
                    // is true.
                    if (code != 1000) {
                        OneKeyLoginManager.getInstance().finishAuthActivity();
                        OneKeyLoginManager.getInstance().removeAllListener();
                        if (!jump) {
                            ARouter.getInstance().build("/mine/login_activity3")
                                    .withBoolean("key_str1", AppConfig.loginRegistrationMerge).navigation();
                        }

                        if (activity != null) {
                            activity.finish();
                        }
                    }
                    // Reached for every open result, so the bridge's spinner is hidden both when
                    // the auth page shows and when the screen is closing.
                    progressBar.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new OneKeyLoginListener() {
            @Override
            public void getOneKeyLoginStatus(int code, String msg) {
                try {
                    // Code 1000 passes the raw msg JSON on to flashLogin. Any other code closes
                    // everything before trying to toast innerDesc, so a msg that is not JSON still
                    // leaves the activity finished, just without a toast.
                    if (code == 1000) {
                        LoginBridgeActivity.this.flashLogin(code, msg, System.currentTimeMillis());
                    } else {
                        OneKeyLoginManager.getInstance().finishAuthActivity();
                        OneKeyLoginManager.getInstance().removeAllListener();
                        finish();
                        ToastUtils.showLong(new JSONObject(msg).optString("innerDesc"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Reads token from the SDK message and sends it to the presenter with appType "android" and
     * the device id. A message without token throws JSONException, which is printed; no request is
     * sent and the auth page stays open.
     */
    private void flashLogin(int code, String msg, long timestamp) {
        try {
            JSONObject jsonObject = new JSONObject(msg);
            String token = jsonObject.getString("token");
            Map<String, String> param = new HashMap<>();
            param.put("token", token);
            param.put("appType", "android");
            param.put("deviceId", AppUtil.getDeviceID(this));
            mPresenter.flashLogin(param);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void userLoginSuccess(UserLoginBean t) {

    }

    /**
     * Receives both server replies and the code -1 entity that the presenter builds on network
     * errors. On success the login is stored; on failure it toasts that login failed and suggests
     * another method, then opens the fallback page. Either way the SDK page and its listeners are
     * torn down and this activity finishes.
     */
    @Override
    public void flashLogin(BaseEntity<UserLoginBean> baseEntity) {
        if (baseEntity.isSuccess()) {
            if (baseEntity != null) {
                saveInfo(baseEntity.getData());
            }
        } else {
            ToastUtils.showShort("登录失败，请尝试别的登录方式");
            ARouter.getInstance().build("/mine/login_activity3")
                    .withBoolean("key_str1", AppConfig.loginRegistrationMerge).navigation();
        }
        OneKeyLoginManager.getInstance().finishAuthActivity();
        OneKeyLoginManager.getInstance().removeAllListener();
        finish();
    }

    @Override
    public void xlwGetTokenSuccess(UserLoginBean t) {

    }

    @Override
    public void oauthSuccessBeforeBind(UserLoginBean t) {

    }

    @Override
    public void startOauthBind(String openid, String token, String platType, String socialId) {

    }

    /**
     * Stores the login in this order: reporting and point tracking, then the token, session id and
     * user id in UserConfigUtil, then a fresh PersonalInfo published to UserInfoContainer. The
     * refresh event is posted only after the session id is saved, so updateUserStatus sees it.
     */
    private void saveInfo(UserLoginBean userLoginBean) {
        NewsBlueReportUtil.authorizations(userLoginBean.getUserId() + "");
        if (pointService != null)
            pointService.track(PointBehavior.Login, "");

        // Cleared before the new values are written; the rebuilt profile replaces it further down.
        UserInfoContainer.setPeople(null);
        // An empty or null token is stored as the empty string.
        UserConfigUtil.setToken((TextUtils.isEmpty(userLoginBean.getToken()) ? "" : userLoginBean.getToken()));
        UserConfigUtil.setSessionId(userLoginBean.getSessionId());
        UserConfigUtil.setUserId(userLoginBean.getUserId() + "");
        PersonalInfo personalInfo = new PersonalInfo();
        PersonalInfo.UserBean userBean = new PersonalInfo.UserBean();
        // HudongBean is attached empty, so the new profile's user always carries a non-null Hudong
        // object.
        PersonalInfo.UserBean.HudongBean hudongBean = new PersonalInfo.UserBean.HudongBean();
        personalInfo.setUser(userBean);
        personalInfo.getUser().setHudong(hudongBean);
        userBean.setUserId(userLoginBean.getUserId());
        userBean.setAvatar(userLoginBean.getAvatar());
        personalInfo.setSession_id(userLoginBean.getSessionId());
        userBean.setNickname(userLoginBean.getNickName());
        userBean.setUsedInvitationCode(userLoginBean.getUsedInvitationCode());
        userBean.setMobile(userLoginBean.getMobile());
        UserInfoContainer.setPeople(personalInfo);
        EventBus.getDefault().post(new Object(), "event_refresh_login_status");
        mineService.addClientInfo();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void loginSuccess(PersonalInfo personalInfo) {

    }

    /**
     * Listens on the tag that saveInfo posts. It closes the SDK page and this activity only when a
     * session id is stored, so a login without one leaves the screen open.
     */
    @Subscriber(tag = "event_refresh_login_status")
    public void updateUserStatus(Object object) {
        if (!TextUtils.isEmpty(UserConfigUtil.getSessionId())) {
            OneKeyLoginManager.getInstance().finishAuthActivity();
            OneKeyLoginManager.getInstance().removeAllListener();
            finish();
        }
    }
}
