/*
 * Login screen in an MVP setup: the activity collects phone and password, or a social-login
 * choice, and hands it to the presenter. The presenter's callbacks (userLoginSuccess,
 * xlwGetTokenSuccess, loginSuccess, oauthSuccessBeforeBind, startOauthBind) store the token,
 * session and user profile, then close the screen or open the binding screen. The login button's
 * look and clickability track whether both fields hold text. ARouter supplies two services and the
 * launch extras, and a screen launched with type "linkLogin" announces its page_key on the event
 * bus as it is destroyed.
 */
package com.fenmevik.component.mine.mvp.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.event.LoginEvent;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.AppUtil;
import com.fenmevik.component.commonsdk.utils.NewsBlueReportUtil;
import com.fenmevik.component.commonsdk.utils.save.MMKVUtil;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.mvp.bindOauthActivity.BindOauthActivity;
import com.fenmevik.component.mine.mvp.login.di.DaggerLoginActivityComponent;
import com.fenmevik.component.commonservice.mine.UserLoginBean;
import com.fenmevik.component.mine.mvp.register.RegisterAndUpdatePassActivity;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;

/**
 * Reached through the ARouter path below; mPresenter is injected by Dagger in
 * setupActivityComponent.
 */
@Route(path = "/mine/login_activity2")
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.LoginView, TextWatcher {

    @BindView(R.id.edit_tel)
    AppCompatEditText editTel;

    @BindView(R.id.edit_pwd)
    AppCompatEditText editPwd;

    @BindView(R.id.tv_login)
    AppCompatTextView tvLogin;

    @BindView(R.id.iv_wb_login)
    AppCompatImageView weiboLogin;

    /**
     * Used only by the iv_zw_login branch to open a link-login page.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    // 积分系统
    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;

    @Autowired(name = "type")
    String type;

    @Autowired(name = "page_key")
    int page_key;

    /**
     * Set by the social-login branches before the presenter call, so startOauthBind can pass which
     * provider ("weixin", "qq" or "weibo") the bind screen is for; stays null if no social button
     * was tapped.
     */
    String currType;

@Override
public void setupActivityComponent(@NonNull AppComponent appComponent) {
    // Dagger injects mPresenter, which onViewClicked relies on; ARouter.inject then fills the
    // @Autowired services and intent extras.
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
    return R.layout.mine_activity_login_by_lanxi;
}

@Override
public void initData(@Nullable Bundle savedInstanceState) {
        // Both fields share this activity as their watcher, so any edit re-evaluates the button
        // state in onTextChanged.
        editTel.addTextChangedListener(this);
        editPwd.addTextChangedListener(this);
        }


@OnClick({R.id.back, R.id.tv_login, R.id.register, R.id.forget_password, R.id.iv_wx_login, R.id.iv_qq_login, R.id.iv_wb_login, R.id.iv_zw_login,
        R.id.tv_agreement, R.id.tv_privacy_policy})
public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_login) {
            // Values are trimmed here but not in onTextChanged, so a phone of only spaces enables
            // the button, yet this check returns without sending a request.
            String tel = editTel.getText().toString().trim();
            String pwd = editPwd.getText().toString().trim();
            if (TextUtils.isEmpty(tel) || TextUtils.isEmpty(pwd)) {
                return;
            }
            Map<String, String> map = new HashMap<>();
            map.put("mobile", tel);
            map.put("passwd", pwd);
            mPresenter.login(map);
        } else if (id == R.id.back) {
            onBackPressed();
        } else if (id == R.id.register) {
            // Registration and password reset share one route; the FlagName extra, REGISTER or
            // UPDATE_PASSWORD, picks the mode.
            ARouter.getInstance().build("/mine/register_and_update_pass_activity")
                    .withInt(RegisterAndUpdatePassActivity.FlagName, RegisterAndUpdatePassActivity.REGISTER)
                    .navigation();
        } else if (id == R.id.forget_password) {
            ARouter.getInstance().build("/mine/register_and_update_pass_activity")
                    .withInt(RegisterAndUpdatePassActivity.FlagName, RegisterAndUpdatePassActivity.UPDATE_PASSWORD)
                    .navigation();
        } else if (id == R.id.iv_wx_login) {
            currType = "weixin";
            mPresenter.wxLogin();
        } else if (id == R.id.iv_qq_login) {
            currType = "qq";
            mPresenter.qqLogin();
        } else if (id == R.id.iv_wb_login) {
            currType = "weibo";
            mPresenter.wbLogin();
        }  else if (id == R.id.iv_zw_login) {
            // Hands off to the link-login page with id -1 and closes this screen at once instead
            // of waiting for a result.
            dispatchNewsDetailService.startLinkActivity(-1,"https://puser.zjzwfw.gov.cn/sso/mobile.do?action=oauth&scope=1&servicecode=YOUR_SERVICE_CODE&goto=https://portal.example?sourceId=36","newblue", "LoginActivity");
            finish();
        } else if (id == R.id.tv_agreement) {
            // The document link appends the app's version and code, so each release opens its own
            // agreement page; the id extra is left empty.
            ARouter.getInstance().build("/common_page/common_page_webview_activity")
                    .withString("id", "")
                    .withString("url", "http://docs.example/agreement/"+AppUtil.getAppVersionAndCode())
                    .withString("title", "用户协议")
                    .navigation();

        } else if (id == R.id.tv_privacy_policy) {
            ARouter.getInstance().build("/common_page/common_page_webview_activity")
                    .withString("id", "")
                    .withString("url", "http://docs.example/privacy/"+AppUtil.getAppVersionAndCode())
                    .withString("title", "隐私政策")
                    .navigation();
        }

}

@Override
protected void onDestroy() {
        // TextUtils.equals treats a null type as not equal, so screens opened without the extra
        // post nothing.
        if (TextUtils.equals(type, "linkLogin")) {
        EventBusManager.getInstance().post(new LoginEvent(page_key));
        }
        super.onDestroy();
        }

@Override
public void loginSuccess(PersonalInfo people) {
        // A null profile leaves the screen open; otherwise only the token is stored here, not the
        // rest of the profile.
        if (people != null) {
            UserConfigUtil.setToken(people.getToken());
            finish();
        }
}

/**
 * 保存登录信息
 *
 * @param data UserLoginBean
 */
private void saveInfo(UserLoginBean data) {
        // 设置用户id  用来区分是哪个用户
        NewsBlueReportUtil.authorizations(data.getUserId()+ "");
        //积分
        if (pointService != null) {
        // Credits the Login behaviour in the point system only when ARouter found the service; a
        // null service skips this.
        pointService.track(PointBehavior.Login, "");
        }
        // The cached profile is cleared before the new token, session id and user id are written,
        // and is then replaced by a fresh PersonalInfo built from the login reply.
        UserInfoContainer.setPeople(null);
        UserConfigUtil.setToken(TextUtils.isEmpty(data.getToken()) ? "" : data.getToken());
        UserConfigUtil.setSessionId(data.getSessionId());
        UserConfigUtil.setUserId(data.getUserId() + "");
        PersonalInfo info = new PersonalInfo();
        PersonalInfo.UserBean userBean = new PersonalInfo.UserBean();
        PersonalInfo.UserBean.HudongBean hudongBean = new PersonalInfo.UserBean.HudongBean();
        // The profile gets a user bean with an empty nested Hudong bean; the id, avatar, nickname,
        // mobile and used invitation code are filled from the reply, and the session id goes on
        // the profile itself.
        info.setUser(userBean);
        info.getUser().setHudong(hudongBean);
        userBean.setUserId(data.getUserId());
        userBean.setAvatar(data.getAvatar());
        info.setSession_id(data.getSessionId());
        userBean.setNickname(data.getNickName());
        userBean.setMobile(data.getMobile());
        userBean.setUsedInvitationCode(data.getUsedInvitationCode());
        UserInfoContainer.setPeople(info);
        // Subscribers to the "event_refresh_login_status" tag on the default bus are told to
        // reload; the posted object carries no data.
        EventBus.getDefault().post(new Object(), "event_refresh_login_status");

}


@Override
public void oauthSuccessBeforeBind(UserLoginBean data) {
        if (data != null) {
            //清空旧的登录信息
        UserInfoContainer.setPeople(null);
        // Only token and session are kept at this step; a null or empty token is stored as an
        // empty string.
        UserConfigUtil.setToken(TextUtils.isEmpty(data.getToken()) ? "" : data.getToken());
        UserConfigUtil.setSessionId(data.getSessionId());
        }
}


@Override
protected void onPause() {
        // Records when the screen was last paused, in milliseconds, under "pause_login_activity"
        // in MMKV.
        MMKVUtil.getInstance().save("pause_login_activity", System.currentTimeMillis());
        super.onPause();
}

@Override
public void startOauthBind(String snsId, String snsToken, String token, String userId) {
        Intent intent = new Intent(this, BindOauthActivity.class);
        intent.putExtra("sns_id", snsId);
        intent.putExtra("sns_token", snsToken);
        // currType, set by the tapped social button, tells the bind screen which provider the sns
        // id and token belong to.
        intent.putExtra("sns_type", currType);

        intent.putExtra("token", token);
        intent.putExtra("userId", userId);
        startActivity(intent);
}

@Override
public void userLoginSuccess(UserLoginBean data) {
        // Unlike loginSuccess, the screen closes even when data is null, in which case nothing is
        // saved.
        if (data != null) {
        saveInfo(data);
        }
        finish();
}

@Override
public void xlwGetTokenSuccess(UserLoginBean data) {
        if (data != null) {
        saveInfo(data);
        }
        finish();
}


@Override
public void flashLogin(BaseEntity<UserLoginBean> data) {

}

@Override
public void showMessage(@NonNull String message) {
}


@Override
public void beforeTextChanged(CharSequence s, int start, int count, int after) {

}

@Override
public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Lengths are untrimmed: both fields need at least one character for the button to take
        // the global colour and accept clicks; otherwise it turns gray and stops taking clicks.
        if (editTel.getText().toString().length()>0 && editPwd.getText().toString().length()>0){
        tvLogin.setBackgroundResource(R.drawable.public_corner30_globalcolor_yuanjiao);
        tvLogin.setClickable(true);
        }else {
        tvLogin.setBackgroundResource(R.drawable.public_corner30_gray_yuanjiao);
        tvLogin.setClickable(false);
        }
}

@Override
public void afterTextChanged(Editable s) {

}
}
