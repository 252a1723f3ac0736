/*
 * Sends a subscribe or unsubscribe request for a channel and reports the result through toasts and
 * an optional callback. init must run first, because it resolves the NewsListService that the
 * request body reads from the instance. The public matrixSubscribe does not send the request
 * itself. It packs its arguments into an AjcClosure1 and hands that closure to
 * LoginAspect.beforePlay. The request only runs when the closure's run method is invoked, which
 * calls matrixSubscribe_aroundBody0 with the unpacked values.
 */
package com.fenmevik.component.newstwo.mvp.list.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.annotation.LoginCheck;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.interceptor.LoginAspect;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.matrix.MatrixSubscribeService;
import com.fenmevik.component.commonservice.matrix.OnResponseCallBack;
import com.fenmevik.component.newstwo.mvp.list.NewsListService;
import com.google.gson.Gson;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 订阅/取消订阅栏目
 */

@Route(path = "/news_two/service/matrix_subscribe", name = "新闻服务")
public class MatrixSubscribeServiceImp implements MatrixSubscribeService {
    /**
     * Static description of matrixSubscribe's method-execution signature, built once in the static
     * initializer below. Each call to matrixSubscribe combines it with the live arguments to make
     * its join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * Held weakly and dereferenced straight away in init, so the context is non-null at the point
     * it is used there.
     */
    private WeakReference<Context> mContext;

    /**
     * Stays null until init runs. A request made before init fails on imp.service in the request
     * body.
     */
    NewsListService service;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MatrixSubscribeServiceImp.java", MatrixSubscribeServiceImp.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "matrixSubscribe",
                        "com.fenmevik.component.newstwo.mvp.list.service.MatrixSubscribeServiceImp",
                        "int:boolean:com.fenmevik.component.commonservice.matrix.OnResponseCallBack", "channelId:isSub:callBack",
                        "", "void"), 51);
    }

    @Override
    public void init(Context context) {
        this.mContext = new WeakReference<>(context);
        // Looks up the app component from the context, then asks its repository manager for a
        // Retrofit implementation of NewsListService.
        service = ArmsUtils.obtainAppComponentFromContext(mContext.get()).repositoryManager().obtainRetrofitService(NewsListService.class);
        ARouter.getInstance().inject(this);
    }

    /**
     * 订阅栏目
     */
    static final void matrixSubscribe_aroundBody0(MatrixSubscribeServiceImp imp, int channelId, boolean isSub,
            final OnResponseCallBack callBack, JoinPoint point) {
        // The body sends a fixed sourceId plus the channel. isSub true becomes 0 and false becomes
        // 1, so a call with isSub true sends 0 and later shows the unsubscribe text.
        Map<String, Object> map = new HashMap<>();
        map.put("sourceId",36);
        map.put("channelId",channelId);
        map.put("isSub",isSub ? 0 : 1);
        // The request runs on an IO thread and its result is delivered on the Android main thread,
        // where the toasts and callbacks run.
        imp.service.matrixSubscribe(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity>(){
                    @Override
                    public void onSuccess(BaseEntity entity) {
                        // callBack is told of success here. A failed result only shows the server
                        // message.
                        if(entity.isSuccess()){
                            ToastUtils.showShort(isSub?"取消订阅成功":"订阅成功");
                            if(callBack!=null){
                               callBack.success(new Gson().toJson(entity));
                            }
                        }else{
                            ToastUtils.showShort(entity.getMsg());
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // String concatenation turns a null message into the text "null", so
                        // neither the toast nor failure() ever receives null.
                        ToastUtils.showShort(""+e.getMessage());
                        if(callBack!=null){
                            callBack.failure(""+e.getMessage());
                        }
                    }
                });
    }

    // 先经 LoginAspect 检查登录，再执行订阅
    @LoginCheck
    @Override
    public void matrixSubscribe(int channelId,boolean isSub,final OnResponseCallBack callBack) {
        try {
            // The join point carries the same arguments boxed, so the aspect can inspect
            // channelId, isSub and callBack.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this,
                    new Object[]{Conversions.intObject(channelId), Conversions.booleanObject(isSub), callBack});
            LoginAspect aspect = LoginAspect.aspectOf();
            // The order must match the indices that AjcClosure1.run
            // reads: 0 this, 1 channelId, 2 isSub, 3 callBack, 4 join point.
            Object[] state = {this, Conversions.intObject(channelId), Conversions.booleanObject(isSub), callBack, point};
            aspect.beforePlay(new AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the aspect or the request setup is rethrown unchanged, checked or
            // not.
            throw sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static class AjcClosure1 extends AroundClosure {
        public AjcClosure1(Object[] args) {
            super(args);
        }

        /**
         * The args parameter is ignored, and the values come from the state array captured at
         * construction. It returns null because matrixSubscribe is void.
         */
        public Object run(Object[] args) {
            Object[] state = this.state;
            MatrixSubscribeServiceImp.matrixSubscribe_aroundBody0((MatrixSubscribeServiceImp)state[0], Conversions.intValue(state[1]), Conversions.booleanValue(state[2]), (OnResponseCallBack)state[3], (JoinPoint)state[4]);
            return null;
        }
    }
}
