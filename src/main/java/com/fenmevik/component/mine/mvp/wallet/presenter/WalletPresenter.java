/*
 * Loads wallet data and the user's latest withdrawal application for the wallet screen, and passes
 * the results to the view. Both requests go to the model on an IO thread, are retried on failure,
 * and deliver on the main thread. Delivery stops once the view's lifecycle ends. A failed or
 * rejected wallet load shows the message and closes the view. A failed application query is
 * ignored.
 */
package com.fenmevik.component.mine.mvp.wallet.presenter;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.mine.mvp.wallet.WalletContract;
import com.fenmevik.component.mine.mvp.wallet.bean.WalletApplyList;
import com.fenmevik.component.mine.mvp.wallet.bean.WalletDataBean;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class WalletPresenter extends BasePresenter<WalletContract.Model, WalletContract.View> {

  @Inject
  public WalletPresenter(WalletContract.Model model, WalletContract.View rootView) {
    super(model, rootView);
  }

  public void getWalletData() {
    // RetryWithDelay(3, 2) resubscribes up to three times, two seconds apart, before onFail runs.
    // The lifecycle compose drops the result if the view is gone by then.
    mModel.getWalletData()
        .subscribeOn(Schedulers.io())
        .retryWhen(new RetryWithDelay(3, 2))
        .observeOn(AndroidSchedulers.mainThread())
        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        .subscribe(new BaseObserver<BaseEntity<WalletDataBean>>() {
          @Override
          public void onSuccess(BaseEntity<WalletDataBean> response) {
            if (response.isSuccess()) {
              mRootView.showWalletMoney(response.getData());
            } else {
              // A server-side rejection also closes the screen, so the view never stays open
              // without balance data.
              ToastUtils.showLong(response.getMsg());
              mRootView.killMyself();
            }
          }

          @Override
          public void onFail(Throwable e) {
            ToastUtils.showLong(e.getMessage());
            mRootView.killMyself();
          }
        });
  }


  public void queryMyApply() {
    mModel.queryMyApply()
        .subscribeOn(Schedulers.io())
        .retryWhen(new RetryWithDelay(3, 2))
        .observeOn(AndroidSchedulers.mainThread())
        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        .subscribe(new BaseObserver<BaseEntity<WalletApplyList>>() {
          @Override
          public void onSuccess(BaseEntity<WalletApplyList> response) {
            // Each null or empty step is checked in turn, so a missing list shows nothing. Only
            // the first entry of the list is inspected.
            if (response.isSuccess() && response.getData()!=null && response.getData().list!=null && !response.getData().list.isEmpty()){
              WalletApplyList.ListDTO bean = response.getData().list.get(0);
              // Only status 2, 8 or 9 passes the remark to the view. Any other status leaves the
              // view unchanged.
              if (bean.status==2 || bean.status==8 || bean.status==9){
                mRootView.showApplyFailInfo(bean.remark);
              }
            }
          }

          @Override
          public void onFail(Throwable e) {
          }
        });
  }
}
