/*
 * One screen serves both new-user registration and forgotten-password reset, chosen by the FLAG
 * intent extra. setupActivityComponent lets ARouter fill FLAG and pointService, then Dagger
 * supplies the RegisterPresenter. initData reads FLAG to hide the fields the mode does not use.
 * Text watchers on the inputs enable the confirm and verify buttons, clicks validate input and
 * call the presenter, and the presenter reports back through register or reset. A 60-second
 * CountDownTimer and the shared count field lock the verify-code button between requests.
 */
package com.fenmevik.component.mine.mvp.register.secondpage;

import android.os.Bundle;
import android.os.CountDownTimer;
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
import com.fenmevik.component.commonsdk.http.Interceptor.BaseParams;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.AppUtil;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.base.secondpage.BaseSecondLoginActivity;
import com.fenmevik.component.commonservice.mine.UserLoginBean;
import com.fenmevik.component.mine.mvp.register.RegisterContract;
import com.fenmevik.component.mine.mvp.register.RegisterPresenter;
import com.fenmevik.component.mine.mvp.register.di.DaggerRegisterActivityComponent;
import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;

@Route(path = "/mine/register_and_update_pass_activity")
public class RegisterAndForgetActivity extends BaseSecondLoginActivity<RegisterPresenter>
        implements RegisterContract.RegisterView , TextWatcher {


    /**
     * ARouter injection comes first so FLAG and pointService are set; Dagger then stores the
     * presenter in mPresenter, with this activity bound as the view.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ARouter.getInstance().inject(this);
        DaggerRegisterActivityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * REGISTER (1) or UPDATE_PASSWORD (2). With any other value initData hides nothing, and a
     * confirm click sends no request after validation.
     */
    @Autowired(name = "IntentType")
    int FLAG;

    public static int REGISTER = 1;//注册
    public static int UPDATE_PASSWORD = 2;//忘记密码

    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;

    /**
     * Dialing prefix shown in areaTextView. It is replaced only when setCountrySelected gets a
     * string that parses as an integer.
     */
    private int countryCode = 86;
    /**
     * Seconds left in the verify lock-out; 60 means no countdown has started. onTextChanged checks
     * this before colouring the verify button.
     */
    private int count = 60;

    /**
     * Runs 60 seconds in 1-second ticks. Each tick lowers count and shows the remaining seconds on
     * the verify button. onFinish resets count to 60 and restores the label, colour and
     * clickability, but only while verifyTextView is still present.
     */
    private CountDownTimer mTimer = new CountDownTimer(60 *1000,1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            count --;
            if (verifyTextView !=null){
                verifyTextView.setText(count +"秒后重试");
            }
        }

        @Override
        public void onFinish() {
            if (verifyTextView !=null){
                count = 60;
                verifyTextView.setText("获取验证码");
                verifyTextView.setBackgroundResource(R.drawable.public_corner2_globalcolor_yuanjiao);
                verifyContainer.setClickable(true);
            }

        }
    };

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_second_register_and_forget;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (FLAG == REGISTER){
            titleTextView.setText("新用户注册");
            confirmTextView.setText("注册");
            passwordViewGroup.setVisibility(View.GONE);
            againPasswordViewGroup.setVisibility(View.GONE);
            inviteViewGroup.setVisibility(View.GONE);
            zzTextView.setVisibility(View.GONE);
        }else if (FLAG == UPDATE_PASSWORD){
            titleTextView.setText("忘记密码");
            confirmTextView.setText("确定");
            forgetPasswordTextView.setVisibility(View.GONE);
            inviteViewGroup.setVisibility(View.GONE);
            userAgrementCheckBox.setVisibility(View.GONE);
            userAgrementViewGroup.setVisibility(View.GONE);
        }
        // All four fields share this activity as their TextWatcher, so any edit re-evaluates both
        // buttons in onTextChanged.
        mobileEditText.addTextChangedListener(this);
        verifyEditText.addTextChangedListener(this);
        passwordEditText.addTextChangedListener(this);
        againPasswordEditText.addTextChangedListener(this);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void bindSuccess(PersonalInfo personaInfo) {

    }

    @Override
    public void isSuccess(boolean isSuccess) {

    }

    /**
     * Integer.valueOf drops leading zeros, so "086" is shown as +86 and stored as 86. A
     * non-numeric or null string throws NumberFormatException, which is caught, leaving the
     * previous code in place.
     */
    @Override
    public void setCountrySelected(String countryEntity) {
        try {
            String countryCode = countryEntity;
            areaTextView.setText("+"+Integer.valueOf(countryCode));
            this.countryCode = Integer.valueOf(countryCode);
        }catch (Exception e){

        }

    }

    @OnClick({R2.id.mine_send_activity_common_conatiner_verifyId,
            R2.id.mine_second_actiivty_common_confirmId,
            R2.id.mine_second_actiivty_common_useragrementId,
            R2.id.mine_second_actiivty_common_person_policyId

    })
    public void OnClick(View v) {
        // The base class's onClick also sees every click before the branches below.
        super.onClick(v);
        int id = v.getId();
        // Only a trimmed number of exactly 11 characters starts the timer, greys and locks the
        // button, and requests a code. For example, "138 0000 0000" keeps its inner spaces and is
        // 13 characters long, so it is rejected with a toast.
        if (id == R.id.mine_send_activity_common_conatiner_verifyId){ //获取短信验证码
            String number = mobileEditText.getText().toString().trim();
            if (!TextUtils.isEmpty(number) && number.length() == 11){
                mTimer.start();
                verifyContainer.setClickable(false);
                verifyTextView.setBackgroundResource(R.drawable.public_corner2_gray_yuanjiao);
                BaseParams.getInstance().getTimeStamp();
                Map<String, Object> params = new HashMap<>();
                params.put("mobile", number);
                mPresenter.getVerifyCodeByMobile(params);
                return;
            }else if (TextUtils.isEmpty(number) || number.length() != 11){
                ToastUtils.showShort("手机号填写不正确");
                return;
            }

        }else if (id == R.id.mine_second_actiivty_common_confirmId){
            String number = mobileEditText.getText().toString().trim();
            String verify = verifyEditText.getText().toString().trim();
            String password = passwordEditText.getText().toString().trim();
            String againpass = againPasswordEditText.getText().toString().trim();

            // Checks run in order. An empty mobile returns silently, the agreement box is required
            // only in REGISTER mode, and the two password fields must match; in REGISTER mode both
            // password rows are hidden and normally match as empty strings.
            if (StringUtils.isEmpty(number)){
                return;
            }else if (!userAgrementCheckBox.isChecked() && FLAG == REGISTER) {
                ToastUtils.showShort("请勾选协议");
                return;
            }else if (!TextUtils.equals(password,againpass)){
                ToastUtils.showShort("两次输入的密码不一致");
                return;
            }

            // Registration sends mobile and verifyCode, while the password reset also sends
            // passwd.
            if (FLAG == REGISTER){
                inviteEditText.getText().toString().trim();
                Map<String, String> params = new HashMap<>();
                params.put("mobile", number);
                params.put("verifyCode", verify);
                mPresenter.registerByMobile(params);
            }else if (FLAG == UPDATE_PASSWORD){
                Map<String, String > params = new HashMap<>();
                params.put("mobile", number);
                params.put("verifyCode", verify);
                params.put("passwd", password);
                mPresenter.resetPwdPo(params);
            }

        }else if (id == R.id.mine_second_actiivty_common_useragrementId){

            // Both links open the common web view page with an empty id, a URL ending in the app
            // version and code, and a page title.
            ARouter.getInstance()
                    .build("/common_page/common_page_webview_activity")
                    .withString("id", "")
                    .withString("url", "http://portal.example/agreement/"+ AppUtil.getAppVersionAndCode())
                    .withString("type", CommonWebViewActivity.privacy)
                    .withString("title", "用户协议")
                    .navigation();

        }else if (id == R.id.mine_second_actiivty_common_person_policyId){
            ARouter.getInstance()
                    .build("/common_page/common_page_webview_activity")
                    .withString("id", "")
                    .withString("url", "http://portal.example/privacy/"+ AppUtil.getAppVersionAndCode())
                    .withString("type", CommonWebViewActivity.privacy)
                    .withString("title", "隐私政策")
                    .navigation();

        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Runs on every edit of any watched field. Confirm is enabled when the mobile and verify code
     * are non-empty and, only in UPDATE_PASSWORD mode, both password fields too; in REGISTER mode
     * mobile "1" with code "2" already enables it. This test uses untrimmed lengths, so a mobile
     * of only spaces counts.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        if (mobileEditText.getText().toString().length() > 0 &&  verifyEditText.getText().toString().length() > 0
        &&(FLAG != UPDATE_PASSWORD || (passwordEditText.getText().toString().length() > 0 && againPasswordEditText.getText().toString().length() > 0))){
            confirmTextView.setBackgroundResource(R.drawable.public_corner30_globalcolor_yuanjiao);
            confirmTextView.setClickable(true);
        }else {
            confirmTextView.setBackgroundResource(R.drawable.public_corner30_gray_yuanjiao);
            confirmTextView.setClickable(false);

        }

        // The mobile is trimmed here, and count must still be 60 or more, so the verify button
        // stays grey during a countdown. Its clickability is left to the click and timer code.
        if (mobileEditText.getText().toString().trim().length() > 0 && this.count >= 60){
            verifyTextView.setBackgroundResource(R.drawable.public_corner2_globalcolor_yuanjiao);
        }else {
            verifyTextView.setBackgroundResource(R.drawable.public_corner2_gray_yuanjiao);

        }

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Called by the presenter after a successful registration. It stops the countdown, stores the
     * login, closes this screen, posts an event under the finish-login tag, and opens the
     * set-password page.
     */
    @Override
    public void register(UserLoginBean userLoginBean) {
        mTimer.cancel();
        saveInfo(userLoginBean);
        finish();
        EventBus.getDefault().post(new Object(), "event_finish_login_activity");
        ARouter.getInstance()
                .build("/mine/register_set_password_activity")
                .navigation();


    }

    /**
     * Records a Login point when the tracking service was found, then replaces the stored user.
     */
    private void saveInfo(UserLoginBean info) {

        if (pointService != null) {
            pointService.track(PointBehavior.Login, "");
        }

        // 设置登录用户信息
        UserInfoContainer.setPeople(null);
        UserConfigUtil.setToken(TextUtils.isEmpty(info.getToken())?"":info.getToken());
        UserConfigUtil.setSessionId(info.getSessionId());
        UserConfigUtil.setUserId(info.getUserId() + "");

        // Builds a fresh PersonalInfo with an empty HudongBean from the bean's fields and sets it
        // as the current user.
        PersonalInfo personalInfo = new PersonalInfo();
        PersonalInfo.UserBean user = new PersonalInfo.UserBean();
        PersonalInfo.UserBean.HudongBean hudongBean = new PersonalInfo.UserBean.HudongBean();
        personalInfo.setUser(user);
        personalInfo.setToken(info.getToken());
        personalInfo.getUser().setHudong(hudongBean);
        user.setUserId(info.getUserId());
        user.setAvatar(info.getAvatar());
        personalInfo.setSession_id(info.getSessionId());
        user.setNickname(info.getNickName());
        user.setUsedInvitationCode(info.getUsedInvitationCode());
        user.setMobile(info.getMobile());
        UserInfoContainer.setPeople(personalInfo);
    }


    @Override
    public void reset(boolean isSuccess) {
        // Only a true flag has an effect: a toast asks the user to log in again and onBackPressed
        // closes the screen.
        if (isSuccess){
            ToastUtils.showShort("找回密码成功,请重新登录");
            onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling keeps the timer from ticking after the activity is destroyed.
        if (mTimer != null){
            mTimer.cancel();
        }
    }
}
