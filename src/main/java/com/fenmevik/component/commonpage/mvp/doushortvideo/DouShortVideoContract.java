/*
 * Defines the view and model contracts for the short-video screen: the model returns observables
 * of channel news pages and of a single short-video detail, and the view receives list and detail
 * results.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo;

import android.app.Activity;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.mvp.newsdetail.entity.NewsDetail;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface DouShortVideoContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        /**
         * loadSuccess and hideLoading default to no-ops, so implementers override only the
         * callbacks they use.
         */
        default public void loadSuccess(){

        };


        void showEmpty();

        Activity getActivity();

        default public void hideLoading(boolean isNoMoreData){

        };

        void loadSuccessDetail(NewsDetail data);
    }

    //使用IModel接口作为Model接口的父类
    interface Model  extends IModel{

        Observable<BaseEntity<NewsListEntity>> getChannelsInfo(int appId, int channelId, int page);

        Observable<BaseEntity<NewsDetail>> getShortVideoDetail(int appId, int newsId);
    }
}
