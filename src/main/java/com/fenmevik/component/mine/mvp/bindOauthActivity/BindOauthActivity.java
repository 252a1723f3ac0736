/*
 * Binds a phone number to an account that signed in through a third-party login. initData reads
 * the social id, token and type plus the account token and userId from intent extras. It also
 * copies avatar, gender and nickname from the cached user. The user can request an SMS code, which
 * starts a 60-second countdown on the button, then submit phone and code together with userId and
 * token. A successful bind stores the returned session and profile, then closes the screen.
 * onDestroy posts a login-refresh event and cancels the countdown.
 */
package com.fenmevik.component.mine.mvp.bindOauthActivity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseParams;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.component.commonservice.mine.UserLoginBean;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;

public class BindOauthActivity extends BaseActivity implements TextWatcher {
    @BindView(R2.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.edit_tel)
    AppCompatEditText editTel;
    @BindView(R2.id.edit_code)
    AppCompatEditText editCode;
    @BindView(R2.id.GetVerifyVode)
    AppCompatTextView mGetVerifyVode;
    @BindView(R2.id.tv_register)
    AppCompatTextView tvRegister;

    /**
     * Filled in initData from intent extras or from the cached user's profile.
     */
    String snsId;
    String snsName;
    String snsGender;
    String snsToken;
    String snsAvatar;
    String snsType;

    DataService service;
    public static String BundleName = "BindOauthActivity";
    public static String FlagName = "IntentType";
    /**
     * Token and UserId come from the "token" and "userId" extras and are sent with the bind
     * request.
     */
    String Token;
    String UserId;
    String Pwd;

    /**
     * Seconds left on the code button; decremented on each tick and reset to 60 in onFinish.
     */
    private int count = 60;
    /**
     * Runs 60 seconds with a one-second tick. CountDownTimer ticks right at start, so count drops
     * to 59 and the button first reads "59秒后重试".
     */
    private CountDownTimer mTimer = new CountDownTimer(60 * 1000,1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            count--;
            // Guards against the bound view field having been cleared while the timer still fires.
            if (mGetVerifyVode!=null){
                mGetVerifyVode.setText(count+"秒后重试");}
        }

        @Override
        public void onFinish() {
            // Resetting count lets the next start count down from 60 again.
            count = 60;
            if (mGetVerifyVode!=null){
                mGetVerifyVode.setText("获取验证码");
                mGetVerifyVode.setBackgroundColor(getResources().getColor(R.color.public_global_color));
                // Restores the button that onViewClicked disabled when the code was requested.
                mGetVerifyVode.setClickable(true);
            }
        }
    };


    @Override
    public void setupActivityComponent(@NonNull  AppComponent appComponent) {
        // Fetches the Retrofit DataService that both the code request and the bind request go
        // through.
        service = ArmsUtils.obtainAppComponentFromContext(getBaseContext()).
                repositoryManager().obtainRetrofitService(DataService.class);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_account_bind;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbar.setTitle("");
        tvTitle.setText("绑定手机号");
        // Makes the toolbar the action bar, whose home item is handled in onOptionsItemSelected.
        setSupportActionBar(toolbar);
        // Both fields share this activity as watcher, so either edit re-evaluates the register
        // button.
        editTel.addTextChangedListener(this);
        editCode.addTextChangedListener(this);
        snsId = getIntent().getStringExtra("sns_id");
        snsToken = getIntent().getStringExtra("sns_token");
        snsType = getIntent().getStringExtra("sns_type");
        Token = getIntent().getStringExtra("token");
        UserId = getIntent().getStringExtra("userId");
        // Without a cached user, avatar, gender and name stay null.
        if (UserInfoContainer.getPeople() != null) {
            snsAvatar = UserInfoContainer.getPeople().getUser().getAvatar();
            snsGender = UserInfoContainer.getPeople().getUser().getGender();
            snsName = UserInfoContainer.getPeople().getUser().getNickname();
        }

    }


    @OnClick({R2.id.GetVerifyVode, R2.id.tv_register})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.GetVerifyVode) {
            //获取验证码
            final String phone = editTel.getText().toString().trim();
            // The trimmed phone must be exactly 11 characters. Inner spaces count, so "138 0000
            // 000" passes the length test, while a 10-character entry gets the error toast.
            if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
                // The countdown starts and the button is disabled before the request is sent.
                // onFail does nothing, so a failed request still leaves the button locked until
                // the countdown ends.
                mTimer.start();
                mGetVerifyVode.setClickable(false);
                mGetVerifyVode.setBackgroundColor(getResources().getColor(R.color.public_global_bg_color));
                BaseParams.getInstance();
                Map<String, Object> params = new HashMap<>();
                params.put("mobile", phone);
                service.getVerifyCodeByMobile(params).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<BaseEntity>() {
                            @Override
                            public void onSuccess(BaseEntity model) {
                                // The success toast appears only when the response reports
                                // success; a failure stays silent.
                                if (model.isSuccess()) {
                                    ToastUtils.showShort("发送成功");
                                }
                            }

                            @Override
                            public void onFail(Throwable t) {
                            }
                        });
            } else if (TextUtils.isEmpty(phone) || phone.length() != 11) {
                ToastUtils.showShort("手机号填写不正确");
            }

        } else if (id == R.id.tv_register) {
            //点击注册
            String phone = editTel.getText().toString().trim();
            String code = editCode.getText().toString().trim();
            // Only the phone is checked here; the code can be sent empty.
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShort("手机号是空的");
            } else {
                // Sends mobile, verifyCode, userId and token. userId and token are whatever the
                // extras held and may be null.
                Map<String,String> params = new HashMap();
                params.put("mobile",phone);
                params.put("verifyCode",code);
                params.put("userId",UserId);
                params.put("token",Token);
                service.bind(params).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<BaseEntity<UserLoginBean>>() {
                            @Override
                            public void onSuccess(BaseEntity<UserLoginBean> model) {
                                if (model.isSuccess()){
                                    // The bound account's session and profile are stored; the
                                    // activity then closes, and onDestroy posts the login refresh
                                    // event.
                                    saveInfo(model.getData());
                                    // Closes the screen after saving, which leads to onDestroy
                                    // posting the refresh event.
                                    onBackPressed();
                                }
                            }

                            @Override
                            public void onFail(Throwable t) {
                            }
                        });
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Register turns active only when both phone and code are non-empty. Clearing either field
        // greys it out and makes it unclickable again.
        if (editTel.getText().toString().length() > 0 && editCode.getText().toString().length() > 0) {
            tvRegister.setBackgroundResource(R.color.public_global_color);
            tvRegister.setClickable(true);
        } else {
            tvRegister.setBackgroundResource(R.color.public_global_bg_color);
            tvRegister.setClickable(false);
        }
    }


    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted on every destroy, whether or not a bind succeeded, under the tag
        // "event_refresh_login_status".
        EventBus.getDefault().post(new Object(), "event_refresh_login_status");
        // Stops further ticks from touching the activity after it is destroyed.
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                onBackPressed();
                break;
        }
        // The superclass result is still returned after handling home.
        return super.onOptionsItemSelected(item);
    }

    private void saveInfo(UserLoginBean data) {
        // A response without data stores nothing and leaves the current session untouched.
        if (data == null) {
            return;
        }
        // A null or empty token is stored as an empty string.
        UserConfigUtil.setToken(TextUtils.isEmpty(data.getToken()) ? "" : data.getToken());
        UserConfigUtil.setSessionId(data.getSessionId());
        // The user id is stored as a string by concatenation.
        UserConfigUtil.setUserId(data.getUserId() + "");
        PersonalInfo info = new PersonalInfo();
        PersonalInfo.UserBean userBean = new PersonalInfo.UserBean();
        info.setUser(userBean);
        // An empty HudongBean is attached so the new profile carries a non-null object in that
        // slot.
        userBean.setHudong(new PersonalInfo.UserBean.HudongBean());
        userBean.setUserId(data.getUserId());
        userBean.setAvatar(data.getAvatar());
        userBean.setNickname(data.getNickName());
        userBean.setMobile(data.getMobile());
        userBean.setUsedInvitationCode(data.getUsedInvitationCode());
        info.setSession_id(data.getSessionId());
        // Replaces the cached user with a profile built only from the bind response fields.
        UserInfoContainer.setPeople(info);
    }
}
