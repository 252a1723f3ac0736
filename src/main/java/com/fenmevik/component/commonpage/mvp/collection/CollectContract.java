/*
 * Links the collection presenter to its model and view. The model exposes adding and deleting a
 * favorite and the like/favorite update as Observables of BaseEntity. The view receives a callback
 * for each kind of success.
 */
package com.fenmevik.component.commonpage.mvp.collection;

import android.app.Activity;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface CollectContract {

    interface Model extends IModel{

       Observable<BaseEntity> addFavourite(int id);

       Observable<BaseEntity> deleteFavorite(int id);

       Observable<BaseEntity> updateNewsBottomStatus(Map<String, Object> map);

    }

    interface View extends IView{

        Activity getActivity();

        void isCollectSuccess();

        void isLikesFavoritesSuccess(int likes, int favorites);

        void isDeleteCollectSuccess();

    }

}
