/*
 * Declares the contract of the comment list screen: the Model returns RxJava observables that
 * fetch a page of comments or post one. The View receives a loaded page, a load failure or the
 * result of a post.
 */
package com.fenmevik.component.commonpage.mvp.comment.list;

import android.app.Activity;

import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface CommentContract {
  interface Model extends IModel {
    Observable<BaseEntity<CommentEntity>> getComments(Map<String, Object> map);

    Observable<BaseEntity> uploadComment(Map<String, String> map);
    Observable<BaseEntity> uploadComment2(Map<String, Object> map);
  }

  interface View extends IView {
    Activity getActivity();

    void loadComment(CommentEntity commentEntity);
    void loadErrorComment();
    /**
     * Empty by default, so a view that never posts comments need not implement it.
     */
    default void afterCommitComment(BaseEntity baseEntity) {
    }
  }
}
