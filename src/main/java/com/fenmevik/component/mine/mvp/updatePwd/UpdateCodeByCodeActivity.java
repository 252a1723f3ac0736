/*
 * Lets a logged-in user change the password by entering the old password and the new one twice.
 * Edits in any of the three fields recompute the submit button's look and clickable state. A tap
 * rechecks the trimmed values, requires both new entries to match, and posts mobile, old and new
 * password through the DataService obtained in setupActivityComponent. The request runs on an io
 * thread and its result comes back on the main thread, where success wipes the stored session and
 * user, opens login and closes this screen. setupActivityComponent has to run before a tap, since
 * the click handler uses service without a null check.
 */
package com.fenmevik.component.mine.mvp.updatePwd;

import android.os.Bundle;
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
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
 * 通过原密码修改密码
 */
@Route(path = "/mine/update_code_by_code_activity")
public class UpdateCodeByCodeActivity extends BaseActivity implements TextWatcher {

    /**
     * These view fields are filled by UpdateCodeByCodeActivity_ViewBinding and set back to null by
     * its unbind, so they are usable only between bind and unbind.
     */
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_account)
    AppCompatTextView tvAccount;
    @BindView(R.id.et_old_pwd)
    AppCompatEditText etOldPwd;//原密码
    @BindView(R.id.et_new_pwd)
    AppCompatEditText etNewPwd;//新密码
    @BindView(R.id.et_new_pwd_twice)
    AppCompatEditText etNewPwdTwice;//确认新密码
    @BindView(R.id.tv_change_pwd)
    AppCompatTextView tvChangePwd;
    /**
     * Retrofit API set in setupActivityComponent and cleared in onDestroy; the click handler calls
     * it without checking for null.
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
        // Layout for this screen; every id the binding class requires has to exist in it.
        return R.layout.mine_activity_update_code_by_code;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbar.setTitle("");
        tvTitle.setText("修改密码");
        // The toolbar title is blanked so only tvTitle shows the heading; the toolbar then becomes
        // the action bar, whose home item onOptionsItemSelected handles.
        setSupportActionBar(toolbar);
        // The same listener is attached to all three fields, so an edit in any of them re-runs
        // onTextChanged over all three values.
        etOldPwd.addTextChangedListener(this);
        etNewPwd.addTextChangedListener(this);
        etNewPwdTwice.addTextChangedListener(this);
        String mobile = UserInfoContainer.getPeople().getUser().getMobile();
        // An account with no mobile shows its nickname instead: an empty mobile and nickname "abc"
        // give "当前账号：abc".
        if (TextUtils.isEmpty(mobile)) {
            mobile = UserInfoContainer.getPeople().getUser().getNickname();
        }
        tvAccount.setText("当前账号：" + mobile);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts as back; super still runs for every item, including home.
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
        // Values are trimmed, so a field holding only "  " has length 0 and keeps the button gray
        // and unclickable.
        String oldPwd = etOldPwd.getText().toString().trim();
        String newPwd = etNewPwd.getText().toString().trim();
        String twicePwd = etNewPwdTwice.getText().toString().trim();
        if (oldPwd.length() > 0 && newPwd.length() > 0 && twicePwd.length() > 0) {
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

    @OnClick({R.id.tv_change_pwd})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_change_pwd) {
            String oldPwd = etOldPwd.getText().toString().trim();
            String newPwd = etNewPwd.getText().toString().trim();
            String twicePwd = etNewPwdTwice.getText().toString().trim();
            // Rechecked here independently of the clickable state; empty input returns with no
            // message, unlike a mismatch.
            if (TextUtils.isEmpty(oldPwd) || TextUtils.isEmpty(newPwd) || TextUtils.isEmpty(twicePwd)) {
                return;
            }
            // Compared after trimming, so "abc " and "abc" count as equal, while "abc" and "abd"
            // show the mismatch toast and send nothing.
            if (!TextUtils.equals(newPwd, twicePwd)) {
                ToastUtils.showShort("两次输入的密码不一致");
                return;
            }
            // Body keys are mobile, oldPasswd and passwd; the mobile comes from the stored user,
            // not from the nickname fallback shown in tvAccount.
            Map<String, String> mm = new HashMap<>();
            mm.put("mobile", UserInfoContainer.getPeople().getUser().getMobile());
            mm.put("oldPasswd", oldPwd);
            mm.put("passwd", newPwd);
            // The call runs on an io thread, and its result is delivered on the main thread so the
            // callbacks can show toasts and navigate.
            service.resetPwdPoLogin(mm).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseEntity>() {
                        @Override
                        public void onSuccess(BaseEntity baseResponse) {
                            if (baseResponse.isSuccess()) {
                                // Session id, token and cached user are all cleared before login
                                // opens, so the login flow starts with no stored session.
                                UserConfigUtil.setSessionId("");
                                UserConfigUtil.setToken("");
                                UserInfoContainer.setPeople(null);
                                LoginUtil.login();
                                ToastUtils.showShort("修改成功，请重新登录");
                                onBackPressed();
                            } else {
                                // A rejected response shows the server's message; a transport
                                // failure in onFail shows the exception text.
                                ToastUtils.showShort(baseResponse.getMsg());
                            }
                        }

                        @Override
                        public void onFail(Throwable e) {
                            ToastUtils.showShort(e.getMessage());
                        }
                    });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the service reference once the screen is destroyed.
        if (service != null) {
            service = null;
        }
    }

}
