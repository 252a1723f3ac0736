/*
 * Shows the withdrawal the user picked and submits it. Route arguments are injected in initData
 * before the texts are set. The commit button builds a parameter map and passes it through
 * SignUtil. It then posts the map with the DataService obtained in setupActivityComponent, and on
 * success it moves to the result page.
 */
package com.fenmevik.component.mine.mvp.wallet.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.component.mine.mvp.wallet.SignUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 提现确认: the account ("wx" with its openid) and the amount chosen on the withdraw page; the
 * commit applies for the withdrawal and opens the result page.
 */
@Route(path = "/mine/wallet/withdraw/affirm")
public class WithDrawAffirmActivity extends BaseActivity {

    @Autowired(name = "type")
    String type;
    @Autowired(name = "id")
    String id;
    @Autowired(name = "key_str1")
    double amount;

    @BindView(R2.id.affirm_account_name)
    TextView accountName;
    @BindView(R2.id.affirm_withdraw_size)
    TextView affirmWithdrawSize;
    @BindView(R2.id.affirm_actiivty_commit)
    TextView affirmCommit;

    /**
     * The Retrofit service, used only by applyWithDraw; it is null until setupActivityComponent
     * runs.
     */
    private DataService service;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        service = ArmsUtils.obtainAppComponentFromContext(getBaseContext())
                .repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_withdraw_affirm;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must come before the setText calls, because type, id and amount hold nothing until the
        // intent extras are copied in.
        ARouter.getInstance().inject(this);
        // For example, type "wx" shows "微信账户"; any other type, or null, shows the id itself.
        accountName.setText("wx".equals(type) ? "微信账户" : id);
        // Shown with two decimals, so an amount of 12.5 reads "12.50元".
        affirmWithdrawSize.setText(String.format("%.2f", amount) + "元");
        affirmCommit.setSelected(true);
    }

    @OnClick({R2.id.affirm_actiivty_commit, R2.id.affirm_close, R2.id.affirm_change_account})
    public void onViewClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.affirm_actiivty_commit) {
            applyWithDraw();
        } else if (viewId == R.id.affirm_close) {
            finish();
        } else if (viewId == R.id.affirm_change_account) {
            // Back to the withdraw page, where the account is chosen and bound.
            ARouter.getInstance().build("/mine/wallet/withdraw").navigation();
            finish();
        }
    }

    /**
     * Account type "0" is WeChat, as in bindAccount.
     */
    private void applyWithDraw() {
        // Made unclickable so that a second tap cannot send a second application while one is
        // pending; both callbacks make it clickable again.
        affirmCommit.setClickable(false);
        Map<String, String> params = new HashMap<>();
        params.put("type", "0");
        // A null id is sent as an empty string rather than left out of the map.
        params.put("accountId", id == null ? "" : id);
        // String.valueOf gives the plain double form, e.g. 12.5 becomes "12.5", not the
        // two-decimal text shown on screen.
        params.put("amount", String.valueOf(amount));
        // The map returned by putWalletParams replaces the local one, so whatever it adds is what
        // gets sent.
        params = SignUtil.putWalletParams(params);
        // The request runs on an io thread and its callbacks run on the main thread. It is
        // disposed with the activity's lifecycle, so no callback reaches destroyed views.
        service.applyWithDraw(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity entity) {
                        affirmCommit.setClickable(true);
                        // Only a successful reply leaves the page; otherwise the server's message
                        // is shown and the user can tap commit again.
                        if (entity.isSuccess()) {
                            ARouter.getInstance().build("/mine/wallet/withdraw/result").navigation();
                            finish();
                        } else {
                            ToastUtils.showShort(entity.getMsg());
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        affirmCommit.setClickable(true);
                        ToastUtils.showShort("提现申请失败");
                    }
                });
    }
}
