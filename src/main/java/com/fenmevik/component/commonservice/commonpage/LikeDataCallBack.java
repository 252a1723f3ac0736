/*
 * Reports the loading state, whether loading succeeded, and the resulting like count.
 */
package com.fenmevik.component.commonservice.commonpage;

/**
 * <p>描述：点赞回调</p>
 * <p> 更新点赞按钮状态</p>
 */
public interface LikeDataCallBack {
    void likeData(boolean isLoading, boolean isLoadingSuccess, int favourCount);
}
