/*
 * Drives the comment list screen: it loads comments through the model, posts new ones in two ways,
 * and reports each outcome to the view on the main thread. getComments and uploadComment send
 * errors through the injected RxErrorHandler. uploadComment2 signs its request with an MD5 digest
 * and reports failures itself. Every request is bound to the view's lifecycle. uploadComment2 does
 * no work itself: it packs its arguments into a JoinPoint and an AjcClosure3 for LoginAspect, and
 * AjcClosure3.run is the only caller of uploadComment2_aroundBody2.
 */
package com.fenmevik.component.commonpage.mvp.comment.list;

import android.text.TextUtils;

import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.annotation.LoginCheck;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.interceptor.LoginAspect;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.encrypt.MD5Util;
import com.jess.arms.di.scope.ActivityScope;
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

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * @description 评论列表
 */
@ActivityScope
public class CommentPresenter extends BasePresenter<CommentContract.Model, CommentContract.View> {

    /**
     * Built once in the static block and shared by every call; its parameter type and name lists
     * must stay in step with uploadComment2's signature.
     */
    private static final JoinPoint.StaticPart UPLOAD_COMMENT2_PART;

    /**
     * Passed to each ErrorHandleSubscriber when the request starts; onDestroy sets it to null.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    static {
        // join point describing uploadComment2 for the login aspect
        Factory factory = new Factory("CommentPresenter.java", CommentPresenter.class);
        UPLOAD_COMMENT2_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "uploadComment2",
                        "com.fenmevik.component.commonpage.mvp.comment.list.CommentPresenter",
                        "java.lang.String:java.lang.String:int:java.lang.String:java.lang.String:java.lang.String:int:int",
                        "mediaId:dataId:fatherId:dataTitle:dataType:content:function:userId", "", "void"), 105);
    }

    @Inject
    public CommentPresenter(CommentContract.Model model, CommentContract.View view) {
        super(model, view);
    }

    /**
     * A successful response hands the page data to the view and hides loading. An unsuccessful
     * response, or an error still failing after the retries, shows the error state instead. The
     * map reaches the model unchanged.
     */
    public void getComments(Map<String, Object> map) {
        mModel.getComments(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用Rxlifecycle,使Disposable和Activity一起销毁
                .subscribe(new ErrorHandleSubscriber<BaseEntity<CommentEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<CommentEntity> baseData) {
                        if (baseData.isSuccess()){
                            mRootView.loadComment(baseData.getData());
                            mRootView.hideLoading();
                        } else {
                            mRootView.hideLoading();
                            mRootView.loadErrorComment();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError lets the shared RxErrorHandler report the error before the
                        // view switches to its error state.
                        super.onError(t);
                        mRootView.loadErrorComment();

                    }
                });
    }

    /**
     * 提交评论
     *
     * @param id
     * @param content
     * @param fatherId //副评论id:0 表示不是针对副评论回复
     *                 针对概述回复的评论
     * @param location
     */
    @LoginCheck
    public void uploadComment(String id, String content, int fatherId, String location) {
        // content must not be null; trimming before the check means whitespace-only text is
        // rejected before any request.
        content = content.trim();
        if (content.isEmpty()) {
            ToastUtils.showShort("评论内容不能为空");
            return;
        }

        // Example: id "7", content " hi ", fatherId 0 and location null send only id, content "hi"
        // and client, because father_id and location are added only for a non-zero id and a
        // non-empty location.
        Map<String, String> map = new HashMap();
        map.put("id", id);
        map.put("content", content);
        map.put("client", "android");
        if (fatherId != 0) {
            map.put("father_id", "" + fatherId);
        }
        if (!TextUtils.isEmpty(location)) {
            map.put("location", location);
        }

        // RetryWithDelay(0, 0) means a failed post is not repeated, so one error goes straight to
        // onError.
        mModel.uploadComment(map).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用Rxlifecycle,使Disposable和Activity一起销毁
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity baseData) {
                        if (baseData.isSuccess()){
                            ToastUtils.showShort("评论成功");

                            mRootView.afterCommitComment(baseData);

                        }else {
                            ToastUtils.showShort(baseData.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        ToastUtils.showShort("评论失败");

                    }
                });

    }

    /**
     * Body of uploadComment2; the joinPoint argument is not read. It rejects blank content the
     * same way as uploadComment, then builds and posts the signed map.
     */
    static final void uploadComment2_aroundBody2(CommentPresenter presenter, String mediaId, String dataId,
                                                  int fatherId, String dataTitle, String dataType, String content,
                                                  int function, int socialUserId, JoinPoint joinPoint) {
        content = content.trim();
        if (content.isEmpty()) {
            ToastUtils.showShort("评论内容不能为空");
            return;
        }

        long ts = System.currentTimeMillis();
        Map<String, Object> map = new HashMap();
        map.put("mediaId", mediaId);
        map.put("dataId", dataId);
        map.put("dataTitle", dataTitle);
        map.put("dataType", dataType);
        // fatherId is always sent, zero included. function and socialUserId below are sent only
        // when positive, socialUserId as a string and function as a number.
        map.put("fatherId", fatherId);
        map.put("deviceId", 1);
        map.put("centerId", 1);
        map.put("stationId", 1);
        map.put("content", content);
        map.put("sourceId", 36);
        // ts is sent in milliseconds, but the signature below uses whole seconds: with ts 5432 the
        // map gets "5432" while the signed string contains 5.
        map.put("ts", "" + ts);
        if (function > 0) {
            map.put("function", function);
        }
        if (socialUserId > 0) {
            map.put("socialUserId", "" + socialUserId);
        }
        String pwd = "YOUR_COMMENT_SIGN_KEY";//签名密钥
        String symbol3 = "361";
        // Only pwd, the seconds, dataId, fatherId and content are signed, joined with the fixed
        // pieces "11" and symbol3. Changing any of these values or their order changes md5; the
        // other map entries are not covered.
        String str = pwd + ts / 1000 + dataId + "11" + fatherId + content + symbol3;
        String md5Sign = MD5Util.encodeByMD5(str);//加密后的sign
        map.put("md5", md5Sign);

        presenter.mModel.uploadComment2(map).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(presenter.mRootView))//使用Rxlifecycle,使Disposable和Activity一起销毁
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity entity) {
                        if (entity.isSuccess()) {
                            ToastUtils.showShort("评论成功");
                            presenter.mRootView.afterCommitComment(entity);
                        } else {
                            ToastUtils.showShort(entity.getMsg());
                        }
                    }

                    @Override
                    public void onFail(Throwable t) {
                        ToastUtils.showShort("评论失败:" + t.getMessage());
                    }
                });
    }

    /**
     * 提交评论
     *
     * @param mediaId
     * @param dataId
     * @param fatherId
     * @param dataTitle
     */
    @LoginCheck
    public void uploadComment2(String mediaId, String dataId, int fatherId, String dataTitle,
                               String dataType, String content, int function, int socialUserId) {
        // Each call builds a fresh JoinPoint with the boxed arguments. It also builds a state
        // array whose order, presenter first and joinPoint last, must match the indices that
        // AjcClosure3.run reads. Any throwable, checked ones included, leaves unwrapped through
        // rethrow.
        try {
            // the login aspect runs the body through AjcClosure3 once the check passes
            JoinPoint joinPoint = Factory.makeJP(UPLOAD_COMMENT2_PART, this, this,
                    new Object[]{mediaId, dataId, Conversions.intObject(fatherId), dataTitle, dataType, content,
                            Conversions.intObject(function), Conversions.intObject(socialUserId)});
            LoginAspect aspect = LoginAspect.aspectOf();
            Object[] state = {this, mediaId, dataId, Conversions.intObject(fatherId), dataTitle, dataType, content,
                    Conversions.intObject(function), Conversions.intObject(socialUserId), joinPoint};
            aspect.beforePlay(new AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mErrorHandler = null;
    }

    // rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static class AjcClosure3 extends AroundClosure {

        public AjcClosure3(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            // run ignores its args parameter and uses the state captured by the constructor,
            // unboxing the ints that Conversions.intObject boxed. It returns null because the body
            // is void.
            Object[] state = getState();
            {
                CommentPresenter.uploadComment2_aroundBody2((CommentPresenter) state[0], (String) state[1], (String) state[2], Conversions.intValue(state[3]), (String) state[4], (String) state[5], (String) state[6], Conversions.intValue(state[7]), Conversions.intValue(state[8]), (JoinPoint) state[9]);
            }
            return null;
        }
    }
}
