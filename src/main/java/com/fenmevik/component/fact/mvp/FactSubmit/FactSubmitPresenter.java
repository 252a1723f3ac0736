/*
 * Runs each step of submitting a tip as its own request. Every method builds its request body and
 * sends it on the io scheduler, then delivers the outcome on the main thread while the view's
 * lifecycle lasts and reports through a view callback. Nothing here chains the steps, so the order
 * of policy, uploads and creation is driven by whoever reacts to those callbacks. Each subscriber
 * overrides onError without calling super, so RxErrorHandler's shared handling never sees these
 * failures.
 */
package com.fenmevik.component.fact.mvp.FactSubmit;

import com.fenmevik.component.commonpage.mvp.webview.entity.Osspolicy;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.fact.mvp.FactSubmit.entity.UploadFile;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Sends a tip-off: images go to /products/updateImg, a video goes straight to the OSS host under the
 * policy from /products/osspolicy, then baoliao/addData creates the tip with the uploaded files.
 */
@FragmentScope
public class FactSubmitPresenter extends BasePresenter<FactSubmitContract.Model, FactSubmitContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public FactSubmitPresenter(FactSubmitContract.Model model, FactSubmitContract.View rootView) {
        super(model, rootView);
    }

    public void osspolicy() {
        // The envelope is passed on without checking isSuccess, so the view receives rejected
        // responses too. Only a transport error becomes a failure, reported through
        // createtipFailure, the same callback the final step uses.
        mModel.osspolicy()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<Osspolicy>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        mRootView.createtipFailure();
                    }

                    @Override
                    public void onNext(BaseEntity<Osspolicy> entity) {
                        mRootView.osspolicySuccess(entity);
                    }
                });
    }

    public void imageUpload(List<File> files) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (File file : files) {
            // Each file becomes one part under the shared name files, labelled image/jpeg whatever
            // its real format: three files give three parts all named files. An empty list still
            // sends a request with no parts.
            parts.add(MultipartBody.Part.createFormData("files", file.getName(),
                    RequestBody.create(MediaType.parse("image/jpeg"), file)));
        }
        mModel.imageUpLoad(parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<ArrayList<String>>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // A transport error passes null, and the rejected-response branch below
                        // passes the envelope's data, which can also be null, so null alone does
                        // not tell the two apart.
                        mRootView.uploadImgFailure(null);
                    }

                    @Override
                    public void onNext(BaseEntity<ArrayList<String>> entity) {
                        // Success needs both the flag and a non-null list, so a successful
                        // envelope with no data counts as a failure.
                        if (entity.isSuccess() && entity.getData() != null) {
                            mRootView.uploadImgSuccess(entity.getData());
                        } else {
                            mRootView.uploadImgFailure(entity.getData());
                        }
                    }
                });
    }

    public void upLoadVideoFile(String host, Map<String, RequestBody> params, File file) {
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("video/*"), file));
        mModel.upLoadVideoFile(host, params, filePart)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        mRootView.createtipFailure();
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // The raw body is handed on unread and unchecked, so the view decides
                        // whether the upload worked.
                        mRootView.upLoadVideoFileSuccess(responseBody);
                    }
                });
    }

    public void createtip(String title, String content, List<UploadFile> files) {
        Map<String, Object> params = new HashMap<>();
        // sourceId is always the constant 36, and files goes in as the list object itself, leaving
        // its encoding to the service.
        params.put("sourceId", 36);
        params.put("title", title);
        params.put("content", content);
        params.put("files", files);
        mModel.createtip(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        mRootView.createtipFailure();
                    }

                    @Override
                    public void onNext(BaseEntity entity) {
                        if (entity.isSuccess()) {
                            mRootView.createtipSuccess();
                        } else {
                            mRootView.createtipFailure();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Subscribers made earlier keep the handler given to their constructors; only the
        // presenter's own reference is dropped.
        this.mErrorHandler = null;
    }
}
