/*
 * Drives the withdraw screen. It loads the wallet, checks an entered amount against it, and then
 * sends the user to SMS approval, to a WeChat binding dialog, or to the withdraw confirmation
 * page. getWalletData must succeed first, because checkCanWithdraw reads the stored wallet and
 * does nothing while it is null. The network service, the dialog field and the lifecycle are all
 * reached through the held activity. That activity is finished when the load fails or when the
 * user leaves for confirmation.
 */
package com.fenmevik.component.mine.mvp.wallet.presenter;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.mine.mvp.login.utils.OauthUtil;
import com.fenmevik.component.mine.mvp.wallet.SignUtil;
import com.fenmevik.component.mine.mvp.wallet.activity.WithdrawActivity;
import com.fenmevik.component.mine.mvp.wallet.bean.WalletDataBean;
import com.fenmevik.component.mine.mvp.wallet.dialog.ApproveDialog;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class WithDrawPresenter {

  private WithdrawActivity withdrawActivity;
  /**
   * Set only by a successful getWalletData, and null until then.
   */
  private WalletDataBean walletDataBean;

  public WithDrawPresenter(WithdrawActivity withdrawActivity) {
    this.withdrawActivity = withdrawActivity;
  }


  public void getWalletData(){
    Map<String,String> map = new HashMap<>();
    // SignUtil adds the wallet request parameters, and the map it returns replaces the empty one.
    map = SignUtil.putWalletParams(map);
    withdrawActivity.service.getWalletData(map)
        .subscribeOn(Schedulers.io())
        .retryWhen(new RetryWithDelay(3, 2))
        .observeOn(AndroidSchedulers.mainThread())
        .compose(RxLifecycleUtils.bindToLifecycle(withdrawActivity))
        .subscribe(new BaseObserver<BaseEntity<WalletDataBean>>() {
          @Override
          public void onSuccess(BaseEntity<WalletDataBean> response) {
            if (response.isSuccess()) {
              // The data is cached before the view shows it, so later amount checks use the same
              // values that are on screen.
              walletDataBean = response.getData();
              withdrawActivity.showWalletInfo(response.getData());
            } else {
              ToastUtils.showLong(response.getMsg());
              withdrawActivity.finish();
            }
          }

          @Override
          public void onFail(Throwable e) {
            ToastUtils.showLong(e.getMessage());
            withdrawActivity.finish();
          }
        });
  }

  /**
   * 判断是否能提现，不能提现给出相应提示
   */
  public void checkCanWithdraw(double amount) {
    // Before the wallet loads, a withdraw attempt does nothing and shows no message.
    if (walletDataBean==null){
      return;
    }
    // This check runs before the minimum check. With a balance of 0.50, an amount of 0.80 gets the
    // over-balance message, not the minimum one. An amount equal to the balance passes.
    if (amount > walletDataBean.blanceAmount) {
      ToastUtils.showLong("提现金额超出余额范围");
      return;
    }

    // An amount of 0.99 stops here, while 1.00 passes.
    if (amount < 1) {
      ToastUtils.showLong("提现金额不得小于1.00元");
      return;
    }

    // Without SMS authorization the user goes to the approve page, and no binding or withdrawal is
    // attempted.
    if (!walletDataBean.appSMSAuthorized) {
       ARouter.getInstance().build("/mine/wallet/approve").navigation();
      return;
    }
    //微信没绑定的话就弹框
    if (!walletDataBean.bindWx) {
      // bindWx only opens a dialog and leaves walletDataBean.bindWx unchanged, so the block below
      // does not also run in this call.
      bindWx(amount);
    }
    //微信绑定了就去提现确认页面
    if (walletDataBean.bindWx) {
       // The stored openid and the amount are passed on, with the amount under the key key_str1.
       ARouter.getInstance().build("/mine/wallet/withdraw/affirm")
              .withString("type","wx")
              .withString("id", walletDataBean.weixin.openid)
              .withDouble("key_str1",amount)
              .navigation();
      withdrawActivity.finish();
    }
  }

  private void bindWx(double amount) {
    // A fresh dialog is created on each call and stored on the activity, so the callbacks below
    // can dismiss it.
    withdrawActivity.approveDialog = new ApproveDialog(withdrawActivity);
    withdrawActivity.approveDialog.setText("您还未绑定微信账户", "去绑定");
    withdrawActivity.approveDialog.setApproveItemClickListener(new ApproveDialog.ApproveItemClickListener() {
      @Override
      public void goApproveClick(View view) {
        ToastUtils.showShort("正在绑定微信");
        // The bind request is sent only after the OAuth login returns an openid.
        OauthUtil.oauthLogin(0, withdrawActivity, new OauthUtil.LoginCallback() {
          @Override
          public void success(String openId, String api, long token, int i) {
            Map<String,String> map = new HashMap<>();
            // The new openid goes in as accountId, and the signed wallet parameters are added
            // afterwards.
            map.put("type", "0");
            map.put("accountId", openId);
            map = SignUtil.putWalletParams(map);
            withdrawActivity.service.bindAccount(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(withdrawActivity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseEntity<Object>>() {
                  @Override
                  public void onSuccess(BaseEntity<Object> response) {
                    if (response.isSuccess()) {
                      // On success the confirmation page gets the newly returned openid, not the
                      // one in the stored wallet.
                      withdrawActivity.approveDialog.dismiss();
                      //再去提现页面
                       ARouter.getInstance().build("/mine/wallet/withdraw/affirm")
                              .withString("type","wx")
                              .withString("id", openId)
                              .withDouble("key_str1",amount)
                              .navigation();
                      withdrawActivity.finish();
                    }else {
                      // A rejected bind leaves the dialog open, so the user can tap it again.
                      ToastUtils.showShort("微信绑定后台账户发生错误:"+response.getMsg());
                    }
                  }
                  @Override
                  public void onFail(Throwable throwable) {
                    ToastUtils.showShort("微信绑定后台账户发生未知错误");
                    throwable.printStackTrace();
                  }
                });
          }

          @Override
          public void error(String s) {
            ToastUtils.showShort("错误信息:"+s);
            // A login error closes the dialog, unlike a failed bind request, which leaves it open.
            withdrawActivity.approveDialog.dismiss();
          }
        });
      }
    });
    withdrawActivity.approveDialog.show();
  }

}
