/*
 * Declares the view callbacks and model requests for personal-info editing. Each model method
 * returns an Observable of a raw BaseEntity, and each view method receives such an entity, so
 * checking success and reading data are left to the implementations.
 */
package com.fenmevik.component.mine.mvp.personalInfo;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Contract between the personal-info screen, its presenter and its model.
 */
public interface PersonalInfoContract {

    interface PersonalInfoView extends IView {
        void updateNickName(BaseEntity entity);

        void updateAvatar(BaseEntity entity);

        /**
         * The entity's data is the uploaded avatar's address.
         */
        void upLoadHead(BaseEntity entity);

        void inputInviteCode(BaseEntity entity);
    }

    interface Model extends IModel {
        Observable<BaseEntity> updateByUser(Map<String, String> map);

        /**
         * The avatar upload takes the file as a multipart part together with a sourceId request
         * body.
         */
        Observable<BaseEntity> avatar(MultipartBody.Part file, RequestBody sourceId);

        Observable<BaseEntity> checkInvitation(Map<String, String> map);
    }
}
