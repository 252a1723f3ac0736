/*
 * Implements the password login screen on the shared second-level login layout. It hides the
 * verification-code, repeat-password, invite and agreement rows, and enables the confirm button
 * only while both the mobile and password fields hold text. A confirm click sends the trimmed
 * mobile and password to the presenter's login. The third-party buttons record the chosen provider
 * in currType before starting the WeChat, QQ or Weibo flow. On a success callback, saveInfo stores
 * the credentials and publishes the user, an event closes the verification-code screen, a token
 * refresh starts and this screen finishes.
 */
package com.fenmevik.component.mine.mvp.login.secondpage;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.webview.CommonWebViewActivity;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.AppUtil;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.base.model.RefreshModel;
import com.fenmevik.component.mine.base.secondpage.BaseSecondLoginActivity;
import com.fenmevik.component.mine.mvp.bindOauthActivity.secondpage.BindOauthSecondActivity;
import com.fenmevik.component.mine.mvp.login.LoginContract;
import com.fenmevik.component.mine.mvp.login.LoginPresenter;
import com.fenmevik.component.mine.mvp.login.di.DaggerLoginActivityComponent;
import com.fenmevik.component.commonservice.mine.UserLoginBean;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.mine.mvp.register.secondpage.RegisterAndForgetActivity;
import com.jess.arms.di.component.AppComponent;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;

/**
 * VerifyLoginActivity opens this screen through this same router path.
 */
@Route(path = "/mine/login_password_activity")
public class PasswordLoginActivity extends BaseSecondLoginActivity<LoginPresenter> implements LoginContract.LoginView, TextWatcher {


    /**
     * Filled by ARouter.inject in setupActivityComponent and used only by the iv_zw_login branch
     * of onClick.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    /**
     * saveInfo checks this for null before tracking, so a login still completes without it.
     */
    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;

    /**
     * Provider of the last third-party button tapped: "weixin", "qq" or "weibo". startOauthBind
     * forwards it as sns_type, so it must be set before the presenter asks for a bind. It stays
     * null if no provider button was tapped.
     */
    String currType;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Fills the @Autowired services first; Dagger then builds the login component with this
        // activity as the view and injects it.
        ARouter.getInstance().inject(this);
        DaggerLoginActivityComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_second_password_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Base setup runs first; then the rows this screen does not use are hidden and the title
        // and button are relabelled.
        super.initData(savedInstanceState);
        titleTextView.setText("密码登陆");
        verifyViewGroup.setVisibility(View.GONE);
        verifyTextView.setVisibility(View.GONE);
        againPasswordViewGroup.setVisibility(View.GONE);
        inviteViewGroup.setVisibility(View.GONE);
        userAgrementCheckBox.setVisibility(View.GONE);
        confirmTextView.setText("登录");
        // One watcher serves both fields, so an edit in either one re-evaluates the confirm button
        // in onTextChanged.
        mobileEditText.addTextChangedListener(this);
        passwordEditText.addTextChangedListener(this);
    }



    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Example: mobile "138" with an empty password keeps the gray, unclickable button, and
        // typing one password character switches it to the highlighted, clickable one. Lengths are
        // checked without trimming, so spaces alone enable the button, but onClick trims them and
        // sends nothing.
        if (mobileEditText.getText().toString().length()>0 && passwordEditText.getText().toString().length()>0){
            confirmTextView.setBackgroundResource(R.drawable.public_corner30_globalcolor_yuanjiao);
            confirmTextView.setClickable(true);
        }else {
            confirmTextView.setBackgroundResource(R.drawable.public_corner30_gray_yuanjiao);
            confirmTextView.setClickable(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void loginSuccess(PersonalInfo info) {

    }

    /**
     * Saves a login result: it drops the cached user, stores the token (null becomes ""), the
     * session id and the user id, then publishes a new PersonalInfo.
     */
    private void saveInfo(UserLoginBean userLoginBean) {
        // The login is tracked with an empty extra value before any stored state changes.
        if (pointService != null) {
            pointService.track(PointBehavior.Login, "");
        }

        // The cached user is cleared before the new token, session id and user id are written, and
        // is replaced only at the end by the freshly built info.
        UserInfoContainer.setPeople(null);
        UserConfigUtil.setToken(TextUtils.isEmpty(userLoginBean.getToken()) ? "" : userLoginBean.getToken());
        UserConfigUtil.setSessionId(userLoginBean.getSessionId());
        // Concatenating with "" turns the id into text whatever its type.
        UserConfigUtil.setUserId(userLoginBean.getUserId() + "");

        PersonalInfo personalInfo = new PersonalInfo();
        PersonalInfo.UserBean user = new PersonalInfo.UserBean();
        PersonalInfo.UserBean.HudongBean hudong = new PersonalInfo.UserBean.HudongBean();
        personalInfo.setUser(user); //防止空指针异常
        // Unlike the stored token, this token is copied as it is, so it can be null here.
        personalInfo.setToken(userLoginBean.getToken());
        personalInfo.getUser().setHudong(hudong);

        user.setUserId(userLoginBean.getUserId());
        user.setAvatar(userLoginBean.getAvatar());
        user.setMobile(userLoginBean.getMobile());
        personalInfo.setSession_id(userLoginBean.getSessionId());
        user.setNickname(userLoginBean.getNickName());
        user.setUsedInvitationCode(userLoginBean.getUsedInvitationCode());
        // The info is published only after every field is filled.
        UserInfoContainer.setPeople(personalInfo);
    }


    @Override
    public void oauthSuccessBeforeBind(UserLoginBean loginBean) {
        // A null bean leaves stored state unchanged; otherwise only the session id is kept, while
        // the cached user and the token are cleared ahead of the bind step.
        if (loginBean != null) {
            UserInfoContainer.setPeople(null);
            UserConfigUtil.setToken("");
            UserConfigUtil.setSessionId(loginBean.getSessionId());
        }

    }

    @Override
    public void startOauthBind(String snsId, String snsToken, String token, String userId) {
        // Hands the third-party ids and tokens to the bind screen, together with the provider that
        // currType captured when its button was tapped.
        Intent intent = new Intent(this, BindOauthSecondActivity.class);
        intent.putExtra("sns_id", snsId);
        intent.putExtra("sns_token", snsToken);
        intent.putExtra("sns_type", currType);
        intent.putExtra("token", token);
        intent.putExtra("userId", userId);
        startActivity(intent);
    }

    @Override
    public void flashLogin(BaseEntity<UserLoginBean> data) {

    }

    @Override
    public void userLoginSuccess(UserLoginBean userLoginBean) {
        // A null result skips saving, but the close event, the token refresh and finish still
        // happen.
        if (userLoginBean != null) {
            saveInfo(userLoginBean);
        }
        // VerifyLoginActivity subscribes to this tag and finishes, so it is closed as well.
        EventBus.getDefault().post(new Object(), "event_finish_verify_login_activity");
        // Starts a session-based token lookup, with this activity as its context, before this
        // screen finishes.
        new RefreshModel(this).getTokenBySessionId();
        finish();
    }

    @Override
    public void xlwGetTokenSuccess(UserLoginBean userLoginBean) {
        // Same completion steps as userLoginSuccess, reached from the other presenter callback.
        if (userLoginBean != null) {
            saveInfo(userLoginBean);
        }
        EventBus.getDefault().post(new Object(), "event_finish_verify_login_activity");
        new RefreshModel(this).getTokenBySessionId();
        finish();
    }

    @OnClick({R2.id.mine_second_actiivty_common_useragrementId, R2.id.mine_second_actiivty_common_person_policyId, R2.id.mine_second_activity_verify_login_to_verifyloginId, R2.id.mine_second_activity_verify_login_to_registerId, R2.id.mine_second_actiivty_common_confirmId, R2.id.iv_wx_login, R2.id.iv_qq_login, R2.id.iv_wb_login, R2.id.iv_zw_login, R2.id.mine_second_actiivty_common_text_forget_passwordId})
    @Override
    public void onClick(View view) {
        // Branches on the clicked view id; each branch matches one id listed in @OnClick.
        int i = view.getId();
        if (i == R.id.mine_second_actiivty_common_useragrementId) {
            // The agreement and privacy pages open in the shared web view, with the value of
            // AppUtil.getAppVersionAndCode appended to the page address.
            ARouter.getInstance().build("/common_page/common_page_webview_activity")
                    .withString("id", "")
                    .withString("url", "http://portal.example/agreement/" + AppUtil.getAppVersionAndCode())
                    .withString("type", CommonWebViewActivity.privacy)
                    .withString("title", "用户协议")
                    .navigation();
        } else if (i == R.id.mine_second_actiivty_common_person_policyId) {
            ARouter.getInstance().build("/common_page/common_page_webview_activity")
                    .withString("id", "")
                    .withString("url", "http://portal.example/privacy/" + AppUtil.getAppVersionAndCode())
                    .withString("type", CommonWebViewActivity.privacy)
                    .withString("title", "隐私政策")
                    .navigation();
        } else if (i == R.id.mine_second_activity_verify_login_to_verifyloginId) {   //验证码登陆
            // No new screen is started; finishing returns to whatever screen opened this one.
            finish();
        } else if (i == R.id.mine_second_activity_verify_login_to_registerId) {
            ARouter.getInstance().build("/mine/register_and_update_pass_activity")
                    .withInt("IntentType", RegisterAndForgetActivity.REGISTER)
                    .navigation();
        } else if (i == R.id.mine_second_actiivty_common_confirmId) {
            /** 登录操作 */
            String phoneNumber = mobileEditText.getText().toString().trim();
            String password = passwordEditText.getText().toString().trim();
            // If either value is blank after trimming, nothing is sent.
            if (TextUtils.isEmpty(phoneNumber) || TextUtils.isEmpty(password)) {   //账号或密码为空
                return;
            }
            // The request keys are mobile and passwd; the outcome comes back through this view's
            // callbacks.
            Map<String, String> params = new HashMap<>();
            params.put("mobile", phoneNumber);
            params.put("passwd", password);
            mPresenter.login(params);


        } else if (i == R.id.iv_wx_login) {      //微信登陆
            // WeChat login goes straight through its SDK rather than the presenter. The request
            // asks for the user-info scope and carries the current time in milliseconds as its
            // state value.
            currType = "weixin";
            final String weixinId = "YOUR_WECHAT_APP_ID";
            final IWXAPI msgApi = WXAPIFactory.createWXAPI(this, weixinId);
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = String.valueOf(System.currentTimeMillis());
            msgApi.sendReq(req);
        } else if (i == R.id.iv_qq_login) {    //QQ登陆
            // The QQ and Weibo flows run in the presenter; currType is set first, so a later bind
            // request knows the provider.
            currType = "qq";
            mPresenter.qqLogin();

        } else if (i == R.id.iv_wb_login) {      //微博登陆
            currType = "weibo";
            mPresenter.wbLogin();
        } else if (i == R.id.iv_zw_login) {      //浙政登陆
            // This branch leaves currType unchanged and passes -1 and a page name to the dispatch
            // service.
            dispatchNewsDetailService.startLinkActivity(-1, "https://puser.zjzwfw.gov.cn/sso/mobile.do?action=oauth&scope=1&servicecode=YOUR_SERVICE_CODE&goto=https://portal.example?sourceId=36", "", "newblue", "LoginSecondActivity");
        } else if (i == R.id.mine_second_actiivty_common_text_forget_passwordId) {  //忘记密码
            // Uses the same route as registration; the two are told apart only by the IntentType
            // extra.
            ARouter.getInstance().build("/mine/register_and_update_pass_activity")
                    .withInt("IntentType", RegisterAndForgetActivity.UPDATE_PASSWORD)
                    .navigation();

        }
    }


    @Override
    protected void onDestroy() {
        // Posted on every destroy, whether or not the login succeeded.
        EventBus.getDefault().post(new Object(), "event_refresh_login_status");
        super.onDestroy();

    }
}
