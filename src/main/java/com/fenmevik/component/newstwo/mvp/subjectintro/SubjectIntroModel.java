/*
 * Fetches subject and multi-topic news pages by handing each call to NewsListService, which it
 * gets from the repository manager injected at construction. It is activity-scoped, so one
 * instance serves one activity component. Each method returns its Observable unsubscribed, and the
 * presenter subscribes and chooses threads.
 */
package com.fenmevik.component.newstwo.mvp.subjectintro;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.newstwo.mvp.list.NewsListService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SubjectIntroModel extends BaseModel implements SubjectIntroContract.Model {

  @Inject
  public SubjectIntroModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public Observable<BaseEntity<NewsListEntity>> getSubjectIntro(String subjectId, String articleId, int page) {
    // The Retrofit service is obtained from the repository manager on every call rather than
    // stored in a field.
    return mRepositoryManager.obtainRetrofitService(NewsListService.class).getNewsList2(subjectId, null, page);
  }

  @Override
  public Observable<BaseEntity<NewsListEntity>> getMulTopic(int appId, int channelId, int page) {
    // appId, channelId and page are passed through unchanged.
    return mRepositoryManager.obtainRetrofitService(NewsListService.class).getMulTopic(appId, channelId, page);
  }
}
