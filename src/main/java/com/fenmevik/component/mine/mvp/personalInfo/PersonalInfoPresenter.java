/*
 * Handles the personal info screen's requests. Each public method sends one request through the
 * injected model on the IO scheduler and delivers the result on the main thread. It hides the
 * view's loading indicator when the stream ends in any way, and ties the subscription to the
 * view's lifecycle. Transport errors go to the injected RxErrorHandler through
 * ErrorHandleSubscriber. A response whose isSuccess() is false is shown as a short toast of the
 * server message. updateByUser picks a view callback by a caller-supplied key, avatar sends a
 * multipart image upload, and checkInvitation submits an invite code map.
 */
package com.fenmevik.component.mine.mvp.personalInfo;

import android.text.TextUtils;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@FragmentScope
public class PersonalInfoPresenter extends BasePresenter<PersonalInfoContract.Model, PersonalInfoContract.PersonalInfoView> {
    /**
     * These values are compared against the key argument of updateByUser. A caller passing any
     * other string gets no view callback, even on success.
     */
    public String NickName="nickName";
    public String  Avatar="avatar";

    /**
     * This field is injected after the constructor runs, so it is only usable once injection has
     * completed. Each subscriber below hands it to ErrorHandleSubscriber.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public PersonalInfoPresenter(PersonalInfoContract.Model model, PersonalInfoContract.PersonalInfoView rootView) {
        super(model, rootView);
    }

    /**
     * 更新用户资料，成功后按 key 通知界面更新昵称或头像
     */
    public void updateByUser(String key,Map<String,String> map) {
        // doFinally runs after completion, error or disposal, so the loading indicator is hidden
        // even when the request fails. The lifecycle compose drops the result if the view is
        // destroyed first.
        mModel.updateByUser(map)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doFinally(() -> mRootView.hideLoading())
        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
            @Override
            public void onNext(BaseEntity entity) {
                if (entity.isSuccess()){
                    // The key decides which callback receives the entity. For example, key
                    // "avatar" calls updateAvatar, while an unmatched key is silently ignored.
                    if(TextUtils.equals(NickName,key)){
                        mRootView.updateNickName(entity);
                    }else if(TextUtils.equals(Avatar,key)){
                        mRootView.updateAvatar(entity);
                    }
                }else {
                    ToastUtils.showShort(entity.getMsg());
                }
            }
        });
    }

    /**
     * 上传头像
     */
    public void avatar(String path) {
        // OkHttp reads the file only when it writes the request body. A missing or unreadable path
        // therefore fails on the IO thread and reaches the error handler, not this method.
        File file = new File(path);
        RequestBody requestFile= RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The file is sent as form field "image", with its own file name as the filename.
        MultipartBody.Part part = MultipartBody.Part.createFormData("image", file.getName(), requestFile);
        // A second, plain-text part with a fixed value is sent alongside the image.
        RequestBody sign =RequestBody.create(MediaType.parse("text/plain"), "36");
        mModel.avatar(part,sign)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doFinally(() -> mRootView.hideLoading())
        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
            @Override
            public void onNext(BaseEntity entity) {
                if (entity.isSuccess()){
                    mRootView.upLoadHead(entity);
                }else {
                    ToastUtils.showShort(entity.getMsg());
                }
            }
        });
    }

    public void checkInvitation(Map<String,String> map){
        mModel.checkInvitation(map)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doFinally(() -> mRootView.hideLoading())
        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
            @Override
            public void onNext(BaseEntity entity) {
                // Unlike the other two methods, the server message is toasted on success as well
                // as on failure. inputInviteCode runs only on success.
                if (entity.isSuccess()){
                    mRootView.inputInviteCode(entity);
                }
                ToastUtils.showShort(entity.getMsg());
            }
        });
    }
}
