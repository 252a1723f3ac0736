package com.fenmevik.component.commonservice.commonpage;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * <p>资源点赞服务</p>
 */
public interface NewsService extends IProvider {
    /**
     * Likes the item, or takes the like back when it is already liked; the callback gets true
     * when a like was added.
     */
    void likeMediaAssets(String id, OnNewsServiceCallBack callBack);
}
