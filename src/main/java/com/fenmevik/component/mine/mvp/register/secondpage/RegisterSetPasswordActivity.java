/*
 * Lets a user who is already held in UserInfoContainer set a password, and optionally check an
 * invitation code, on a shared second-step layout whose mobile, verify, agreement and
 * forgot-password parts are hidden. Both password fields feed onTextChanged, which enables the
 * confirm button only when both are non-empty. A confirm click runs checkConfirm, which validates
 * locally and sends the held mobile and the password to resetPwdPoLogin. If an invitation code was
 * typed, a successful password call chains into checkInvitation; otherwise the held session is
 * cleared and the screen closes. Both requests are bound to DESTROY, so their callbacks stop once
 * the activity is destroyed.
 */
package com.fenmevik.component.mine.mvp.register.secondpage;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.component.mine.base.secondpage.BaseSecondLoginActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;

@Route(path = "/mine/register_set_password_activity", name = "新用户注册-设置密码")
public class RegisterSetPasswordActivity extends BaseSecondLoginActivity implements TextWatcher {

    /**
     * Retrofit service used for both requests; it is only set in setupActivityComponent, so it is
     * null until that hook has run.
     */
    DataService service;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        service = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_second_register_setpass;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Calls the base setup before the inherited views below are reconfigured.
        super.initData(savedInstanceState);

        titleTextView.setText("新用户注册-设置密码");
        confirmTextView.setText("完成");
        // Hides the parts of the shared layout this step does not use; the invitation field stays
        // visible.
        mobileViewGroup.setVisibility(View.GONE);
        verifyViewGroup.setVisibility(View.GONE);
        userAgrementViewGroup.setVisibility(View.GONE);
        forgetPasswordTextView.setVisibility(View.GONE);

        // Both fields share this activity as their watcher, so an edit in either one re-evaluates
        // the confirm button.
        passwordEditText.addTextChangedListener(this);
        againPasswordEditText.addTextChangedListener(this);
    }

    @OnClick({R2.id.mine_activity_second_register_setpass_latersetId, R2.id.mine_second_actiivty_common_confirmId})
    @Override
    public void onClick(View view) {
        // The later button closes the screen without sending anything.
        if (view.getId() == R.id.mine_activity_second_register_setpass_latersetId) {
            finish();
        } else if (view.getId() == R.id.mine_second_actiivty_common_confirmId) {
            checkConfirm();
        }
    }

    private void checkConfirm() {
        String password = passwordEditText.getText().toString();
        String againPassword = againPasswordEditText.getText().toString();
        String invite = inviteEditText.getText().toString();

        // Checks run in order and stop at the first failure: an empty password toasts first, and a
        // filled first field with a different or empty second one falls into the mismatch check,
        // e.g. "abc" against "" or against "abd".
        if (StringUtils.isEmpty(password)) {
            ToastUtils.showShort("密码不能为空");
            return;
        }

        if (!password.equals(againPassword)) {
            ToastUtils.showShort("两次密码不一致");
            return;
        }

        Map<String, String> map = new HashMap<>();
        // Needs a held user, because the mobile comes from it and not from a field on this screen.
        map.put("mobile", UserInfoContainer.getPeople().getUser().getMobile());
        map.put("passwd", password);
        // Any typed invitation text routes success into requestInvite; an empty field ends the
        // flow after the password call.
        requestResetPwdPoLogin(map, StringUtils.isNotEmpty(invite));
    }

    private void requestResetPwdPoLogin(Map<String, String> map, boolean isRequestInvite) {
        service.resetPwdPoLogin(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity resultobj) {
                        // Only the success flag moves on; otherwise the server message is shown
                        // and the screen stays open for another try.
                        if (resultobj.isSuccess()) {
                            if (!isRequestInvite) {
                                // Without an invitation code the session is cleared here, before
                                // the toast and closing.
                                clearUserInfo();
                                ToastUtils.showShort("设置成功");
                                onBackPressed();
                            } else {
                                // With an invitation code the held user is kept, because
                                // requestInvite writes to it.
                                requestInvite();
                            }
                        } else {
                            ToastUtils.showShort(resultobj.getMsg());
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // Shows the error message; the screen stays open.
                        ToastUtils.showShort(e.getMessage());
                    }
                });
    }

    /**
     * 清除用户信息
     *
     */
    private void clearUserInfo() {
        // Empties the stored session id and token, drops the held user, then posts an empty object
        // under the login-status refresh tag for any subscribers.
        UserConfigUtil.setSessionId("");
        UserConfigUtil.setToken("");
        UserInfoContainer.setPeople(null);
        EventBus.getDefault().post(new Object(), "event_refresh_login_status");
    }

    private void requestInvite() {
        // Reads the field again at call time instead of taking the value checkConfirm saw.
        String invite = inviteEditText.getText().toString();
        Map<String, String> map = new HashMap<>();
        map.put("invitationCode", invite);
        service.checkInvitation(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity resultobj) {
                        // On success it marks the held user as having used a code, which needs
                        // that user still held; the invitation path never clears it before this
                        // point.
                        if (resultobj.isSuccess()) {
                            ToastUtils.showShort("设置成功");
                            UserInfoContainer.getPeople().getUser().setUsedInvitationCode(1);
                            onBackPressed();
                        }
                        // Runs for both success and failure, so a failure still shows the server
                        // message.
                        ToastUtils.showShort(resultobj.getMsg());

                    }

                    @Override
                    public void onFail(Throwable e) {
                    }
                });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads both fields directly instead of using s, so one handler serves either field.
        String password = passwordEditText.getText().toString();
        String againPassword = againPasswordEditText.getText().toString();

        // Example: "a" and "" give the gray, unclickable button; "a" and "b" give the colored,
        // clickable one, leaving the match check to checkConfirm.
        if (StringUtils.isNotEmpty(password) && StringUtils.isNotEmpty(againPassword)) {
            confirmTextView.setBackgroundResource(R.drawable.public_corner30_globalcolor_yuanjiao);
            confirmTextView.setClickable(true);
        } else {
            confirmTextView.setBackgroundResource(R.drawable.public_corner30_gray_yuanjiao);
            confirmTextView.setClickable(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    protected void onDestroy() {
        // Runs on every exit, including the later button and after success. So the session id,
        // token and held user are always cleared when this screen closes, and kept when it is only
        // recreated.
        if (isFinishing()) {
            clearUserInfo();
        }
        super.onDestroy();
    }
}
