/*
 * Fetches CommunityUserData over Retrofit and hands the outcome to a FansFollowBlackCallBack. init
 * resolves CommunityService from the app component and stores it in the service field, which
 * getFansFollowBlackData reads, so init must run before any fetch. The request runs on an IO
 * thread and is retried on error. Its result is delivered on the main thread, either as data or as
 * loadFail.
 */
package com.fenmevik.component.community.mvp.posting.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonservice.fansfollowblack.CommunityUserData;
import com.fenmevik.component.commonservice.fansfollowblack.FansFollowBlackCallBack;
import com.fenmevik.component.commonservice.fansfollowblack.FansFollowBlackService;
import com.fenmevik.component.community.app.CommunityService;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Registered under this ARouter path, through which callers obtain it as a FansFollowBlackService.
 */
@Route(path = "/community/fans_follow_black_service")
public class FansFollowBlackServiceImpl implements FansFollowBlackService {

    private CommunityService service;

    @Override
    public void init(Context context) {
        service = ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(CommunityService.class);
    }


    @Override
    public void getFansFollowBlackData(FansFollowBlackCallBack callBack) {
        HashMap<String, Object> map = new HashMap<>();
        // The fixed sourceId of 36 is the only request parameter sent.
        map.put("sourceId", 36);
        // RetryWithDelay(3, 2) resubscribes up to three times, two seconds apart, before the error
        // reaches onFail. observeOn puts both callbacks on the main thread.
        service.getUserInfoData(map).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<CommunityUserData>>() {
                    @Override
                    public void onSuccess(BaseEntity<CommunityUserData> userDataBaseEntity) {
                        // A response that arrives but reports isSuccess() false goes to loadFail,
                        // the same as a transport error, so the callback cannot tell the two
                        // apart.
                        if(userDataBaseEntity.isSuccess()){
                            callBack.loadFansFollowBlackData(userDataBaseEntity.getData());
                        } else {
                            callBack.loadFail();
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        callBack.loadFail();
                    }
                });
    }
}
