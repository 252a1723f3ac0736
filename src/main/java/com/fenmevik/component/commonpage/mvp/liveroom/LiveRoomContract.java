/*
 * Declares what the live room screen and its data source owe each other. The model returns detail
 * responses as Observables for a plain or a fusion live room. The view accepts either detail
 * entity and exposes its FragmentManager.
 */
package com.fenmevik.component.commonpage.mvp.liveroom;

import android.support.v4.app.FragmentManager;

import com.fenmevik.component.commonpage.mvp.liveroom.entity.FusionLiveRoomDetailEntity;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomDetailEntity;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface LiveRoomContract {
  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示打开文字等
  interface View extends IView {
    void setView(LiveRoomDetailEntity liveRoomDetailEntity);
    //混合视屏
    void setView(FusionLiveRoomDetailEntity fusionLiveRoomDetailEntity);
    //获取FragmentManager
    FragmentManager getViewFragmentManager();

  }

  interface Model extends IModel {
      /**
       * Needs only a room id, while the fusion request also takes an app id.
       */
      Observable<BaseEntity<LiveRoomDetailEntity>> getLiveDetail(String id);
      //混合视屏
      Observable<BaseEntity<FusionLiveRoomDetailEntity>> getLiveDetailFusion(String id, int appId);
  }
}
