package com.fenmevik.component.commonpage.mvp.album;

import android.app.Activity;

import com.fenmevik.component.commonpage.mvp.album.entity.Album;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * Contract of the older album page: the model fetches an album, the view shows it.
 */
public interface AlbumContract {

    interface Model extends IModel {
        Observable<BaseEntity<Album>> fetch(int id);
    }

    interface View extends IView {
        void loadAlbumData(Album album);

        Activity getActivity();
    }
}
