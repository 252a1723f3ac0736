/*
 * Reports user-behavior tracking events to the server through the Retrofit DataService. init must
 * run before track: it takes the app's Dagger component from the given Context and stores the
 * DataService in a field. track reads that field and sends one request per call, carrying the
 * behavior's type and a data id. The request runs on the IO scheduler, and its result, success or
 * failure, is only logged on the main thread, so the caller gets nothing back.
 */
package com.fenmevik.component.mine.mvp.point.point;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.log.LogUtils;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.mine.app.DataService;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * 用户行为埋点上报的实现
 */
@Route(name = "埋点服务",path = "/mine/PointServiceSetting")
public class PointServiceImp implements PointService{

    /**
     * Set by init and null until then, so a track call before init throws a NullPointerException
     * at service.doAction.
     */
    DataService service;
    @Override
    public void init(Context context) {
        WeakReference<Context> contextWeakReference = new WeakReference<>(context);
        service = ArmsUtils.obtainAppComponentFromContext(contextWeakReference.get())
                .repositoryManager().obtainRetrofitService(DataService.class);
    }

    /**
     * @param pointBehavior 用户行为
     * @param id 上报参数里的dataId
     */
    @Override
    public void track(PointBehavior pointBehavior, String id) {
        // Request body: "action" holds the behavior's type and "dataId" the id passed in; a null
        // id goes into the map as is, since HashMap accepts null values.
        HashMap<String,Object> map = new HashMap<>();
        map.put("action",pointBehavior.getType());
        map.put("dataId",id);
        // The network call runs on an IO thread and the callbacks on the main thread, so this
        // method returns at once.
        service
                .doAction(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity baseBean) {
                        // Only the response message is logged; no result is handed back to whoever
                        // called track.
                        LogUtils.v("---",baseBean.getMsg());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        LogUtils.v("---",e.getMessage());
                    }
                });
    }
}
