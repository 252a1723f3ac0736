/*
 * Reports page views to the server and fetches, deletes and dates visit records, all through a
 * Retrofit service taken from the app component. init must run first, because it creates the
 * service that every other method uses. Each call subscribes on the IO scheduler and delivers on
 * the main thread, so VisitCallBack methods run on the UI thread. A response whose isSuccess is
 * true is turned back into a JSON string with GsonUtil before it reaches the callback. Any other
 * outcome calls onFail with no error detail.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.GsonUtil;
import com.fenmevik.component.commonsdk.utils.log.LogUtils;
import com.fenmevik.component.commonservice.commonpage.LinkNewsViews;
import com.fenmevik.component.commonservice.commonpage.VisitCallBack;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;

/**
 * Registered with ARouter under this path, so other modules look the implementation up by path
 * through the LinkNewsViews interface instead of by class.
 */
@Route(path = "/common_page/service/news_views", name = "浏览量统计")
public class LinkNewsViewsImpl implements LinkNewsViews {
    /**
     * Read only inside init to reach the app component; held weakly so this long-lived service
     * does not keep a Context alive.
     */
    private WeakReference<Context> mContext;
    private NewsViewsDataService service;

    @Override
    public void init(Context context) {
        this.mContext = new WeakReference<Context>(context);
        // Until this assignment service is null, so calling any other method before init throws a
        // NullPointerException.
        service = ArmsUtils.obtainAppComponentFromContext(
                mContext.get()).repositoryManager()
                .obtainRetrofitService(NewsViewsDataService.class);
    }

    /**
     * A one-way view report: success is only logged at verbose level and failure is dropped, so
     * callers get no result.
     */
    @Override
    public void linkViews(String newsId) {
        service.visit(newsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity object) {
                        // 上报成功
                        if (object.isSuccess())
                            LogUtils.v("---", "添加浏览量成功");
                    }

                    @Override
                    public void onFail(Throwable t) {
                        // 上报失败
                    }
                });
    }

    /**
     * Same one-way reporting as the single-argument form, but sends a type alongside the id.
     */
    @Override
    public void linkViews(String id, String type) {
        service.visit(id, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity object) {
                        // 上报成功
                        if (object.isSuccess())
                            LogUtils.v("---", "添加浏览量成功");
                    }

                    @Override
                    public void onFail(Throwable t) {
                        // 上报失败
                    }
                });
    }

    @Override
    public void getVisitList(String type, int page, final VisitCallBack visitCallBack) {
        // Uses the visit overload taking a type and a page number, which fetches one page of
        // records rather than reporting a view.
        service.visit(type, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity object) {
                        // success
                        if (object.isSuccess()) {
                            // Only the data payload is serialized; for example, a data list of two
                            // records becomes a JSON array string of two objects for the caller to
                            // parse.
                            visitCallBack.onSuccess(GsonUtil.GsonString(object.getData()));
                        } else {
                            // A reply with isSuccess false reaches the caller exactly like a
                            // network failure.
                            visitCallBack.onFail();
                        }
                    }

                    @Override
                    public void onFail(Throwable t) {
                        // fail
                        visitCallBack.onFail();
                    }
                });
    }

    @Override
    public void visitDel(String id, final VisitCallBack visitCallBack) {
        // Deletes one record by id; the result reaches visitCallBack the same way as in
        // getVisitList.
        service.visitDel(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity object) {
                        // success
                        if (object.isSuccess()) {
                            visitCallBack.onSuccess(GsonUtil.GsonString(object.getData()));
                        } else {
                            visitCallBack.onFail();
                        }
                    }

                    @Override
                    public void onFail(Throwable t) {
                        // fail
                        visitCallBack.onFail();
                    }
                });
    }

    /**
     * Takes no id and clears every record; success and failure reach visitCallBack as in visitDel.
     */
    @Override
    public void visitDelAll(final VisitCallBack visitCallBack) {
        service.visitDelAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity object) {
                        // success
                        if (object.isSuccess()) {
                            visitCallBack.onSuccess(GsonUtil.GsonString(object.getData()));
                        } else {
                            visitCallBack.onFail();
                        }
                    }

                    @Override
                    public void onFail(Throwable t) {
                        // fail
                        visitCallBack.onFail();
                    }
                });
    }

    @Override
    public void visitDate(final VisitCallBack visitCallBack) {
        service.visitDate()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity object) {
                        // success
                        if (object.isSuccess()) {
                            // Unlike the other calls, the whole entity is serialized rather than
                            // just getData, so the caller also receives the wrapper fields.
                            visitCallBack.onSuccess(GsonUtil.GsonString(object));
                        } else {
                            visitCallBack.onFail();
                        }
                    }

                    @Override
                    public void onFail(Throwable t) {
                        // fail
                        visitCallBack.onFail();
                    }
                });
    }


}
