/*
 * Turns the shared form into a phone-and-verification-code login screen by hiding the toolbar,
 * password, repeat-password and invite groups. Tapping the send-code area validates the number,
 * starts a 60-second countdown that locks the area and relabels it each second, and hands the
 * prefixed number to the callback's onClickVerify. The count field marks the idle state at 60 and
 * is read by both the click guard and the text watcher to decide whether a new code may be
 * requested. Confirm validates the agreement box and the inputs, then passes mobile, code and
 * country code to onClickConfirm; clearData cancels the countdown.
 */
package com.fenmevik.component.mine.mvp.login.secondpage.view;

import android.content.Context;
import android.os.Build;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;

import com.fenmevik.component.commonsdk.http.Interceptor.BaseParams;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.mine.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 验证码登录
 */
public class SecondVerifyLoginView extends BaseSecondCommonView  implements TextWatcher {

    public SecondVerifyLoginView(Context context) {
        super(context);
    }

    public SecondVerifyLoginView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SecondVerifyLoginView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SecondVerifyLoginView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Has no initializer, so it stays null until setOnSecondVerifyLoginClicked is called; both
     * callbacks are skipped while it is null.
     */
    OnSecondVerifyLoginClicked listenner;
    /**
     * Called from the base constructor before count and mTimer are initialized, so this method
     * must not read them; the listeners it registers read them only later, on user input.
     */
    @Override
    public void initView(Context context) {
        super.initView(context);
        mobileEditText.addTextChangedListener(this);
        verifyEditText.addTextChangedListener(this);
        viewGroup.setVisibility(GONE);
        passwordViewGroup.setVisibility(GONE);
        againPasswordViewGroup.setVisibility(GONE);
        inviteViewGroup.setVisibility(GONE);
        titleTextView.setText("验证码登录");
        confirmTextView.setText("登录");
        verifyContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an idle countdown (count back at 60) allows another send, so taps during
                // the countdown are ignored even if the container is still clickable.
                if (count == 60) {
                    checkSendVerify();
                }
            }
        });
        confirmTextView.setOnClickListener(v -> checkConfirm());
        addView(contentView);
    }


    /**
     * 检查确认登录
     */
    private void checkConfirm(){
        if (!checkBox.isChecked()){
            ToastUtils.showShort("请勾选协议");
            return;
        }

        String mobile = mobileEditText.getText().toString().trim();
        String verify = verifyEditText.getText().toString().trim();

        // Emptiness is checked before length, so an empty number gets the "cannot be empty"
        // message rather than the format one.
        if (StringUtils.isEmpty(mobile)){
            ToastUtils.showShort("手机号不能为空");
            return;
        }
        if (StringUtils.isEmpty(verify)){
            ToastUtils.showShort("验证码不能为空");
            return;
        }
        // The trimmed number must be exactly 11 characters; no other format check is made.
        if (mobile.length() != 11){
            ToastUtils.showShort("手机号填写不正确");
            return;
        }
        // Unlike the send-code map, mobile here has no country prefix; the country code goes
        // separately as a string.
        Map<String,String> map = new HashMap<>();
        map.put("mobile",mobile);
        map.put("verifyCode",verify);
        map.put("code", countryCode + "");

        if (listenner != null){
            listenner.onClickConfirm(map);
        }
    }

    /**
     * Stays at 60 while idle and counts down once per tick during a countdown, e.g. 59 after the
     * first tick.
     */
    private int count = 60;
    /**
     * Runs 60 seconds with 1-second ticks; the label and count change only in onTick and onFinish.
     */
    private  CountDownTimer mTimer = new CountDownTimer(1000 * 60, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            count--;
            if (verifyTextView != null) {
                verifyTextView.setText(count + "秒后重试");
            }
        }
        @Override
        public void onFinish() {
            // The count reset sits inside the null check, so it happens only while verifyTextView
            // is set.
            if (verifyTextView != null) {
                count = 60;
                verifyTextView.setText("获取验证码");
                verifyTextView.setBackgroundResource(R.drawable.public_corner2_globalcolor_yuanjiao);
                verifyContainer.setClickable(true);
            }
        }
    };
    /**
     * 发送验证码
     */
    private void checkSendVerify(){
        String mobile = mobileEditText.getText().toString().trim();
        // Any number that is not exactly 11 characters after trimming is rejected with a toast,
        // and no countdown starts.
        if (TextUtils.isEmpty(mobile) || mobile.length() != 11) {
            if(TextUtils.isEmpty(mobile) || mobile.length() != 11){
                ToastUtils.showShort("手机号填写不正确");
            }
        }else{
            // The timer starts and the area is locked before the callback runs, so a failed send
            // still leaves the countdown running.
            mTimer.start();
            verifyContainer.setClickable(false);
            verifyTextView.setBackgroundResource(R.drawable.public_corner2_gray_yuanjiao);

            BaseParams.getInstance().getTimeStamp();
            Map<String,Object> map = new HashMap<>();
            Map<String,Object> headerMap = new HashMap<>();
            // The country code is prefixed as text, e.g. 86 and "12345678901" give
            // "8612345678901".
            map.put("mobile", countryCode + mobile);
            headerMap.put("code","true");

            if (listenner != null){
                listenner.onClickVerify(map);
            }
        }
    }

    public void setOnSecondVerifyLoginClicked(OnSecondVerifyLoginClicked listenner){
        this.listenner = listenner;
    }

    public interface OnSecondVerifyLoginClicked{
        /**
         * 确认按钮
         */
        void onClickConfirm(Map<String,String> map);

        /**
         * 验证
         */
        void onClickVerify(Map<String,Object> map);
    }

    // 实现TextWatcher接口的方法
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Confirm turns active only when both the mobile and code fields hold at least one
        // untrimmed character.
        if (mobileEditText.getText().toString().length()>0
                && verifyEditText.getText().toString().length()>0){
            confirmTextView.setBackgroundResource(R.drawable.public_corner30_globalcolor_yuanjiao);
            confirmTextView.setClickable(true);
        }else{
            confirmTextView.setBackgroundResource(R.drawable.public_corner30_gray_yuanjiao);
            confirmTextView.setClickable(false);
        }


        // The send-code background is active only for a non-blank number while the countdown is
        // idle, so edits during a countdown keep it grey.
        if(mobileEditText.getText().toString().trim().length() > 0 && this.count >= 60){
            verifyTextView.setBackgroundResource(R.drawable.public_corner2_globalcolor_yuanjiao);
        }else{
            verifyTextView.setBackgroundResource(R.drawable.public_corner2_gray_yuanjiao);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * Cancelling stops further ticks and skips onFinish, so count and the label keep whatever
     * values they had at that moment.
     */
    public void clearData() {
        if(mTimer != null){
            mTimer.cancel();
        }
    }
}
