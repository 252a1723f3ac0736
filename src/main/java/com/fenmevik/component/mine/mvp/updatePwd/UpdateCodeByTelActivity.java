/*
 * Lets the user set a new password by proving control of the stored mobile number with an SMS
 * verification code. Opening the screen requests a code immediately, and the request button stays
 * disabled for a 60-second countdown driven by mTimer and count. A failed send cancels the
 * countdown and re-enables the button at once. The submit button becomes clickable once both the
 * code and password fields are non-empty. A submit posts mobile, code and new password through
 * DataService, and success clears the stored session and user before opening login. onDestroy
 * cancels the timer and drops the service, which also stops the failure path from resetting the
 * timer.
 */
package com.fenmevik.component.mine.mvp.updatePwd;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseParams;
import com.fenmevik.component.commonsdk.user.LoginUtil;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.app.DataService;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 手机修改密码
 */
@Route(path = "/mine/update_code_by_tel_activity")
public class UpdateCodeByTelActivity extends BaseActivity implements TextWatcher {

    /**
     * These view fields are filled by UpdateCodeByTelActivity_ViewBinding and nulled by its
     * unbind.
     */
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_account)
    AppCompatTextView tvAccount;
    @BindView(R.id.edit_code)
    AppCompatEditText editCode;//验证码
    @BindView(R.id.GetVerifyCode)
    AppCompatTextView GetVerifyCode;//获取验证码
    @BindView(R.id.edit_pwd)
    AppCompatEditText editPwd;//密码
    @BindView(R.id.tv_change_pwd)
    AppCompatTextView tvChangePwd;//修改密码
    /**
     * Retrofit API set in setupActivityComponent; getVerifyCode and onVerifyCodeFailed check it
     * for null, but the submit path does not.
     */
    DataService service;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Fetched through the component reached from the base context, not through the
        // appComponent parameter.
        service = ArmsUtils.obtainAppComponentFromContext(getBaseContext()).repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_update_code_by_tel;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbar.setTitle("");
        tvTitle.setText("修改密码");
        setSupportActionBar(toolbar);
        editCode.addTextChangedListener(this);
        editPwd.addTextChangedListener(this);
        // The label is set before the code request completes; a failed send is reported only by
        // toast.
        tvAccount.setText("验证码已发送到手机号 " + UserInfoContainer.getPeople().getUser().getMobile());
        // A code is requested every time the screen opens, which also starts the countdown.
        getVerifyCode();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Lengths here are untrimmed, so a field of only spaces enables the button, and the submit
        // handler then rejects it.
        if (editCode.getText().toString().length() > 0 && editPwd.getText().toString().length() > 0) {
            tvChangePwd.setBackgroundResource(R.drawable.public_corner30_globalcolor_yuanjiao);
            tvChangePwd.setClickable(true);
        } else {
            tvChangePwd.setBackgroundResource(R.drawable.public_corner30_gray_yuanjiao);
            tvChangePwd.setClickable(false);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    /**
     * Seconds left, as shown on the request button; it drops by one per tick and is reset to 60 in
     * onFinish, including the forced finish after a failed send.
     */
    private int count = 60;
    /**
     * Runs 60 s in total with 1 s ticks. Each tick lowers count by one whatever millis value is
     * passed in, so the label follows the number of ticks: after 5 ticks it reads "55秒后重试".
     */
    private CountDownTimer mTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long l) {
            count--;
            GetVerifyCode.setText(count + "秒后重试");
        }

        @Override
        public void onFinish() {
            // Restores the counter, the enabled-style background and clickability so another code
            // can be requested; onVerifyCodeFailed also calls this directly.
            count = 60;
            GetVerifyCode.setText("获取验证码");
            GetVerifyCode.setBackgroundResource(R.drawable.public_corner30_globalcolor_yuanjiao);
            GetVerifyCode.setClickable(true);
        }
    };

    @OnClick({R.id.GetVerifyCode, R.id.tv_change_pwd})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.GetVerifyCode) {
            getVerifyCode();
        } else if (id == R.id.tv_change_pwd) {
            // Empty trimmed values are rejected here, besides the clickable state set in
            // onTextChanged.
            String mobile = UserInfoContainer.getPeople().getUser().getMobile();
            String verifyCode = editCode.getText().toString().trim();
            String pwd = editPwd.getText().toString().trim();
            if (verifyCode.isEmpty() || pwd.isEmpty()) {
                ToastUtils.showShort("请输入验证码和密码");
                return;
            }
            // Body keys are mobile, verifyCode and passwd; no old password is sent on this path.
            Map<String, String> mm = new HashMap<>();
            mm.put("mobile", mobile);
            mm.put("verifyCode", verifyCode);
            mm.put("passwd", pwd);
            // The call runs on an io thread with the result on the main thread; service is used
            // here without a null check.
            service.resetPwdPo(mm).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseEntity>() {
                        @Override
                        public void onSuccess(BaseEntity baseResponse) {
                            // A rejected response and onFail both tell the user it failed.
                            if (baseResponse.isSuccess()) {
                                // On success, the session id and token are cleared and the
                                // user dropped before login opens. Then this screen closes.
                                UserConfigUtil.setSessionId("");
                                UserConfigUtil.setToken("");
                                UserInfoContainer.setPeople(null);
                                LoginUtil.login();
                                ToastUtils.showShort("修改成功，请重新登录");
                                onBackPressed();
                            } else {
                                ToastUtils.showShort("修改失败");
                            }
                        }

                        @Override
                        public void onFail(Throwable e) {
                            ToastUtils.showShort("修改失败");
                        }
                    });

        }
    }

    /**
     * Sends a code to the stored mobile and locks the request button. The countdown starts and the
     * button takes the disabled style before the request goes out, so a slow call still shows the
     * countdown until either onFinish or onVerifyCodeFailed resets it.
     */
    private void getVerifyCode() {
        String mobile = UserInfoContainer.getPeople().getUser().getMobile();
        mTimer.start();
        GetVerifyCode.setClickable(false);
        GetVerifyCode.setBackgroundResource(R.drawable.public_corner30_gray_yuanjiao);

        BaseParams.getInstance();
        // This map holds Object values, unlike the String maps used for the submit call.
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        // Returns without sending once onDestroy has cleared service.
        if (service == null) {
            return;
        }
        service.getVerifyCodeByMobile(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity baseResponse) {
                        // Only the failure paths reset the countdown; on success it keeps running
                        // until onFinish.
                        if (baseResponse.isSuccess()) {
                            ToastUtils.showShort("发送成功");
                        } else {
                            onVerifyCodeFailed();
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        onVerifyCodeFailed();
                    }
                });
    }

    /**
     * Shared by a rejected response and a network error. cancel stops further ticks, and the
     * direct onFinish call resets count and re-enables the button at once. Both steps are skipped
     * after onDestroy has cleared service, while the toast still shows.
     */
    private void onVerifyCodeFailed() {
        if (service != null) {
            mTimer.cancel();
            mTimer.onFinish();
        }
        ToastUtils.showShort("发送失败");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks that would otherwise keep writing to GetVerifyCode after the
        // screen is gone.
        if (mTimer != null) {
            mTimer.cancel();
        }
        // Clearing service also makes onVerifyCodeFailed skip its timer reset for requests still
        // in flight.
        if (service != null) {
            service = null;
        }
    }

}
