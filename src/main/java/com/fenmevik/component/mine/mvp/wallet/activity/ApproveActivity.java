/*
 * Screen, reached through the route /mine/wallet/approve, that verifies a mobile number by SMS
 * code. The user types an 11-character number and taps the verify text to request a code, which
 * starts a 60-second countdown. The user then enters the code and commits; on a successful check
 * the screen posts an EventBus event tagged wallet_verify_approve and closes. A single TextWatcher
 * on both inputs enables or disables the two buttons, and the count field links that logic to the
 * countdown. Both requests are signed with SignUtil.putWalletParams and sent through DataService
 * on an IO thread, with results handled on the main thread.
 */
package com.fenmevik.component.mine.mvp.wallet.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.Utils;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.component.mine.mvp.countrydialogfragment.CountryDialogFragment;
import com.fenmevik.component.mine.mvp.wallet.SignUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;

@Route(path = "/mine/wallet/approve")
public class ApproveActivity extends BaseActivity implements TextWatcher {
    @BindView(R2.id.public_toolbar_title)
    TextView publicToolbarTitle;
    @BindView(R2.id.approve_activity_common_edit_mobileId)
    AppCompatEditText mobileEditText;
    @BindView(R2.id.approve_activity_common_textview_verifyId)
    AppCompatTextView verifyTextView;
    @BindView(R2.id.approve_actiivty_common_edit_verifyId)
    AppCompatEditText verifyEditText;
    @BindView(R2.id.approve_actiivty_commit)
    TextView commitTextView;

    /**
     * Seconds left shown on the verify button. 60 means no countdown is running, and onTextChanged
     * enables the verify button only at that value.
     */
    private int count = 60;

    /**
     * Starts at 86 and is replaced by the country dialog's selection.
     */
    public int countryCode = 86;
    /**
     * Ticks once a second for 60 seconds. onTick lowers count, so after the first tick count is 59
     * and typing no longer re-enables the verify button. onFinish puts count back to 60 and
     * restores the label.
     */
    private CountDownTimer mTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            count--;
            // The view field may already be null once the bindings are cleared, so each callback
            // checks it.
            if (verifyTextView != null) {
                verifyTextView.setText(count + "秒后重试");
            }
        }

        @Override
        public void onFinish() {
            if (verifyTextView != null) {
                count = 60;
                verifyTextView.setText("获取验证码");
                // Re-enables the verify button only if a number is still typed in.
                if (mobileEditText.getText().toString().trim().length() > 0) {
                    verifyTextView.setSelected(true);
                    verifyTextView.setClickable(true);
                }
            }
        }
    };

    DataService service;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Looks up the app component from the base context and keeps the DataService used by both
        // requests.
        service = ArmsUtils.obtainAppComponentFromContext(getBaseContext()).repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_approve;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        publicToolbarTitle.setText("认证");
        mobileEditText.addTextChangedListener(this);
        verifyEditText.addTextChangedListener(this);
        // Both buttons start disabled until onTextChanged sees input.
        verifyTextView.setSelected(false);
        verifyTextView.setClickable(false);
        commitTextView.setClickable(false);
        commitTextView.setSelected(false);
    }

    @OnClick({R2.id.approve_actiivty_commit, R2.id.approve_activity_common_areaId, R2.id.approve_activity_common_textview_verifyId})
    public void onViewClick(View v) {
        // Compared against R ids, which the view binding also uses when it wires these clicks.
        int i = v.getId();
        if (i == R.id.approve_actiivty_commit) {
            checkCommit();

        } else if (i == R.id.approve_activity_common_areaId) {
            showCountryDialog(v);

        } else if (i == R.id.approve_activity_common_textview_verifyId) {
            checkSendVerify();

        }
    }

    private void checkCommit() {
        String mobile = mobileEditText.getText().toString().trim();
        String code = verifyEditText.getText().toString().trim();
        // Checks run in order: empty number, empty code, then a length other than 11. The first
        // check to fail shows its toast and stops.
        if (StringUtils.isEmpty(mobile)) {
            ToastUtils.showShort("手机号不能为空");
            return;
        }
        if (StringUtils.isEmpty(code)) {
            ToastUtils.showShort("验证码不能为空");
            return;
        }
        if (mobile.length() != 11) {
            ToastUtils.showShort("手机号填写不正确");
            return;
        }
        // 开始请求服务器
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("code", code);
        Map<String, String> walletParams = SignUtil.putWalletParams(params);
        // Bound to the activity lifecycle, so the subscription is disposed when the screen goes
        // away.
        service.validSmsCode(walletParams).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(this)).subscribe(new BaseObserver<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity dto) {
                if (dto.isSuccess()) {
                    ToastUtils.showShort("验证成功");
                    // Posted before finish so subscribers to the wallet_verify_approve tag learn
                    // of the verification.
                    EventBus.getDefault().post(new Object(), "wallet_verify_approve");
                    finish();
                } else {
                    ToastUtils.showShort("验证失败：" + dto.getMsg());
                }
            }

            @Override
            public void onFail(Throwable e) {
                ToastUtils.showShort("验证失败：" + e.getMessage());
            }

        });

    }

    private void checkSendVerify() {
        String mobile = mobileEditText.getText().toString().trim();
        // Only a non-empty 11-character number sends a code. The else branch is the exact opposite
        // condition, so a 10-character entry always shows the error toast.
        if (!TextUtils.isEmpty(mobile) && mobile.length() == 11) {
            // The countdown starts and the button is disabled before the request, so both stay in
            // effect even if sending fails.
            mTimer.start();
            verifyTextView.setClickable(false);
            verifyTextView.setSelected(false);
            Map<String, String> params = new HashMap<>();
            params.put("mobile", mobile);
            Map<String, String> walletParams = SignUtil.putWalletParams(params);
            service.sendSmsCode(walletParams).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            }).compose(RxLifecycleUtils.bindToLifecycle(this)).subscribe(new BaseObserver<BaseEntity>() {
                @Override
                public void onSuccess(BaseEntity dto) {
                    if (dto.isSuccess()) {
                        ToastUtils.showShort("验证码发送成功");
                    } else {
                        ToastUtils.showShort("验证码发送失败:" + dto.getMsg());
                    }
                }

                @Override
                public void onFail(Throwable e) {
                    ToastUtils.showShort("验证码发送失败：" + e.getMessage());
                }
            });

        } else if (TextUtils.isEmpty(mobile) || mobile.length() != 11) {
            ToastUtils.showShort("手机号填写不正确");
        }

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Runs for edits in either field and checks both fields each time.
        if (mobileEditText.getText().toString().trim().length() > 0 && count >= 60) {
            verifyTextView.setSelected(true);
            verifyTextView.setClickable(true);
        } else {
            verifyTextView.setSelected(false);
            verifyTextView.setClickable(false);
        }

        // Commit is enabled only when both the number and the code are non-empty after trimming.
        if (mobileEditText.getText().toString().trim().length() > 0
                && verifyEditText.getText().toString().trim().length() > 0) {
            commitTextView.setClickable(true);
            commitTextView.setSelected(true);

        } else {
            commitTextView.setClickable(false);
            commitTextView.setSelected(false);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    protected void onDestroy() {
        // Stops pending ticks before the activity is torn down.
        mTimer.cancel();
        super.onDestroy();
    }

    private void showCountryDialog(View view) {
        // The dialog fragment comes from an ARouter route and is shown on the activity that owns
        // the clicked view.
        CountryDialogFragment countryDialogFragment = (CountryDialogFragment)
                ARouter.getInstance().build("/mine/country_dialog_fragment").navigation();
        countryDialogFragment.show(Utils.getActivity(view).getSupportFragmentManager(), "COUNTRY_TAG");
        countryDialogFragment.setOnSelectlListener(new CountryDialogFragment.OnSelectlListener() {
            @Override
            public void onselected(String result) {
                try {
                    ((TextView) view).setText("+" + Integer.valueOf(result));
                    countryCode = Integer.valueOf(result);
                } catch (Exception e) {

                }
            }
        });
    }

}
