/*
 * Contract between the live-room view and its model. The View receives a TvProgram or an error
 * signal. The Model returns RxJava Observables: one fetches a TvProgram by path and query map, the
 * other a FusionTvProgram by app id, channel id, type and date.
 */
package com.fenmevik.moduletv.mvp.zhiBoRoom;

import android.app.Activity;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.moduletv.mvp.liveContent.FusionTvProgram;
import com.fenmevik.moduletv.mvp.liveContent.TvProgram;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface ZhiBoRoomContract {
  interface View extends IView {
    Activity getActivity();
    void loadLiveData(TvProgram tvProgram);
    void loadLiveDataError();
  }

  interface Model extends IModel {
    Observable<BaseEntity<TvProgram>> lives(String path, Map<String, String> params);
    Observable<BaseEntity<FusionTvProgram>> getProgramsInfo(int appId, int channelId, String type,String date);
  }
}
