/*
 * One-method callback that receives the result of a like toggle.
 */
package com.fenmevik.component.commonservice.commonpage;

/**
 * <p>点赞结果回调：true 表示点赞成功，false 表示已取消点赞</p>
 */
public interface OnNewsServiceCallBack {
    void likeMediaAssets(boolean isLike);
}
