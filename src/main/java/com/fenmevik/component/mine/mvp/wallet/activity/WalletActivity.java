/*
 * Shows the wallet page: the title, the balance with two decimals, and a withdrawal failure note
 * when the presenter reports one. setupActivityComponent builds the Dagger component with this
 * activity as the view and injects the presenter. initData fills the routed title. Each resume
 * asks the presenter for the wallet data and the withdrawal applications again, and the withdraw
 * button opens the withdraw route.
 */
package com.fenmevik.component.mine.mvp.wallet.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.mvp.wallet.WalletContract;
import com.fenmevik.component.mine.mvp.wallet.bean.WalletDataBean;
import com.fenmevik.component.mine.mvp.wallet.di.DaggerWalletActivityComponent;
import com.fenmevik.component.mine.mvp.wallet.presenter.WalletPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 钱包: the balance, the reason of a failed withdrawal, and the way to withdraw.
 */
@Route(path = "/mine/wallet")
public class WalletActivity extends BaseActivity<WalletPresenter> implements WalletContract.View {

    /**
     * Filled only when ARouter.inject runs in initData; before that it is null.
     */
    @Autowired(name = "title")
    String title;
    @BindView(R2.id.public_toolbar_title)
    TextView publicToolbarTitle;
    @BindView(R2.id.wallet_balance)
    TextView walletBalance;
    @BindView(R2.id.wallet_apply_fail)
    TextView walletApplyFail;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The activity is bound as the view and then injected, which sets mPresenter for use in
        // onResume.
        DaggerWalletActivityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_wallet;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before the title is read on the next line, or the routed title would still be
        // null.
        ARouter.getInstance().inject(this);
        // A null or empty title falls back to "钱包".
        publicToolbarTitle.setText(TextUtils.isEmpty(title) ? "钱包" : title);
    }

    /**
     * The balance is read again each time the page shows, e.g. after a withdrawal.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getWalletData();
        mPresenter.queryMyApply();
    }

    @Override
    public void showWalletMoney(WalletDataBean data) {
        // A null amount shows as 0.00; e.g. 12.5 is formatted as 12.50.
        walletBalance.setText(String.format("%.2f", data.blanceAmount == null ? 0.0 : data.blanceAmount));
    }

    @Override
    public void showApplyFailInfo(String info) {
        walletApplyFail.setVisibility(View.VISIBLE);
        // A null reason shows the prefix alone instead of the text "null".
        walletApplyFail.setText("提现失败：" + (info == null ? "" : info));
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick(R2.id.wallet_withdraw)
    public void onViewClick(View view) {
        // When the withdraw screen closes, onResume runs again and reloads the balance.
        ARouter.getInstance().build("/mine/wallet/withdraw").navigation();
    }
}
