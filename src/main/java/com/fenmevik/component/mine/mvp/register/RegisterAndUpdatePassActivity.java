/*
 * Serves one screen for two flows, registering a new account or resetting a forgotten password,
 * chosen by the "IntentType" extra that ARouter writes into FLAG in initData. The activity watches
 * its four required text fields to enable the submit button and starts a 60-second countdown when
 * a verification code is requested. It then passes the form as a map to RegisterPresenter, which
 * answers through the RegisterView callbacks. register closes the screen, reset closes it only on
 * a true result, and onDestroy cancels the timer.
 */
package com.fenmevik.component.mine.mvp.register;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Group;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseParams;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.AppUtil;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.commonservice.mine.UserLoginBean;
import com.fenmevik.component.mine.mvp.register.di.DaggerRegisterActivityComponent;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.Map;

/**
 * Acts as its own TextWatcher, so one callback recomputes the button states for all four watched
 * fields.
 */
public class RegisterAndUpdatePassActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.RegisterView, TextWatcher {
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.edit_tel)
    AppCompatEditText editTel;
    @BindView(R.id.edit_code)
    AppCompatEditText editCode;
    @BindView(R.id.edit_invite_code)
    AppCompatEditText editInviteCode;
    @BindView(R.id.GetVerifyCode)
    AppCompatTextView GetVerifyCode;
    @BindView(R.id.edit_pwd)
    AppCompatEditText editPwd;
    @BindView(R.id.edit_pwd_twice)
    AppCompatEditText editPwdTwice;
    @BindView(R.id.tv_register)
    AppCompatTextView tvRegister;
    @BindView(R.id.agreement)
    AppCompatCheckBox agreement;
    @BindView(R.id.gp_agreement)
    Group gpAgreement;
    /**
     * Extra key and its two expected values; initData's switch matches the literals 2 and 1, which
     * equal UPDATE_PASSWORD and REGISTER.
     */
    public static String FlagName = "IntentType";
    public static int REGISTER = 1;
    public static int UPDATE_PASSWORD = 2;
    /**
     * Filled by ARouter.getInstance().inject(this) in initData and 0 before that call; a value
     * other than 1 or 2 leaves titles and field visibility as the layout defines them.
     */
    @Autowired(name = "IntentType")
    int FLAG;


    /**
     * Seconds shown on the code button; 60 means no countdown is running, which onTextChanged
     * checks when it picks the button background.
     */
    private int count = 60;
    /**
     * Sixty seconds with a tick every second; each tick lowers count by one, so the first tick
     * shows 59 and later ticks count down from there.
     */
    private CountDownTimer mTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            count--;
            // The null check skips the update once the view field has been cleared, since a
            // running timer can still tick.
            if (GetVerifyCode != null) {
                GetVerifyCode.setText(count + "秒后重试");
            }

        }

        public void onFinish() {
            //倒计时完毕置为可点击状态
            if (GetVerifyCode != null) {
                // Putting count back to 60 lets onTextChanged show the button as available again.
                count = 60;
                GetVerifyCode.setText("获取验证码");
                GetVerifyCode.setBackgroundResource(R.drawable.public_corner30_globalcolor_yuanjiao);
                GetVerifyCode.setClickable(true);
            }

        }
    };

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection supplies mPresenter, which onViewClicked uses for the code request and for
        // both submissions.
        DaggerRegisterActivityComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_register_and_update_pass;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must come before the switch, because it is what writes the IntentType extra into FLAG.
        ARouter.getInstance().inject(this);
        //标题
        switch (FLAG) {
            // Password-reset flow: hides the agreement group and the invite-code field, and the
            // submit check for the agreement applies only to REGISTER.
            case 2: {
                toolbar.setTitle("");
                tvTitle.setText("找回密码");
                tvRegister.setText("找回密码");
                gpAgreement.setVisibility(View.GONE);
                editInviteCode.setVisibility(View.GONE);
                break;
            }
            case 1: {//注册
                toolbar.setTitle("");
                tvTitle.setText("注册");
                tvRegister.setText("注册");
                gpAgreement.setVisibility(View.VISIBLE);
                editInviteCode.setVisibility(View.VISIBLE);
                break;
            }
        }
        // Makes the toolbar the action bar; onOptionsItemSelected maps its home item to
        // onBackPressed.
        setSupportActionBar(toolbar);
        // The invite-code field is not watched, so leaving it blank never affects whether the
        // submit button is enabled.
        editTel.addTextChangedListener(this);
        editCode.addTextChangedListener(this);
        editPwd.addTextChangedListener(this);
        editPwdTwice.addTextChangedListener(this);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    @OnClick({R.id.GetVerifyCode, R.id.tv_register, R.id.agreement, R.id.tv_agreement, R.id.tv_privacy_policy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.GetVerifyCode:
                String tel = editTel.getText().toString().trim();
                // Any 11 trimmed characters pass, digits or not; a 10-character entry or an empty
                // field falls to the toast branch instead.
                if (!TextUtils.isEmpty(tel) && tel.length() == 11) {
                    // The countdown and the gray, unclickable button are set before the request is
                    // sent, so they run whatever the request returns.
                    mTimer.start();
                    //设置为不可点击状态
                    GetVerifyCode.setClickable(false);
                    GetVerifyCode.setBackgroundResource(R.drawable.public_corner30_gray_yuanjiao);
                    BaseParams.getInstance().getTimeStamp();
                    Map<String, Object> map = new HashMap<>();
                    map.put("mobile", tel);
                    mPresenter.getVerifyCodeByMobile(map);
                } else if (TextUtils.isEmpty(tel) || tel.length() != 11) {
                    ToastUtils.showShort("手机号填写不正确");
                }
                break;
            case R.id.tv_register:
                String phone = editTel.getText().toString().trim();
                String code = editCode.getText().toString().trim();
                String pwd = editPwd.getText().toString().trim();
                String pwd_twice = editPwdTwice.getText().toString().trim();
                // Only the phone is checked for emptiness here and it exits without a toast; the
                // other fields rely on onTextChanged, which leaves the button clickable only when
                // all four have text.
                if (TextUtils.isEmpty(phone)) {
                    return;
                }
                if (!agreement.isChecked() && FLAG == REGISTER) {
                    ToastUtils.showShort("请勾选协议");
                    return;
                }
                // Compares trimmed values, so passwords that differ only by leading or trailing
                // spaces count as equal, and the trimmed password is the one sent.
                if (!TextUtils.equals(pwd, pwd_twice)) {
                    ToastUtils.showShort("两次输入的密码不一致");
                    return;
                }
                // Registration adds the invite code, an empty string if left blank; password reset
                // sends the same three keys without it.
                if (FLAG == REGISTER) {
                    String invite_code = editInviteCode.getText().toString().trim();
                    Map<String, String> map = new HashMap<>();
                    map.put("mobile", phone);
                    map.put("verifyCode", code);
                    map.put("passwd", pwd);
                    map.put("invitationCode", invite_code);
                    mPresenter.registerByMobile(map);
                } else if (FLAG == UPDATE_PASSWORD) {
                    Map<String, String> map = new HashMap<>();
                    map.put("mobile", phone);
                    map.put("verifyCode", code);
                    map.put("passwd", pwd);
                    mPresenter.resetPwdPo(map);
                }
                break;
            // The checkbox toggles its own state; nothing is done on click, and isChecked is read
            // at submit time.
            case R.id.agreement:
                break;
            // Both links open the shared web-view page with an empty id and a URL that ends in the
            // app's version and code.
            case R.id.tv_agreement:
                ARouter.getInstance().build("/common_page/common_page_webview_activity")
                        .withString("id", "")
                        .withString("url", "http://app.example/agreement/" + AppUtil.getAppVersionAndCode())
                        .withString("title", "用户协议")
                        .navigation();
                break;
            case R.id.tv_privacy_policy:
                ARouter.getInstance().build("/common_page/common_page_webview_activity")
                        .withString("id", "")
                        .withString("url", "http://app.example/privacy/" + AppUtil.getAppVersionAndCode())
                        .withString("title", "隐私政策")
                        .navigation();
                break;
        }
    }


    /**
     * Messages from the presenter are not shown on this screen.
     */
    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on each edit of any of the four watched fields; submit is enabled only when all
        // four hold at least one character, untrimmed, so a single space counts.
        if (editTel.getText().toString().length() > 0 &&
                editCode.getText().toString().length() > 0 &&
                editPwd.getText().toString().length() > 0 &&
                editPwdTwice.getText().toString().length() > 0) {
            tvRegister.setBackgroundResource(R.drawable.public_corner30_globalcolor_yuanjiao);
            tvRegister.setClickable(true);
        } else {
            tvRegister.setBackgroundResource(R.drawable.public_corner30_gray_yuanjiao);
            tvRegister.setClickable(false);
        }
        // The code button gets the active background only when the trimmed phone is non-empty and
        // count is still 60; during a countdown count is below 60, so edits keep it gray. Only the
        // background changes here, while clickability is set by the click handler and by onFinish.
        if (editTel.getText().toString().trim().length() > 0 && this.count >= 60) {
            GetVerifyCode.setBackgroundResource(R.drawable.public_corner30_globalcolor_yuanjiao);
        } else {
            GetVerifyCode.setBackgroundResource(R.drawable.public_corner30_gray_yuanjiao);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Part of RegisterView; this screen takes no action on a bind result or on a boolean success
     * result.
     */
    @Override
    public void bindSuccess(PersonalInfo model) {

    }

    @Override
    public void isSuccess(boolean data) {

    }

    @Override
    public void register(UserLoginBean info) {
        // Stops the countdown before leaving, so it does not keep ticking after the screen closes.
        mTimer.cancel();
        onBackPressed();
    }

    @Override
    public void reset(boolean data) {
        // A false result leaves the screen open and shows no message.
        if (data) {
            ToastUtils.showShort("找回密码成功");
            onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels the timer before teardown so that no tick or finish runs against a destroyed
        // screen.
        mTimer.cancel();
        super.onDestroy();
    }

}
