/*
 * Login screen that shows a code-login or a password-login form in one container, animates between
 * them, and passes submissions and third-party button taps to LoginPresenter. initData reads the
 * Intent fields and presenter that setupActivityComponent fills, so the component must be set up
 * first. Results come back through the LoginContract.LoginView methods. A successful login goes
 * through saveInfo, which stores token, session and profile, posts event_refresh_login_status and
 * closes the screen; onDestroy posts that tag again.
 */
package com.fenmevik.component.mine.mvp.login.secondpage;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.fenmevik.component.commonpage.event.LoginEvent;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.NewsBlueReportUtil;
import com.fenmevik.component.commonsdk.utils.save.MMKVUtil;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.mine.MineService;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.mvp.bindOauthActivity.secondpage.BindOauthSecondActivity;
import com.fenmevik.component.mine.mvp.login.LoginContract;
import com.fenmevik.component.mine.mvp.login.LoginPresenter;
import com.fenmevik.component.mine.mvp.login.di.DaggerLoginActivityComponent;
import com.fenmevik.component.commonservice.mine.UserLoginBean;
import com.fenmevik.component.mine.mvp.login.secondpage.view.SecondPasswordLoginView;
import com.fenmevik.component.mine.mvp.login.secondpage.view.SecondVerifyLoginView;
import com.fenmevik.component.mine.mvp.register.secondpage.RegisterAndForgetActivity;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;

import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Desc:登录界面
 */
@Route(path = "/mine/login_activity3")
public class LoginSecondActivity extends BaseActivity<LoginPresenter> implements LoginContract.LoginView {


    /**
     * Holds the current form: initData adds the code form, and the listeners set up in
     * initAnimation swap one form for the other.
     */
    @BindView(R2.id.mine_activity_second_login_containerId)
    FrameLayout container;

    @BindView(R2.id.mine_second_activity_verify_login_to_passloginId)
    TextView tabLoginModeTextView;

    @BindView(R2.id.mine_second_activity_verify_login_to_registerId)
    TextView tabRegistTextView;

    @BindView(R2.id.mine_second_activity_sy)
    TextView mine_second_activity_sy;

    @Autowired(name = "key_str2")
    boolean showSy;

    /**
     * Besides hiding the tab links in initData, this flag also picks the submit call for the code
     * form.
     */
    @Autowired(name = "key_str1")
    boolean loginRegistrationMerge;

    @BindView(R2.id.bottom_login_type)
    LinearLayout bottom_login_type;


    /**
     * Set by the third-party buttons in onClick and sent as sns_type by startOauthBind; it stays
     * null until one of them is tapped.
     */
    String currType;


    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    @BindView(R2.id.iv_wb_login)
    TextView tvWbLogin;

    @BindView(R2.id.iv_qq_login)
    TextView tvQQLogin;

    SecondVerifyLoginView verifyLoginView;
    SecondPasswordLoginView passwordLoginView;
    /**
     * Add sets slide a form up 100 px while fading it in, and remove sets do the reverse, each
     * over 300 ms; see initAnimation.
     */
    AnimatorSet mVerifyLoginAddSet;
    AnimatorSet mVerifyLoginRemoveSet;
    AnimatorSet mPasswordLoginAddSet;
    AnimatorSet mPasswordLoginRemoveSet;
    /**
     * Starts at VERIFYLOGIN because initData attaches the code form first; onClick flips it when a
     * swap starts, not when it ends.
     */
    int status = 1;
    /**
     * 验证码登录
     */
    int VERIFYLOGIN = 1;
    /**
     * 密码登录
     */
    int PASSWORDLOGIN = 2;

    /**
     * Only read in onDestroy, where a type of linkLogin makes it post a LoginEvent carrying
     * page_key.
     */
    @Autowired(name = "type")
    String type;

    @Autowired(name = "page_key")
    int page_key;


    /**
     * saveInfo skips the login tracking call when this is null.
     */
    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;

    @Autowired(name = "/mine/service/auto_login")
    MineService mineService;


    /**
     * Routed injection runs before the Dagger build, so the Intent fields and services are filled
     * together with mPresenter; the component receives this activity as its LoginView.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ARouter.getInstance().inject(this);
        DaggerLoginActivityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_second_login;
    }

    /**
     * Visibility depends on the flags: showSy decides the mine_second_activity_sy button, and a
     * merged login hides both tab links. The bottom_login_type row is hidden only when showSy is
     * false and merge is true; for example, showSy true with merge true keeps the row.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (showSy) {
            mine_second_activity_sy.setVisibility(View.VISIBLE);
        }else{
            mine_second_activity_sy.setVisibility(View.GONE);
        }

        if (loginRegistrationMerge) {
            tabLoginModeTextView.setVisibility(View.GONE);
            tabRegistTextView.setVisibility(View.GONE);
        }

        if (!showSy && loginRegistrationMerge) {
            bottom_login_type.setVisibility(View.GONE);
        }


        // Both forms must exist before initAnimation, whose animators are bound to them.
        verifyLoginView = new SecondVerifyLoginView(this);
        passwordLoginView = new SecondPasswordLoginView(this);

        initAnimation();

        verifyLoginView.setOnSecondVerifyLoginClicked(new SecondVerifyLoginView.OnSecondVerifyLoginClicked() {
            @Override
            public void onClickVerify(Map<String, Object> params) {
                mPresenter.getVerifyCodeByMobile(params);
            }

            @Override
            public void onClickConfirm(Map<String, String> params) {
                // A merged login submits the code form through captchaLogin; otherwise it goes
                // through login, like the password form.
                if (loginRegistrationMerge) {
                    mPresenter.captchaLogin(params);
                } else {
                    mPresenter.login(params);
                }
            }
        });


        passwordLoginView.setOnSecondPasswordLoginClicked(params -> mPresenter.login(params));

        container.addView(verifyLoginView);
    }

    /**
     * Closes this screen on event_refresh_login_status, the tag that saveInfo and onDestroy post.
     */
    @Subscriber(tag = "event_refresh_login_status")
    public void finish(Object object) {
        finish();
    }

    /**
     * Dispatches the bound clicks by view id. The mode link swaps forms, the register link opens
     * registration by route, and the three third-party buttons record currType and call the
     * presenter. iv_zw_login hands a fixed link to dispatchNewsDetailService, and
     * mine_second_activity_sy closes the screen.
     */
    @OnClick({R2.id.mine_second_activity_verify_login_to_passloginId, R2.id.mine_second_activity_verify_login_to_registerId
            , R2.id.iv_wx_login, R2.id.iv_qq_login, R2.id.iv_wb_login, R2.id.iv_zw_login, R2.id.mine_second_activity_sy
    })
    public void onClick(View v) {
        if (v.getId() == R.id.mine_second_activity_verify_login_to_passloginId) {
            // A tap here only starts the remove set of the current form; its end listener attaches
            // the other form. While that remove set runs, the outgoing form is still attached, so
            // a second tap matches neither branch.
            if (status == VERIFYLOGIN && passwordLoginView.getParent() == null) {
                status = PASSWORDLOGIN;
                tabLoginModeTextView.setText("验证码登录 >");
                mVerifyLoginRemoveSet.start();
            } else if (status == PASSWORDLOGIN && verifyLoginView.getParent() == null) {
                status = VERIFYLOGIN;
                tabLoginModeTextView.setText("密码登录 >");
                mPasswordLoginRemoveSet.start();
            }
        } else if (v.getId() == R.id.mine_second_activity_verify_login_to_registerId) {
            ARouter.getInstance().build("/mine/register_and_update_pass_activity")
                    .withInt("IntentType", RegisterAndForgetActivity.REGISTER)
                    .navigation();
        } else if (v.getId() == R.id.iv_wx_login) {
            currType = "weixin";
            mPresenter.wxLogin();
        } else if (v.getId() == R.id.iv_qq_login) {
            currType = "qq";
            mPresenter.qqLogin();
        } else if (v.getId() == R.id.iv_wb_login) {
            currType = "weibo";
            mPresenter.wbLogin();
        } else if (v.getId() == R.id.iv_zw_login) {
            dispatchNewsDetailService.startLinkActivity(-1,
                    "https://puser.zjzwfw.gov.cn/sso/mobile.do?action=oauth&scope=1&servicecode=YOUR_SERVICE_CODE&goto=https://portal.example?sourceId=36"
                    , ""
                    , "newblue"
                    , "LoginSecondActivity");
        }else if(v.getId() == R.id.mine_second_activity_sy){
            finish();
        }
    }

    /**
     * Builds the four sets and chains them. When a remove set ends, its listener detaches that
     * form, attaches the other and starts the other form's add set. The old form therefore slides
     * down 100 px and fades out before the new one slides up and fades in, 600 ms in all.
     */
    private void initAnimation() {
        mVerifyLoginAddSet = new AnimatorSet();
        mVerifyLoginAddSet.playTogether(ObjectAnimator.ofFloat(verifyLoginView, "translationY", 100, 0), ObjectAnimator.ofFloat(verifyLoginView, "Alpha", 0f, 1));
        mVerifyLoginAddSet.setDuration(300);

        mVerifyLoginRemoveSet = new AnimatorSet();
        mVerifyLoginRemoveSet.playTogether(ObjectAnimator.ofFloat(verifyLoginView, "translationY", 0, 100), ObjectAnimator.ofFloat(verifyLoginView, "Alpha", 1f, 0));
        mVerifyLoginRemoveSet.setDuration(300);

        mPasswordLoginAddSet = new AnimatorSet();
        mPasswordLoginAddSet.playTogether(ObjectAnimator.ofFloat(passwordLoginView, "translationY", 100, 0), ObjectAnimator.ofFloat(passwordLoginView, "Alpha", 0f, 1));
        mPasswordLoginAddSet.setDuration(300);

        mPasswordLoginRemoveSet = new AnimatorSet();
        mPasswordLoginRemoveSet.playTogether(ObjectAnimator.ofFloat(passwordLoginView, "translationY", 0, 100), ObjectAnimator.ofFloat(passwordLoginView, "Alpha", 1f, 0));
        mPasswordLoginRemoveSet.setDuration(300);

        mVerifyLoginRemoveSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                container.removeView(verifyLoginView);
                container.addView(passwordLoginView);
                mPasswordLoginAddSet.start();
            }
        });
        mPasswordLoginRemoveSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                container.removeView(passwordLoginView);
                container.addView(verifyLoginView);
                mVerifyLoginAddSet.start();
            }
        });
    }

    /**
     * Stores a finished login. It clears the cached profile and saves the token (an empty string
     * when the bean has none), the session id and the user id. It then caches a PersonalInfo built
     * from the bean's fields, with an empty HudongBean so that getUser().getHudong() is not null.
     */
    private void saveInfo(UserLoginBean bean) {
        NewsBlueReportUtil.authorizations(bean.getUserId() + "");

        if(pointService != null){
            pointService.track(PointBehavior.Login, "");
        }

        UserInfoContainer.setPeople(null);
        UserConfigUtil.setToken(TextUtils.isEmpty(bean.getToken()) ? "" : bean.getToken());
        UserConfigUtil.setSessionId(bean.getSessionId());
        // The number becomes text by concatenation; for example, a user id of 42 is stored as
        // "42".
        UserConfigUtil.setUserId("" + bean.getUserId());
        PersonalInfo personalInfo = new PersonalInfo();
        PersonalInfo.UserBean userBean = new PersonalInfo.UserBean();
        userBean.setUserId(bean.getUserId());
        userBean.setAvatar(bean.getAvatar());
        personalInfo.setSession_id(bean.getSessionId());
        userBean.setNickname(bean.getNickName());
        userBean.setMobile(bean.getMobile());
        userBean.setUsedInvitationCode(bean.getUsedInvitationCode());
        PersonalInfo.UserBean.HudongBean hudongBean = new PersonalInfo.UserBean.HudongBean();
        personalInfo.setUser(userBean);
        personalInfo.getUser().setHudong(hudongBean);
        UserInfoContainer.setPeople(personalInfo);

        // Posted after the new user data is stored, so subscribers to this tag can already see it.
        EventBus.getDefault().post(new Object(), "event_refresh_login_status");

        // Closes the one-key login page and removes its listeners once the session is in place.
        OneKeyLoginManager.getInstance().finishAuthActivity();
        OneKeyLoginManager.getInstance().removeAllListener();

        mineService.addClientInfo();
    }


    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void loginSuccess(PersonalInfo userInfoEntity) {

    }


    /**
     * Before a third-party account is bound, drops the cached profile and token but keeps the new
     * session id; a null bean changes nothing.
     */
    @Override
    public void oauthSuccessBeforeBind(UserLoginBean bean) {
        if (bean != null) {
            UserInfoContainer.setPeople(null);
            UserConfigUtil.setToken("");
            UserConfigUtil.setSessionId(bean.getSessionId());
        }
    }

    /**
     * Opens the bind screen with the third-party credentials, currType as sns_type and
     * hide_password set to true; this screen is not finished here.
     */
    @Override
    public void startOauthBind(String snsId, String snsToken, String token, String userid) {
        Intent intent = new Intent(this, BindOauthSecondActivity.class);
        intent.putExtra("sns_id", snsId);
        intent.putExtra("sns_token", snsToken);
        intent.putExtra("sns_type", currType);
        intent.putExtra("token", token);
        intent.putExtra("userId", userid);
        intent.putExtra("hide_password", true);
        startActivity(intent);
    }

    @Override
    public void flashLogin(BaseEntity<UserLoginBean> data) {

    }

    /**
     * Stores the session when a bean arrives and finishes either way, so a null bean closes the
     * screen without saving anything.
     */
    @Override
    public void userLoginSuccess(UserLoginBean bean) {

        if (bean != null) {
            saveInfo(bean);
            NewsBlueReportUtil.authorizations(bean.getUserId() + "");
        }

        finish();
    }

    /**
     * Takes the same store-and-close path as userLoginSuccess, without that method's extra
     * authorizations report.
     */
    @Override
    public void xlwGetTokenSuccess(UserLoginBean bean) {
        if (bean != null) {
            saveInfo(bean);
        }

        finish();
    }


    /**
     * Runs on every destroy, whether or not login succeeded. A linkLogin launch posts a LoginEvent
     * with page_key, event_refresh_login_status is posted regardless, and the code form's data is
     * cleared before the base teardown.
     */
    @Override
    protected void onDestroy() {
        if (TextUtils.equals(type, "linkLogin")) {
            EventBusManager.getInstance().post(new LoginEvent(page_key));
        }

        EventBus.getDefault().post(new Object(), "event_refresh_login_status");


        if (verifyLoginView != null) {
            verifyLoginView.clearData();
        }

        super.onDestroy();
    }


    /**
     * Lets other screens close this one by posting event_finish_login_activity.
     */
    @Subscriber(tag = "event_finish_login_activity")
    public void finishActivity(Object object) {
        finish();
    }

    /**
     * The stored value is in milliseconds and is overwritten on each pause, so it holds the latest
     * pause time.
     */
    @Override
    protected void onPause() {
        long currTime = System.currentTimeMillis();
        //存储当前时间戳
        MMKVUtil.getInstance().save("pause_login_activity", currTime);

        super.onPause();
    }
}
