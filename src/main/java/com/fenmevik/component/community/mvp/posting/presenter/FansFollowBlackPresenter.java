/*
 * Fetches the current user's community data for an activity and hands it to the activity's view
 * model, closing the activity when the data cannot be loaded. getData sends one request with
 * sourceId 36 through the activity's communityService, on the io scheduler with RetryWithDelay(3,
 * 2). The reply is delivered on the main thread and bound to the activity's lifecycle.
 */
package com.fenmevik.component.community.mvp.posting.presenter;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.fansfollowblack.CommunityUserData;
import com.fenmevik.component.community.mvp.posting.activity.FansFollowBlackActivity;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class FansFollowBlackPresenter {
    private FansFollowBlackActivity fansFollowBlackActivity;

    public FansFollowBlackPresenter(FansFollowBlackActivity fansFollowBlackActivity) {
        this.fansFollowBlackActivity = fansFollowBlackActivity;
    }

    //============================拉取用户相关数据 关注粉丝等==============start
    public void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("sourceId", 36);
        fansFollowBlackActivity.communityService.getUserInfoData(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(fansFollowBlackActivity))
                .subscribe(new BaseObserver<BaseEntity<CommunityUserData>>() {
                    @Override
                    public void onSuccess(BaseEntity<CommunityUserData> entity) {
                        // Only a successful reply reaches the view model; the activity fills its
                        // screen from that LiveData, not from this callback.
                        if (entity.isSuccess()) {
                            //处理数据
                            fansFollowBlackActivity.followBlackViewModel.getUserDataMutableLiveData().postValue(entity.getData());
                        } else {
                            ToastUtils.showShort(entity.getMsg());
                            // A rejected reply shows its message and then closes the activity
                            // instead of leaving the screen without data.
                            fansFollowBlackActivity.finish();
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        ToastUtils.showShort(e.getMessage());
                        // A transport failure closes the activity too, but only once the retries
                        // have run out.
                        fansFollowBlackActivity.finish();
                    }
                });
    }
    //============================拉取用户相关数据 关注粉丝等==============end
}
