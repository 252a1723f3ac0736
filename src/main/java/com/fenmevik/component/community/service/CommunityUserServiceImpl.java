package com.fenmevik.component.community.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.annotation.LoginCheck;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonservice.community.CommunityUserService;
import com.fenmevik.component.commonservice.community.OnResponseCallBack;
import com.fenmevik.component.community.app.CommunityService;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

@Route(path = "/community/service/community_user_behavior", name = "自动服务")
public class CommunityUserServiceImpl implements CommunityUserService {

    /**
     * This stays null until init runs, so any request before init throws NullPointerException.
     */
    CommunityService service;

    @Override
    public void init(Context context) {
        // Every request method goes through this Retrofit service, so init must run first.
        service = ArmsUtils.obtainAppComponentFromContext(context).repositoryManager()
                .obtainRetrofitService(CommunityService.class);
    }

    @LoginCheck
    @Override
    public void support(Map<String, Object> map, OnResponseCallBack callBack) {
        // The request runs on the io scheduler and the callback on the main thread, so callbacks
        // may touch the UI.
        service.support(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity t) {
                        // An answer that arrives but is not marked success still counts as failure
                        // and passes the server's message through.
                        if (t.isSuccess()) {
                            // The callback is optional. When it is null the result is dropped
                            // without notice.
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
                            // Concatenating with "" means a null exception message reaches the
                            // callback as the text "null", never as null.
                            callBack.failure("" + t.getMessage());
                        }
                    }
                });
    }

    @LoginCheck
    @Override
    public void updateFollow(Map<String, Object> map, OnResponseCallBack callBack) {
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

    @LoginCheck
    @Override
    public void addUserBlack(Map<String, Object> map, OnResponseCallBack callBack) {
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
}
