/*
 * Binds a phone number to an account that came in through a social login: the user enters a mobile
 * number, requests a verification code, then confirms. Requesting a code starts a 60-second
 * countdown that disables the code button. Confirm sends mobile, code, userId and token to the
 * bind endpoint. On success the returned credentials are written to UserConfigUtil and
 * UserInfoContainer, a finish event is posted and the screen closes. setupActivityComponent must
 * run before any click, since it creates the Retrofit service that both requests use; onDestroy
 * clears the session id unless binding succeeded.
 */
package com.fenmevik.component.mine.mvp.bindOauthActivity.secondpage;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.webview.CommonWebViewActivity;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.AppUtil;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.Utils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.component.mine.base.secondpage.BaseSecondLoginActivity;
import com.fenmevik.component.mine.mvp.countrydialogfragment.CountryDialogFragment;
import com.fenmevik.component.commonservice.mine.UserLoginBean;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;

/**
 * 绑定手机号码
 */
@Route(path = "/mine/bind_oauth_activity")
public class BindOauthSecondActivity extends BaseSecondLoginActivity implements TextWatcher {
    public static String BundleName = "BindOauthSecondActivity";
    public static String FlagName = "IntentType";

    /**
     * Filled by ARouter.inject in setupActivityComponent; saveInfo checks it for null before
     * tracking.
     */
    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;

    /**
     * Retrofit interface behind both the code request and the bind request in onClick.
     */
    DataService service;
    /**
     * Read from intent extras in initData; of these only UserId and Token are sent in the bind
     * request.
     */
    String snsId, snsType, snsToken, UserId, Token;
    /**
     * Copied from the cached user in initData, and only when one exists.
     */
    String snsAvatar, snsGender, snsName;
    String Pwd;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Runs the Autowired injector, so pointService is set before any view callback can use it.
        ARouter.getInstance().inject(this);
        service = ArmsUtils.obtainAppComponentFromContext(getBaseContext()).repositoryManager()
                .obtainRetrofitService(DataService.class);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_second_bind_oauth;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        titleTextView.setText("手机绑定");

        confirmTextView.setText("登录");

        // Hides the password, repeat-password and invite rows of the shared base layout, leaving
        // only mobile, code and agreement.
        passwordViewGroup.setVisibility(View.GONE);
        againPasswordViewGroup.setVisibility(View.GONE);
        inviteViewGroup.setVisibility(View.GONE);

        // Both fields use this activity as their watcher, so an edit in either one re-evaluates
        // both buttons in onTextChanged.
        mobileEditText.addTextChangedListener(this);
        verifyEditText.addTextChangedListener(this);

        // A missing extra yields null, and null userId or token values are still put into the bind
        // request.
        snsId = getIntent().getStringExtra("sns_id");
        snsToken = getIntent().getStringExtra("sns_token");
        snsType = getIntent().getStringExtra("sns_type");
        Token = getIntent().getStringExtra("token");
        UserId = getIntent().getStringExtra("userId");

        // Only the people object is null-checked; getUser() is called on it three times without a
        // check.
        if (UserInfoContainer.getPeople() != null) {
            snsAvatar = UserInfoContainer.getPeople().getUser().getAvatar();
            snsGender = UserInfoContainer.getPeople().getUser().getGender();
            snsName = UserInfoContainer.getPeople().getUser().getNickname();
        }

        TextView areaTextView = findViewById(R.id.mine_send_activity_common_areaId);
        TextView privacyTextView = findViewById(R.id.mine_second_actiivty_common_person_policyId);
        TextView agrementTextView = findViewById(R.id.mine_second_actiivty_common_useragrementId);
        // Tapping the area label opens the country picker, which writes the chosen code back into
        // this same label.
        areaTextView.setOnClickListener(v -> showCountryDialog(areaTextView));
        // Both links open the common web view with a URL ending in the app version, and both pass
        // CommonWebViewActivity.privacy as the type.
        agrementTextView.setOnClickListener(v -> ARouter.getInstance()
                .build("/common_page/common_page_webview_activity")
                .withString("id", "")
                .withString("url", "http://dt.appservice.example/agreement/" + AppUtil.getAppVersionAndCode()).withString("type", CommonWebViewActivity.privacy)
                .withString("title", "用户协议").navigation());

        privacyTextView.setOnClickListener(v -> ARouter.getInstance()
                .build("/common_page/common_page_webview_activity")
                .withString("id", "")
                .withString("url", "http://dt.appservice.example/privacy/"+AppUtil.getAppVersionAndCode()).withString("type", CommonWebViewActivity.privacy)
                .withString("title", "隐私政策").navigation());
    }


    /**
     * Gets the dialog from the router, shows it on the hosting activity's fragment manager under
     * "COUNTRY_TAG", then attaches the selection listener; the selection arrives later through
     * that callback.
     */
    private void showCountryDialog(View view) {
        CountryDialogFragment countryDialogFragment = (CountryDialogFragment) ARouter.getInstance().build("/mine/country_dialog_fragment").navigation();
        countryDialogFragment.show(Utils.getActivity(view).getSupportFragmentManager(), "COUNTRY_TAG");
        countryDialogFragment.setOnSelectlListener(new CountryDialogFragment.OnSelectlListener() {
            @Override
            public void onselected(String countryNumber) {
                // Integer.valueOf drops leading zeros, so "086" becomes "+86". Non-numeric input
                // throws, the exception is swallowed, and the label keeps its old text.
                try {
                    ((TextView) view).setText("+" + Integer.valueOf(countryNumber));
                } catch (Exception e) {
                }

            }
        });
    }


    @Override
    @OnClick({R2.id.mine_send_activity_common_conatiner_verifyId
            , R2.id.mine_second_actiivty_common_confirmId})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.mine_send_activity_common_conatiner_verifyId) {  //获取验证码
            String mobile = mobileEditText.getText().toString().trim();
            // Only checks that the trimmed text is exactly 11 characters long; the characters
            // themselves are not checked.
            if (!TextUtils.isEmpty(mobile) && mobile.length() == 11) {
                //开始计算60
                mTimer.start();

                // The code button stays unclickable until the timer's onFinish makes it clickable
                // again.
                verifyContainer.setClickable(false);
                verifyTextView.setBackgroundResource(R.drawable.public_corner2_gray_yuanjiao);

                Map<String, Object> obtainCodeParams = new HashMap<>();
                obtainCodeParams.put("mobile", mobile);
                service.getVerifyCodeByMobile(obtainCodeParams)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<BaseEntity>() {
                            @Override
                            public void onSuccess(BaseEntity data) {
                                if (data.isSuccess()) {
                                    ToastUtils.showShort("发送成功");

                                } else {
                                    ToastUtils.showShort("发送失败");
                                }
                            }

                            @Override
                            public void onFail(Throwable e) {
                                ToastUtils.showShort("发送失败");

                            }
                        });
            } else if (TextUtils.isEmpty(mobile) || mobile.length() != 11) {
                ToastUtils.showShort("手机号填写不正确");
            }

        } else if (id == R.id.mine_second_actiivty_common_confirmId) {  //确认按钮
            String mobile = mobileEditText.getText().toString().trim();
            String verifyCode = verifyEditText.getText().toString().trim();


            // Unlike the code request, this path does not check the mobile length, and an empty
            // verification code is still sent.
            if (TextUtils.isEmpty(mobile)) {
                ToastUtils.showShort("手机号是空的");
                return;
            }

            if (!userAgrementCheckBox.isChecked()) {
                ToastUtils.showShort("请勾选协议");
                return;
            }


            Map<String, String> bindParams = new HashMap<>();
            bindParams.put("mobile", mobile);
            bindParams.put("verifyCode", verifyCode);
            bindParams.put("userId", UserId);
            bindParams.put("token", Token);

            service.bind(bindParams)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseEntity<UserLoginBean>>() {
                        @Override
                        public void onSuccess(BaseEntity<UserLoginBean> bindOauthBaseEntity) {
                            // Both the success flag and a non-null payload are required. Otherwise
                            // the server message is shown, and a null message appears as the text
                            // "null".
                            if (bindOauthBaseEntity.isSuccess() && bindOauthBaseEntity.getData() != null) {
                                // Credentials are saved before the finish event is posted, and
                                // bindSuccess is set before onBackPressed, so that onDestroy keeps
                                // the new session id.
                                saveInfo(bindOauthBaseEntity.getData());
                                EventBus.getDefault().post(new Object(), "event_finish_login_activity");
                                bindSuccess = true;
                                onBackPressed();

                            } else {
                                ToastUtils.showShort("" + bindOauthBaseEntity.getMsg());
                            }
                        }

                        @Override
                        public void onFail(Throwable e) {
                            // A throwable without a message shows "null".
                            ToastUtils.showShort("" + e.getMessage());
                        }
                    });

        }
    }

    /**
     * Records a login point, then replaces the stored token, session id and user id and the cached
     * PersonalInfo with values from the bind response.
     */
    private void saveInfo(UserLoginBean dataBean) {
        if (pointService != null)
            pointService.track(PointBehavior.Login, "");
        // The old cached user is dropped first and replaced at the end by the object built from
        // the response.
        UserInfoContainer.setPeople(null);

        String token = dataBean.getToken();
        // UserConfigUtil gets "" for a null or empty token, while userInfo.setToken below receives
        // the raw value.
        if (TextUtils.isEmpty(token)) {
            token = "";
        }
        UserConfigUtil.setToken(token);
        UserConfigUtil.setSessionId(dataBean.getSessionId());
        UserConfigUtil.setUserId(dataBean.getUserId() + "");

        PersonalInfo userInfo = new PersonalInfo();
        PersonalInfo.UserBean user = new PersonalInfo.UserBean();
        PersonalInfo.UserBean.HudongBean hudong = new PersonalInfo.UserBean.HudongBean();
        userInfo.setUser(user);
        userInfo.setToken(dataBean.getToken());
        // The user gets an empty Hudong bean, not a null one.
        userInfo.getUser().setHudong(hudong);
        user.setUserId(dataBean.getUserId());
        user.setAvatar(dataBean.getAvatar());
        user.setMobile(dataBean.getMobile());
        userInfo.setSession_id(dataBean.getSessionId());
        user.setNickname(dataBean.getNickName());
        user.setUsedInvitationCode(dataBean.getUsedInvitationCode());
        UserInfoContainer.setPeople(userInfo);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Confirm turns active only when both fields are non-empty; length is measured untrimmed
        // here.
        if (mobileEditText.getText().toString().length() > 0 && verifyEditText.getText().toString().length() > 0) {
            confirmTextView.setBackgroundResource(R.drawable.public_corner30_globalcolor_yuanjiao);
            confirmTextView.setClickable(true);
        } else {
            confirmTextView.setBackgroundResource(R.drawable.public_corner30_gray_yuanjiao);
            confirmTextView.setClickable(false);
        }

        // The code button turns active only when the trimmed mobile is non-empty and no countdown
        // is running (count back at 60). For example, after three ticks count is 57 and the button
        // stays gray.
        if (mobileEditText.getText().toString().trim().length() > 0 && this.count >= 60) {
            verifyTextView.setBackgroundResource(R.drawable.public_corner2_globalcolor_yuanjiao);
        } else {
            verifyTextView.setBackgroundResource(R.drawable.public_corner2_gray_yuanjiao);
        }

    }

    @Override
    public void afterTextChanged(Editable s) {

    }


    /**
     * Holds 60 while idle, drops by one on each timer tick, and is reset to 60 in onFinish.
     */
    private int count = 60;
    /**
     * Set only when binding succeeds; onDestroy reads it to decide whether to clear the session
     * id.
     */
    private boolean bindSuccess;
    /**
     * Runs 60 seconds in total and ticks once per second; the first tick shows "59秒后重试".
     */
    private CountDownTimer mTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            count--;
            if (verifyTextView != null) {
                verifyTextView.setText(count + "秒后重试");
            }
        }

        @Override
        public void onFinish() {
            // The reset comes first, so the next onTextChanged sees an idle countdown and can turn
            // the code button active.
            count = 60;
            if (verifyTextView != null) {
                verifyTextView.setText("获取验证码");
                verifyTextView.setBackgroundResource(R.drawable.public_corner2_globalcolor_yuanjiao);
                verifyContainer.setClickable(true);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving without a successful bind wipes the session id. The refresh event is posted
        // either way, and the timer is cancelled so its callbacks stop.
        if (!bindSuccess) {
            UserConfigUtil.setSessionId("");
        }
        EventBus.getDefault().post(new Object(),"event_refresh_login_status");
        if (mTimer != null) {
            mTimer.cancel();
        }
    }
}
