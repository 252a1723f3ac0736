/*
 * Declares the model and view sides of tip submission. The model returns Rx streams for fetching
 * an upload policy, uploading images, uploading a video file and creating a tip. The view gets a
 * callback for each outcome.
 */
package com.fenmevik.component.fact.mvp.FactSubmit;

import android.app.Activity;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonpage.mvp.webview.entity.Osspolicy;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface FactSubmitContract {


    interface Model extends IModel {

        Observable<BaseEntity<Osspolicy>> osspolicy();


        /**
         * Takes the images as multipart parts and yields a list of strings wrapped in BaseEntity.
         */
        Observable<BaseEntity<ArrayList<String>>> imageUpLoad(List<MultipartBody.Part> list);

        /**
         * Posts the form fields and the file part to the given URL and hands back the raw response
         * body.
         */
        Observable<ResponseBody> upLoadVideoFile(String picUrl,
                                                 Map<String, RequestBody> builder,
                                                 MultipartBody.Part filePart);


        /**
         * Sends the tip fields as a loose name-to-value map.
         */
        Observable<BaseEntity> createtip(
                Map<String, Object> params);
    }

    interface View extends IView {

        void uploadImgSuccess(ArrayList<String> imgList);

        void uploadImgFailure(ArrayList<String> imgList);

        void createtipSuccess();

        void createtipFailure();

        void upLoadVideoFileSuccess(ResponseBody responseBody);

        void osspolicySuccess(BaseEntity<Osspolicy> osspolicyBaseEntity);

        /**
         * Exposes the hosting Activity to callers that need one.
         */
        Activity getActivity();
    }
}
