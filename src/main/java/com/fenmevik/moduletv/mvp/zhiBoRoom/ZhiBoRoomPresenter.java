/*
 * Fetches a channel's program schedule for one tab and date and hands it to the view as a
 * TvProgram, enriched with the channel name, logo and play URL kept in this presenter. The view
 * sets those three values through the setters and then calls lives. The model request runs on an
 * IO thread, is retried, and reports on the main thread only while the view's lifecycle lasts. A
 * successful response with data goes to loadLiveData; a failure flag, missing data or a stream
 * error goes to loadLiveDataError.
 */
package com.fenmevik.moduletv.mvp.zhiBoRoom;

import android.text.TextUtils;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.moduletv.mvp.liveContent.FusionTvProgram;
import com.fenmevik.moduletv.mvp.liveContent.TvProgram;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class ZhiBoRoomPresenter extends BasePresenter<ZhiBoRoomContract.Model, ZhiBoRoomContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * These are read in onNext when a response arrives, not when lives is called, so they must be
     * set before the reply comes back; unset values reach toTvProgram as null.
     */
    String playUrl,channelName,channelLogo;

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelLogo() {
        return channelLogo;
    }

    public void setChannelLogo(String channelLogo) {
        this.channelLogo = channelLogo;
    }

    @Inject
    public ZhiBoRoomPresenter(ZhiBoRoomContract.Model model, ZhiBoRoomContract.View rootView) {
        super(model, rootView);
    }

    /**
     * tabId is parsed with Integer.parseInt, so a non-numeric string throws NumberFormatException
     * before any request is made; the fragment always passes an int converted to text.
     */
    public void lives(String tabId, String type, String date, int userId) {
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(type)) {
            map.put("type", type);
        }
        if (!TextUtils.isEmpty(date)) {
            map.put("date", date);
        }
        if (userId != 0) {
            map.put("user_id", "" + userId);
        }
        // RetryWithDelay(3, 2) resubscribes up to three times, two seconds apart, before onError
        // fires; the lifecycle binding stops delivery once the view is destroyed.
        mModel.getProgramsInfo(1036, Integer.parseInt(tabId), type, date)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<FusionTvProgram>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<FusionTvProgram> entity) {
                        mRootView.hideLoading();
                        // A reply that arrives but is unsuccessful or carries no data is shown
                        // exactly like a network failure.
                        if (!entity.isSuccess()||entity.getData()==null){
                            mRootView.loadLiveDataError();
                            return;
                        }
                        FusionTvProgram fusionTvProgram = entity.getData();
                        TvProgram program = fusionTvProgram.toTvProgram(channelName,channelLogo,playUrl);
                        mRootView.loadLiveData(program);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // This is overridden without calling super, so the injected RxErrorHandler
                        // never sees this error; the view only switches to its error state.
                        mRootView.loadLiveDataError();
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the handler reference when the presenter is destroyed.
        this.mErrorHandler = null;
    }
}
