/*
 * Declares both sides of the subject intro screen. The view methods let the presenter show loaded
 * data or an empty state. Each model method returns an Observable of a wrapped NewsListEntity for
 * one page.
 */
package com.fenmevik.component.newstwo.mvp.subjectintro;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * {@link IModel} 和 {@link IView} 的协定类, 方便管理和统一.
 */
public interface SubjectIntroContract {
  interface View extends IView {
    FragmentManager getSubjectFragmentManager();
    void loadSubjectIntroData(NewsListEntity entity);
    Activity getActivity();
    void showEmpty();
  }

  //将会调用Model层的Api返回Observable对象
  interface Model extends IModel {
    /**
     * Both model calls take a page number; the presenter here always passes 1.
     */
    Observable<BaseEntity<NewsListEntity>> getSubjectIntro(String subjectId, String articleId, int page);

    Observable<BaseEntity<NewsListEntity>> getMulTopic(int appId, int channelId, int page);
  }
}
