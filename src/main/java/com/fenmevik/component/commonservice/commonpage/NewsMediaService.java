package com.fenmevik.component.commonservice.commonpage;

import android.support.v4.app.FragmentManager;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * <p>描述：资源转发用户请求服务</p>
 */
public interface NewsMediaService extends IProvider {
    /**
     * ServiceCallBack is used raw here, so the type of the delivered payload is unchecked.
     */
    void getComment(int page, String itemId, int status, ServiceCallBack onNewsServiceCallBack);

    void getCommentLoop(int page, String styleDescribe, int i, int loadcount, int status, ServiceCallBack onNewsServiceCallBack);

    /**
     * Success is reported only through the boolean of CallBack.
     */
    void uploadComment(String toString, String toString1, String toString2, String partentId, String contextRequest, CallBack callBack);

    void share(FragmentManager fragmentManager, String toString, String toString1, String coverImg, String s, String styleDescribe, String toString2);

    void requestLikeData(String id, LikeDataCallBack loadData);

    void likeMediaAssets(String id, int type, OnNewsServiceCallBack onNewsServiceCallBack);

    /**
     * This overload takes an int id, while the other takes a String id.
     */
    void likeMediaAssets(int type, int favourCount, int id, OnNewsServiceCallBack onNewsServiceCallBack);
}
