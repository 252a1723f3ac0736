/*
 * Carries out community user actions (support, follow update, add-number and adding a user to the
 * blacklist) by calling the matching CommunityService endpoint with the caller's map and reporting
 * the outcome to an OnResponseCallBack. init must run first, since it sets service, which every
 * request reads. support, updateFollow and addUserBlack do not send their request directly: each
 * packs itself, its arguments and a join point into a closure and hands it to
 * LoginAspect.beforePlay, and the request runs only if that closure is run, through a static
 * *_aroundBody method into a private *Body method. addNumber has no such step. All requests
 * subscribe on the io scheduler and report on the Android main thread.
 */
package com.fenmevik.component.community.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.annotation.LoginCheck;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.interceptor.LoginAspect;
import com.fenmevik.component.commonservice.community.CommunityUserService;
import com.fenmevik.component.commonservice.community.OnResponseCallBack;
import com.fenmevik.component.community.app.CommunityService;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

@Route(path = "/community/service/community_user_behavior", name = "自动服务")
public class CommunityUserServiceImpl implements CommunityUserService {

    /**
     * Null until init sets it, so any request made before init throws a NullPointerException.
     */
    CommunityService service;

    /**
     * Must be declared before the static parts below: static fields initialize in textual order,
     * and loginCheckPart reads this factory.
     */
    private static final Factory ajc$factory = new Factory("CommunityUserServiceImpl.java", CommunityUserServiceImpl.class);
    /**
     * One static part per login-checked method, named after it; each call combines its part with
     * the live receiver and arguments in Factory.makeJP.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0 = loginCheckPart("support");
    private static final JoinPoint.StaticPart ajc$tjp_1 = loginCheckPart("updateFollow");
    private static final JoinPoint.StaticPart ajc$tjp_2 = loginCheckPart("addUserBlack");

    /** The join point of a LoginCheck method of this class: (Map map, OnResponseCallBack callBack). */
    private static JoinPoint.StaticPart loginCheckPart(String name) {
        // Only the method name differs between the three callers; the declaring type, parameter
        // types and names, and void return are fixed because all three methods share that shape.
        return ajc$factory.makeSJP("method-execution", ajc$factory.makeMethodSig("1", name,
                "com.fenmevik.component.community.service.CommunityUserServiceImpl",
                "java.util.Map:com.fenmevik.component.commonservice.community.OnResponseCallBack", "map:callBack",
                "", "void"), 0);
    }

    /**
     * Rethrows any Throwable, checked ones included, without wrapping: T is inferred as
     * RuntimeException at the call site and the cast is erased, so the original exception leaves
     * the method unchanged. The return type lets callers write throw sneakyThrow(...) so Java sees
     * that path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public void init(Context context) {
        // Gets the Retrofit-created CommunityService from the app component's repository manager.
        service = ArmsUtils.obtainAppComponentFromContext(context).repositoryManager()
                .obtainRetrofitService(CommunityService.class);
    }

    // 先经 LoginAspect 检查登录，再执行
    @LoginCheck
    @Override
    public void support(Map<String, Object> map, OnResponseCallBack callBack) {
        // The state array order must match the casts in AjcClosure1.run; reordering it causes a
        // ClassCastException when the closure runs.
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, map, callBack);
            Object[] state = {this, map, callBack, point};
            LoginAspect.aspectOf().beforePlay(new AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Static entry point that AjcClosure1.run calls with the unpacked state; it forwards map and
     * callBack to supportBody on the given instance.
     */
    static final void support_aroundBody0(CommunityUserServiceImpl impl, Map<String, Object> map, OnResponseCallBack callBack, JoinPoint point) {
        impl.supportBody(map, callBack);
    }

    private void supportBody(Map<String, Object> map, OnResponseCallBack callBack) {
        // subscribeOn moves the request to the io scheduler, and observeOn makes both callbacks
        // below run on the Android main thread, so callBack implementations may touch views.
        service.support(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity t) {
                        // A delivered response still counts as a failure when isSuccess is false,
                        // and the server's getMsg text goes to failure. A null callBack drops the
                        // outcome silently.
                        if (t.isSuccess()) {
                            if (callBack != null) {
                                callBack.success();
                            }
                        } else {
                            if (callBack != null) {
                                callBack.failure(t.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFail(Throwable t) {
                        if (callBack != null) {
                            // Prefixing "" turns a null exception message into the string "null"
                            // rather than passing null to failure.
                            callBack.failure("" + t.getMessage());
                        }
                    }
                });
    }

    // 先经 LoginAspect 检查登录，再执行
    @LoginCheck
    @Override
    public void updateFollow(Map<String, Object> map, OnResponseCallBack callBack) {
        try {
            // Same sequence as support, with ajc$tjp_1 and AjcClosure3, ending in
            // updateFollowBody.
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, map, callBack);
            Object[] state = {this, map, callBack, point};
            LoginAspect.aspectOf().beforePlay(new AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Called by AjcClosure3.run; forwards to updateFollowBody on the given instance.
     */
    static final void updateFollow_aroundBody2(CommunityUserServiceImpl impl, Map<String, Object> map, OnResponseCallBack callBack, JoinPoint point) {
        impl.updateFollowBody(map, callBack);
    }

    private void updateFollowBody(Map<String, Object> map, OnResponseCallBack callBack) {
        // Same threading and callback rules as supportBody, against the updateFollow endpoint.
        service.updateFollow(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity t) {
                        if (t.isSuccess()) {
                            if (callBack != null) {
                                callBack.success();
                            }
                        } else {
                            if (callBack != null) {
                                callBack.failure(t.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFail(Throwable t) {
                        if (callBack != null) {
                            callBack.failure("" + t.getMessage());
                        }
                    }
                });
    }

    /**
     * Carries no LoginCheck, so it calls the addNumber endpoint at once without passing through
     * LoginAspect; results are reported exactly as in supportBody.
     */
    @Override
    public void addNumber(Map<String, Object> map, OnResponseCallBack callBack) {
        service.addNumber(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity t) {
                        if (t.isSuccess()) {
                            if (callBack != null) {
                                callBack.success();
                            }
                        } else {
                            if (callBack != null) {
                                callBack.failure(t.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFail(Throwable t) {
                        if (callBack != null) {
                            callBack.failure("" + t.getMessage());
                        }
                    }
                });
    }

    // 先经 LoginAspect 检查登录，再执行
    @LoginCheck
    @Override
    public void addUserBlack(Map<String, Object> map, OnResponseCallBack callBack) {
        try {
            // Same sequence as support, with ajc$tjp_2 and AjcClosure5, ending in
            // addUserBlackBody.
            JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, map, callBack);
            Object[] state = {this, map, callBack, point};
            LoginAspect.aspectOf().beforePlay(new AjcClosure5(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void addUserBlack_aroundBody4(CommunityUserServiceImpl impl, Map<String, Object> map, OnResponseCallBack callBack, JoinPoint point) {
        // Called by AjcClosure5.run; forwards to addUserBlackBody on the given instance.
        impl.addUserBlackBody(map, callBack);
    }

    private void addUserBlackBody(Map<String, Object> map, OnResponseCallBack callBack) {
        // Same threading and callback rules as supportBody, against the addUserBlack endpoint.
        service.addUserBlack(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity t) {
                        if (t.isSuccess()) {
                            if (callBack != null) {
                                callBack.success();
                            }
                        } else {
                            if (callBack != null) {
                                callBack.failure(t.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFail(Throwable t) {
                        if (callBack != null) {
                            callBack.failure("" + t.getMessage());
                        }
                    }
                });
    }

    /**
     * The around closure of CommunityUserServiceImpl.support (LoginCheck): LoginAspect runs it once the
     * login is there. The state holds the service, map, callBack and the join point, in that order.
     */
    public static class AjcClosure1 extends AroundClosure {
        /**
         * Hands the array to AroundClosure, whose state field run reads back.
         */
        public AjcClosure1(Object[] args) {
            super(args);
        }

        @SuppressWarnings("unchecked")
        public Object run(Object[] args) {
            Object[] state = this.state;
            // The args given to run are not read; the values come from the state captured when
            // support was called. The result is null because support returns void.
            CommunityUserServiceImpl.support_aroundBody0((CommunityUserServiceImpl) state[0], (Map<String, Object>) state[1],
                    (OnResponseCallBack) state[2], (JoinPoint) state[3]);
            return null;
        }
    }

    /**
     * The around closure of CommunityUserServiceImpl.updateFollow (LoginCheck): LoginAspect runs it once the
     * login is there. The state holds the service, map, callBack and the join point, in that order.
     */
    public static class AjcClosure3 extends AroundClosure {
        public AjcClosure3(Object[] args) {
            super(args);
        }

        @SuppressWarnings("unchecked")
        public Object run(Object[] args) {
            Object[] state = this.state;
            // As in AjcClosure1, the state captured by updateFollow is used, not args.
            CommunityUserServiceImpl.updateFollow_aroundBody2((CommunityUserServiceImpl) state[0], (Map<String, Object>) state[1],
                    (OnResponseCallBack) state[2], (JoinPoint) state[3]);
            return null;
        }
    }

    /**
     * The around closure of CommunityUserServiceImpl.addUserBlack (LoginCheck): LoginAspect runs it once the
     * login is there. The state holds the service, map, callBack and the join point, in that order.
     */
    public static class AjcClosure5 extends AroundClosure {
        public AjcClosure5(Object[] args) {
            super(args);
        }

        @SuppressWarnings("unchecked")
        public Object run(Object[] args) {
            Object[] state = this.state;
            // As in AjcClosure1, the state captured by addUserBlack is used, not args.
            CommunityUserServiceImpl.addUserBlack_aroundBody4((CommunityUserServiceImpl) state[0], (Map<String, Object>) state[1],
                    (OnResponseCallBack) state[2], (JoinPoint) state[3]);
            return null;
        }
    }
}
