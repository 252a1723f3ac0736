/*
 * Declares the view and model sides of the wallet screen. The model returns the wallet data and
 * the user's apply list as Observables, and the view receives either the wallet data or a failure
 * message to show.
 */
package com.fenmevik.component.mine.mvp.wallet;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.mine.mvp.wallet.bean.WalletApplyList;
import com.fenmevik.component.mine.mvp.wallet.bean.WalletDataBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface WalletContract {

    interface View extends IView {
        void showWalletMoney(WalletDataBean data);
        void showApplyFailInfo(String info);
    }

    interface Model extends IModel {
        Observable<BaseEntity<WalletDataBean>> getWalletData();
        Observable<BaseEntity<WalletApplyList>> queryMyApply();
    }
}
