/*
 * Lets the user choose a withdraw amount, either from preset tiles or as the whole balance, and
 * checks it against the daily limit, the monthly limit and the balance. It also finishes binding a
 * WeChat account. initData disables the button and asks WithDrawPresenter for wallet data, and
 * showWalletInfo stores that data in walletDataBean; until then onViewOnclick ignores every click.
 * A valid tile choice writes its amount into withdraw_size, and the button and verifyEvent later
 * parse it back from there, so that text view carries the amount between calls. Two event-bus
 * handlers resume work: one re-runs the withdraw check after SMS approval, and the other exchanges
 * a WeChat auth code for an openid and registers it with the backend.
 */
package com.fenmevik.component.mine.mvp.wallet.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.component.mine.mvp.wallet.SignUtil;
import com.fenmevik.component.mine.mvp.wallet.bean.WalletDataBean;
import com.fenmevik.component.mine.mvp.wallet.bean.WechatAccessToken;
import com.fenmevik.component.mine.mvp.wallet.dialog.ApproveDialog;
import com.fenmevik.component.mine.mvp.wallet.presenter.WithDrawPresenter;
import com.jess.arms.base.BaseActivity;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.Subscriber;

/**
 * 提现
 */
@Route(path = "/mine/wallet/withdraw")
public class WithdrawActivity extends BaseActivity{

    @BindView(R2.id.public_toolbar_title)
    TextView publicToolbarTitle;
    @BindView(R2.id.money_1_root)
    RelativeLayout money_1_root;
    @BindView(R2.id.money_2_root)
    RelativeLayout money_2_root;
    @BindView(R2.id.money_3_root)
    RelativeLayout money_3_root;
    @BindView(R2.id.money_4_root)
    RelativeLayout money_4_root;
    @BindView(R2.id.money_5_root)
    RelativeLayout money_5_root;
    @BindView(R2.id.money_6_root)
    RelativeLayout money_6_root;
    @BindView(R2.id.withdraw_total_tips)
    TextView withdraw_total_tips;
    @BindView(R2.id.withdraw_button)
    TextView withdraw_button;
    @BindView(R2.id.withdraw_size)
    TextView withdraw_size;
    @BindView(R2.id.total_cash)
    TextView total_cash;

	/**
	 * Dismissed once the backend confirms the WeChat account bind.
	 */
	public ApproveDialog approveDialog;
	/**
	 * Null until showWalletInfo runs; onViewOnclick returns at once while it is null.
	 */
	public WalletDataBean walletDataBean;
	private WithDrawPresenter withDrawPresenter;

	@Override
	public void setupActivityComponent(@NonNull AppComponent appComponent) {

		// The Retrofit DataService comes from the app component's repository manager; wexinBind
		// uses it for both of its network calls.
		service = ArmsUtils.obtainAppComponentFromContext(getBaseContext())
				.repositoryManager().obtainRetrofitService(DataService.class);
	}

	@Override
    public int initView(@Nullable Bundle savedInstanceState) {
	    return R.layout.activity_withdraw;
    }

    /**
     * Amounts for tiles one to five, in tile order; the sixth tile uses the whole balance instead.
     */
    private int[] moneyList = {1, 5, 10 , 20 ,50};
	public DataService service;

	@Override
    public void initData(@Nullable Bundle savedInstanceState) {
    	publicToolbarTitle.setText("提现");
	    // The button starts disabled, and only a valid choice in onViewOnclick turns it on.
	    withdraw_button.setSelected(false);
	    withdraw_button.setClickable(false);
			withDrawPresenter = new WithDrawPresenter(this);
			withDrawPresenter.getWalletData();

    }

    @OnClick({R2.id.money_1_root, R2.id.money_2_root, R2.id.money_3_root, R2.id.money_4_root, R2.id.money_5_root, R2.id.money_6_root , R2.id.withdraw_button})
    public void onViewOnclick(View view){
			if(walletDataBean == null) return;
	    int id = view.getId();
	    double currentSelectedValue = 0.0;
	    // Example: tapping money_3_root picks moneyList[2] = 10, which then goes through the limit
	    // checks and, if it passes, is written to withdraw_size as "10.0".
	    if(id == R.id.money_1_root) currentSelectedValue = moneyList[0];
	    else if(id == R.id.money_2_root) currentSelectedValue = moneyList[1];
	    else if(id == R.id.money_3_root) currentSelectedValue = moneyList[2];
	    else if(id == R.id.money_4_root)  currentSelectedValue = moneyList[3];
	    else if(id == R.id.money_5_root) currentSelectedValue = moneyList[4];
	    else if(id == R.id.withdraw_button) {
				// The button reads back the amount last written by checkWithdrawSizeValid;
				// Double.valueOf throws NumberFormatException if that text is not a number. The
				// value goes to the presenter here and also through the local checks below.
				currentSelectedValue = Double.valueOf(withdraw_size.getText().toString());
				withDrawPresenter.checkCanWithdraw(currentSelectedValue);
			}else if(id == R.id.money_6_root){
				// The sixth tile selects the whole current balance.
				currentSelectedValue = walletDataBean != null? walletDataBean.blanceAmount: 0.00;
			}
	    // A failed limit check has already shown a toast and leaves withdraw_size and the button
	    // state unchanged.
	    if(!checkWithdrawSizeValid(currentSelectedValue)) return;

	    // An amount above the balance shows the tips view and disables the button.
	    if(walletDataBean != null && currentSelectedValue > walletDataBean.blanceAmount){
		    withdraw_total_tips.setVisibility(View.VISIBLE);
		    withdraw_button.setSelected(false);
		    withdraw_button.setClickable(false);
	    }else if(currentSelectedValue == walletDataBean.blanceAmount && currentSelectedValue == 0.00){//如果总金额为0，并且此刻所需提现的金额也为0

		    withdraw_total_tips.setVisibility(View.INVISIBLE);
	    }else{
		    withdraw_total_tips.setVisibility(View.INVISIBLE);
		    withdraw_button.setSelected(true);
		    withdraw_button.setClickable(true);
	    }
    }

	/**
	 * Returns false with a toast when size exceeds dayMaxLimit, or when size plus this month's
	 * withdrawAmount exceeds monthMaxLimit; otherwise it writes size to withdraw_size and returns
	 * true. Both comparisons are strict, so an amount equal to a limit passes. Example: with a
	 * month limit of 500 and 480 already withdrawn, size 50 passes the day check but gives 530 >
	 * 500 and fails.
	 */
	private boolean checkWithdrawSizeValid(double size){
				if(size > walletDataBean.dayMaxLimit){
					ToastUtils.showShort("提现每日限额" + walletDataBean.dayMaxLimit + "元，您已超出本日限额");
					return false;
				}else {
					double totalTotalWithdrawyMonth = size + walletDataBean.currentMonthStatistics.withdrawAmount;
					if(totalTotalWithdrawyMonth > walletDataBean.monthMaxLimit){
						ToastUtils.showShort("提现每月限额" + walletDataBean.monthMaxLimit + "元，您已超出本月限额");
					    return false;
					}else{
						// Concatenation gives Double's text form, for example 5.0, which
						// onViewOnclick and verifyEvent parse back.
						withdraw_size.setText(size + "");
					}
				}
		    return true;
    }

	public void showWalletInfo(WalletDataBean walletDataBean){
		this.walletDataBean = walletDataBean;
		// Formats the balance to two decimals, so 12.5 shows as 12.50.
		total_cash.setText("当前金额" + String.format("%.2f",walletDataBean.blanceAmount) + "元");
	}

	/**
	 * Runs when an event tagged wallet_verify_approve is posted. It marks SMS authorization on the
	 * stored wallet data and retries the presenter check with the amount in withdraw_size.
	 */
	@Subscriber(tag = "wallet_verify_approve")
	public void verifyEvent(Object o){
		walletDataBean.appSMSAuthorized = true;
		Double size = Double.valueOf(withdraw_size.getText().toString());
		withDrawPresenter.checkCanWithdraw(size);
	}

	/**
	 * Receives the WeChat auth code; both the AppId and the AppSecret must be present in the
	 * ShareSDK config, or binding stops here with a toast.
	 */
	@Subscriber(tag = "event_wexin_auth_status")
	public void wexinBind(String code){

		if(TextUtils.isEmpty(ShareSDK.getDevinfo(Wechat.NAME, "AppId")) || TextUtils.isEmpty(ShareSDK.getDevinfo(Wechat.NAME,"AppSecret"))){
			ToastUtils.showShort("微信绑定必要参数为空，绑定失败");
			return;
		}

				// Exchanges the code for an access token using the authorization_code grant;
				// results arrive on the main thread, and the subscription is disposed when the
				// activity is destroyed.
				service.getAccesssToken("https://api.weixin.qq.com/sns/oauth2/access_token",ShareSDK.getDevinfo(Wechat.NAME, "AppId"),
						ShareSDK.getDevinfo(Wechat.NAME,"AppSecret"), code, "authorization_code")
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.compose(bindUntilEvent(ActivityEvent.DESTROY))
						.subscribe(new BaseObserver<WechatAccessToken>() {

							@Override
							public void onSuccess(WechatAccessToken model) {
								//去绑定微信
								Map<String,String> params = new HashMap<>();
								// Sends type "0" with the openid as accountId; whatever
								// SignUtil.putWalletParams returns replaces params and is what
								// bindAccount sends.
								params.put("type","0");
								params.put("accountId",model.getOpenid());
								params = SignUtil.putWalletParams(params);
								service.bindAccount(params)
										.subscribeOn(Schedulers.io())
										.observeOn(AndroidSchedulers.mainThread())
										.compose(bindUntilEvent(ActivityEvent.DESTROY))
										.subscribe(new BaseObserver<BaseEntity<Object>>() {

											@Override
											public void onSuccess(BaseEntity<Object> model) {
												// The dialog closes only when the backend reports
												// success; a response that is not a success shows
												// nothing.
												if(model.isSuccess()){
													approveDialog.dismiss();
												}
											}

											@Override
											public void onFail(Throwable t) {
												// Failure of the backend bind step; the token step
												// reports its own failure with a different toast
												// below.
												ToastUtils.showShort("微信绑定后台账户发生未知错误");
												t.printStackTrace();
											}
										});
							}

							@Override
							public void onFail(Throwable t) {
								ToastUtils.showShort("微信绑定发生未知错误");
								t.printStackTrace();
							}
						});
	}
}
