/*
 * ARouter provider for comment, share and like requests on media items. Results arrive
 * asynchronously through ServiceCallBack for comment loads, CallBack for posting a comment, and
 * LikeDataCallBack or OnNewsServiceCallBack for likes.
 */
package com.fenmevik.component.commonservice.commonpage;

import android.support.v4.app.FragmentManager;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * <p>描述：资源转发用户请求服务</p>
 */
public interface NewsMediaService extends IProvider {
    void getComment(int newsId, String url, int currentPage, ServiceCallBack callBack);

    /**
     * Pages from lastCommentId with an explicit pageSize, rather than by the page number that
     * getComment takes.
     */
    void getCommentLoop(int newsId, String url, int lastCommentId, int sourceId, int pageSize, ServiceCallBack callBack);

    void uploadComment(String mediaId, String dataId, String dataTitle, String dataType, String content, CallBack callBack);

    void share(FragmentManager fragmentManager, String title, String desc, String image, String url, String dataId, String liveFlag);

    void requestLikeData(String id, LikeDataCallBack loadData);

    void likeMediaAssets(String id, int type, OnNewsServiceCallBack onNewsServiceCallBack);

    void likeMediaAssets(int type, int favourCount, int id, OnNewsServiceCallBack onNewsServiceCallBack);
}
