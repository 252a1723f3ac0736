/*
 * Exposes news like, like-state, share and comment operations to other modules over an ARouter
 * path, turning each call into a signed or plain parameter map sent through two Retrofit services.
 * init must run first: it stores the Context weakly and fetches both services, which every other
 * method uses. Each request runs on the IO scheduler and delivers its result on the Android main
 * thread, where results become toasts and callbacks to the caller. The like overload that also
 * takes a favorites flag additionally broadcasts the new like state on the EventBus tag
 * "event_sync_like_status".
 */
package com.fenmevik.component.commonpage.mvp.collection;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.collection.entity.MediaAssetsLikeBean;
import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonpage.mvp.comment.list.entity.LikeAndFavEntity;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.encrypt.MD5Util;
import com.fenmevik.component.commonservice.commonpage.CallBack;
import com.fenmevik.component.commonservice.commonpage.LikeDataCallBack;
import com.fenmevik.component.commonservice.commonpage.NewsMediaService;
import com.fenmevik.component.commonservice.commonpage.OnNewsServiceCallBack;
import com.fenmevik.component.commonservice.commonpage.ServiceCallBack;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

/**
 * ARouter registers this implementation under this path, so callers look it up by path instead of
 * referencing the class.
 */
@Route(name = "自动服务", path = "/common_page/service/media_assets_like")
public class NewsMediaServiceImpl implements NewsMediaService {
    /**
     * Held weakly so the service does not keep an Activity alive; get() can therefore return null
     * once the Context is collected.
     */
    private WeakReference<Context> mContext;
    CollectDataService service;
    CommonPageService commonPageService;
    /**
     * Must be called before any other method, since both Retrofit services stay null until it
     * runs.
     */
    @Override
    public void init(Context context) {
        this.mContext = new WeakReference<>(context);
        // Safe to dereference here because the strong reference passed in is still on the stack.
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(mContext.get());
        service = appComponent.repositoryManager().obtainRetrofitService(CollectDataService.class);
        commonPageService = appComponent.repositoryManager().obtainRetrofitService(CommonPageService.class);
    }

    /**
     * Sends only the like flag (1 means like, any other value is treated as unlike in the result
     * handling).
     */
    @Override
    public void likeMediaAssets(String id, int like, OnNewsServiceCallBack callBack) {
        Map<String, Object> param = new HashMap<>();
        // A non-numeric id throws NumberFormatException before any request is made.
        param.put("newsId", Integer.parseInt(id));
        param.put("likes", like);
        param.put("sourceId", 36);
        // Unlike the read requests, no retry is attached, so a single failure ends the call.
        service.updateNewsBottomStatus(param).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity entity) {
                // When the server reports failure nothing happens: no toast and no callback.
                if (entity.isSuccess()){
                    if (like == 1){
                        ToastUtils.showShort("点赞成功");
                        if (callBack != null){
                            callBack.likeMediaAssets(true);
                        }
                    }else{
                        ToastUtils.showShort("取消点赞");
                        if (callBack != null){
                            callBack.likeMediaAssets(false);
                        }
                    }
                }
            }

            // The callback is not invoked on network or parse errors; the user only sees a failure
            // toast.
            @Override
            public void onFail(Throwable throwable) {
                ToastUtils.showShort("点赞失败");
            }
        });

    }

    /**
     * Fetches whether the news item is liked or favorited and its like count, then reports all
     * three through one callback call.
     */
    @Override
    public void requestLikeData(String id, LikeDataCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("sourceId", 36);
        params.put("newsId", Integer.parseInt(id));
        // RetryWithDelay(3, 2) resubscribes up to 3 times with a 2-second wait, so a failing
        // request can take several seconds before onFail.
        commonPageService.getLikeAndFavorites(params).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<LikeAndFavEntity>>() {
                    @Override
                    public void onSuccess(BaseEntity<LikeAndFavEntity> entity) {
                        // The callback fires only for a successful response with data; callBack is
                        // dereferenced without a null check.
                        if (entity.isSuccess() && entity.getData() != null){
                            callBack.likeData(entity.getData().isLikes(), entity.getData().isFavorites(), entity.getData().getLikesCount());
                        }
                    }

                    // After retries are exhausted the failure is swallowed, so the caller receives
                    // no callback at all.
                    @Override
                    public void onFail(Throwable throwable) {

                    }
                });
    }

    /**
     * Builds a fresh ShareUtils per call with the app logo as the share icon; needs the weakly
     * held Context to still exist.
     */
    @Override
    public void share(FragmentManager fragmentManager, String title, String desc, String image, String url, String dataId, String liveFlag) {
        ShareUtils shareUtils = new ShareUtils(mContext.get(), fragmentManager, R.mipmap.ic_app_logo);
        shareUtils.doShare(PointBehavior.Share, title, desc, image, url, dataId, liveFlag, "", "");
    }

    /**
     * Loads one page of comments (fixed page size 20) and signs the request with an MD5 over a
     * key, the time in seconds, the url and a fixed suffix.
     */
    @Override
    public void getComment(int newsId,String url, int currentPage, ServiceCallBack callBack) {
        // The same timestamp feeds both the ts parameter (milliseconds) and the signature
        // (seconds), so they must come from one reading.
        long ts = System.currentTimeMillis();
        String tsText = ts + "";
        Map params = new HashMap();
        params.put("mediaId", newsId);
        params.put("dataId", url);
        params.put("stationId", 1);
        params.put("centerId", 1);
        params.put("sourceId", 36);
        params.put("pageNo", currentPage);
        params.put("pageSize", 20);
        params.put("ts", ts);
        // For a 13-digit millisecond string the first 10 digits are the whole seconds, e.g.
        // "1234567890123" gives "1234567890".
        params.put("md5", MD5Util.encodeByMD5("COMMENT_SIGN_KEY_PLACEHOLDER" + tsText.substring(0, 10) + url + "1136"));
        commonPageService.getCommentList(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
                })
                .subscribe(new BaseObserver<BaseEntity<CommentEntity>>() {
                    @Override
                    public void onSuccess(BaseEntity<CommentEntity> data) {
                        // The payload is forwarded without checking isSuccess.
                        callBack.onSuccess(data.getData());
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        ToastUtils.showShort("获取评论失败");
                    }
                });
    }

    /**
     * Polls comments keyed by lastCommentId, with the caller choosing sourceId and pageSize;
     * unlike getComment it sends no timestamp or signature.
     */
    @Override
    public void getCommentLoop(int newsId, String url, int lastCommentId, int sourceId, int pageSize, ServiceCallBack callBack) {
        Map params = new HashMap();
        params.put("mediaId", newsId);
        params.put("dataId", url);
        params.put("lastCommentId", lastCommentId);
        params.put("sourceId", sourceId);
        params.put("pageSize", pageSize);
        commonPageService.getLastComments(params).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {})
                .subscribe(new BaseObserver<BaseEntity<List<CommentEntity.ListDTO>>>() {
                    @Override
                    public void onSuccess(BaseEntity<List<CommentEntity.ListDTO>> entity) {
                        callBack.onSuccess(entity.getData());
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        ToastUtils.showShort("获取评论失败");
                    }
                });
    }

    @Override
    public void uploadComment(String mediaId, String dataId, String dataTitle, String dataType, String content, CallBack callBack) {
        // Whitespace-only content is rejected locally: a toast is shown, no request is sent and
        // the callback is never called.
        String trimContent = content.trim();
        if (trimContent.isEmpty()){
            ToastUtils.showShort("评论内容不能为空");
            return;
        }
        // The signature below uses ts / 1000 (seconds) while the ts parameter carries the
        // millisecond string.
        long ts = System.currentTimeMillis();
        String tsText = ts + "";
        Map params = new HashMap();
        params.put("mediaId", mediaId);
        params.put("dataId", dataId);
        params.put("dataTitle", dataTitle);
        params.put("dataType", dataType);
        params.put("fatherId", 0);
        params.put("deviceId", 1);
        params.put("centerId", 1);
        params.put("stationId", 1);
        params.put("content", trimContent);
        params.put("sourceId", 36);
        params.put("ts", tsText);
        // The signed string covers dataId and the trimmed content, so the content sent must be
        // exactly trimContent or the signature will not match.
        params.put("md5", MD5Util.encodeByMD5("COMMENT_SIGN_KEY_PLACEHOLDER" + (ts / 1000) + dataId + "110" + trimContent + "361"));

        // RetryWithDelay(0, 0) performs no retries, so a failed post is not resent automatically.
        commonPageService.uploadComment2(params).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity data) {
                // On a server refusal the server's own message is toasted and the callback is not
                // invoked.
                if (data.isSuccess()){
                    ToastUtils.showShort("评论成功");
                    callBack.onSuccess(true);
                }else{
                    ToastUtils.showShort(data.getMsg());
                }

            }

            @Override
            public void onFail(Throwable throwable) {

                ToastUtils.showShort("评论失败:" + throwable.getMessage());

            }
        });
    }

    /**
     * Same like request as the String-id overload, but with a favorites flag and, on success, a
     * broadcast of the new like state.
     */
    @Override
    public void likeMediaAssets(int newsId, int like, int favorites, OnNewsServiceCallBack callBack) {
        Map<String, Object> param = new HashMap<>();
        param.put("newsId", newsId);
        param.put("likes", like);
        param.put("favorites", favorites);
        param.put("sourceId", 36);
        service.updateNewsBottomStatus(param).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity entity) {
                if (entity.isSuccess()){
                    if (like == 1){
                        ToastUtils.showShort("点赞成功");
                        if (callBack != null){
                            callBack.likeMediaAssets(true);
                        }
                    }else{
                        ToastUtils.showShort("取消点赞");
                        if (callBack != null){
                            callBack.likeMediaAssets(false);
                        }
                    }
                    // Tells other subscribers of this tag to refresh their like state (type 1 =
                    // liked, 2 = cancelled).
                    MediaAssetsLikeBean bean = new MediaAssetsLikeBean();
                    // The raw like value is passed through as the event type.
                    bean.setType(like);
                    EventBus.getDefault().post(bean, "event_sync_like_status");
                }else{
                    // Unlike the other overload, server refusals here surface the server message.
                    ToastUtils.showShort(entity.getMsg());
                }

            }

            @Override
            public void onFail(Throwable throwable) {
                ToastUtils.showShort(throwable.getMessage());
            }
        });
    }
}
