/*
 * Fetches wallet data and the user's apply list from the DataService Retrofit interface, obtained
 * through the repository manager. Each call starts with an empty map and has
 * SignUtil.putWalletParams fill in userId, sourceId, ts and sign. It then returns the service's
 * Observable for the caller to subscribe to.
 */
package com.fenmevik.component.mine.mvp.wallet;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.component.mine.mvp.wallet.bean.WalletApplyList;
import com.fenmevik.component.mine.mvp.wallet.bean.WalletDataBean;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * ================================================
 * Model 层实现
 * ================================================
 */

public class WalletContractModel extends BaseModel implements WalletContract.Model {

    @Inject
    public WalletContractModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<WalletDataBean>> getWalletData() {
        Map<String, String> params = new HashMap<>();
        // Each call builds a new map and takes a fresh timestamp, so the sign is computed over
        // this request's own parameters.
        params = SignUtil.putWalletParams(params);
        return mRepositoryManager.obtainRetrofitService(DataService.class).getWalletData(params);
    }

    @Override
    public Observable<BaseEntity<WalletApplyList>> queryMyApply() {
        Map<String, String> params = new HashMap<>();
        params = SignUtil.putWalletParams(params);
        return mRepositoryManager.obtainRetrofitService(DataService.class).queryMyApply(params);
    }


}
