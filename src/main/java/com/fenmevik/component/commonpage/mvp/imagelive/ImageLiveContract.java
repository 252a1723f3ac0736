/*
 * MVP contract for the image live screen. The View receives list results and empty or refresh
 * signals and exposes its Activity, while the Model returns RxJava Observables for the live
 * detail, keyed by a string id, and for the fused statements, keyed by an int broadcast id, both
 * paged.
 */
package com.fenmevik.component.commonpage.mvp.imagelive;

import android.app.Activity;

import com.fenmevik.component.commonpage.mvp.liveroom.entity.FusionLiveDetailStatementsEntity;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomDetailEntity;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ImageLiveContract {

  interface View extends IView {
    void getListData(FusionLiveDetailStatementsEntity data);
    void showEmpty();
    void refreshImagePosition();
    /**
     * Same signature as Fragment.getActivity, so fragment implementations meet it with no extra
     * code.
     */
    Activity getActivity();
  }

  interface Model extends IModel {
    Observable<BaseEntity<LiveRoomDetailEntity>> getLiveDetail(String id, int page);
    Observable<BaseEntity<FusionLiveDetailStatementsEntity>> getLiveDetailStatementslistFusion(int broadcastId, int page);
  }
}
