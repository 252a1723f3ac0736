/*
 * Turns the shared form into a phone-and-password login screen by hiding the toolbar,
 * verification, repeat-password and invite groups and then adding the inflated layout. Text
 * watchers on the mobile and password fields switch the confirm button's background and
 * clickability each time either field changes. On confirm the view checks the agreement box and
 * then the trimmed inputs, and hands a map of mobile, password and country code to the registered
 * callback. The forgot-password link routes to the register-and-update activity in its
 * update-password mode.
 */
package com.fenmevik.component.mine.mvp.login.secondpage.view;

import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.mvp.register.secondpage.RegisterAndForgetActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 密码登录
 */
public class SecondPasswordLoginView extends BaseSecondCommonView implements TextWatcher {

    public SecondPasswordLoginView(Context context) {
        super(context);
    }

    public SecondPasswordLoginView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SecondPasswordLoginView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SecondPasswordLoginView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Stays null until setOnSecondPasswordLoginClicked is called; a confirm with no listener
     * passes validation and then does nothing.
     */
    OnSecondPasswordLoginClicked listenner;

    @Override
    public void initView(Context context) {
        super.initView(context);
        TextView forgetPasswordTextView = contentView.findViewById(R.id.mine_second_actiivty_common_text_forget_passwordId);
        // Hiding the verification group and container leaves only the mobile and password inputs
        // visible.
        viewGroup.setVisibility(GONE);
        verifyViewGroup.setVisibility(GONE);
        verifyContainer.setVisibility(GONE);
        againPasswordViewGroup.setVisibility(GONE);
        inviteViewGroup.setVisibility(GONE);
        titleTextView.setText("密码登录");
        confirmTextView.setText("登录");
        // Both fields share this watcher, so editing either one re-evaluates the confirm button
        // against both.
        mobileEditText.addTextChangedListener(this);
        passwordEditText.addTextChangedListener(this);
        forgetPasswordTextView.setOnClickListener(view -> {
            ARouter.getInstance().build("/mine/register_and_update_pass_activity")
                    .withInt("IntentType", RegisterAndForgetActivity.UPDATE_PASSWORD)
                    .navigation();
        });
        // Setting this click listener also makes the button clickable until the first text change
        // lets the watcher decide.
        confirmTextView.setOnClickListener(v -> checkPasswrodLogin());
        addView(contentView);
    }

    /**
     * 检查密码登录
     */
    private void checkPasswrodLogin(){
        // The agreement check comes first, so an unchecked box is reported even when the fields
        // are empty.
        if (!checkBox.isChecked()){
            ToastUtils.showShort("请勾选协议");
            return;
        }


        // Trimming means input made only of spaces enables the button in onTextChanged but is
        // rejected as empty here.
        String mobile = mobileEditText.getText().toString().trim();
        String password = passwordEditText.getText().toString().trim();

        if (StringUtils.isEmpty(mobile) || StringUtils.isEmpty(password)){
            ToastUtils.showShort("手机号或密码不能为空");
            return;
        }

        // The keys mobile, passwd and code are what the callback receives; the mobile number goes
        // without a country prefix and the code as a decimal string, e.g. "86".
        Map<String,String> map = new HashMap<>();
        map.put("mobile",mobile);
        map.put("passwd",password);
        map.put("code", countryCode + "");

        if (listenner != null){
            listenner.onClickConfirm(map);
        }
    }

    public void setOnSecondPasswordLoginClicked(OnSecondPasswordLoginClicked listenner){
        this.listenner = listenner;
    }

    public interface OnSecondPasswordLoginClicked{
        /**
         * 确认按钮
         */
        void onClickConfirm(Map<String,String > map);
    }

    // 实现TextWatcher接口的方法
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Checks untrimmed lengths: the button turns active and clickable only when both fields
        // hold at least one character, otherwise grey and unclickable.
        if (mobileEditText.getText().toString().length()>0 && passwordEditText.getText().toString().length()>0){
            confirmTextView.setBackgroundResource(R.drawable.public_corner30_globalcolor_yuanjiao);
            confirmTextView.setClickable(true);
        }else{
            confirmTextView.setBackgroundResource(R.drawable.public_corner30_gray_yuanjiao);
            confirmTextView.setClickable(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

}
