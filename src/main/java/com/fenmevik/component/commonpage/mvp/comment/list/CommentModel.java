/*
 * Backs the comment contract with network calls. Each method gets the CommonPageService Retrofit
 * interface from the repository manager and returns that call's observable. No request is made
 * until the presenter subscribes.
 */
package com.fenmevik.component.commonpage.mvp.comment.list;

import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * One model per activity scope, injected with the repository manager through its constructor.
 */
@ActivityScope
public class CommentModel extends BaseModel implements CommentContract.Model {

  @Inject
  public CommentModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public Observable<BaseEntity<CommentEntity>> getComments(Map<String, Object> map) {
    return mRepositoryManager.obtainRetrofitService(CommonPageService.class).getCommentList(map);
  }

  @Override
  public Observable<BaseEntity> uploadComment(Map<String, String> map) {
    return mRepositoryManager.obtainRetrofitService(CommonPageService.class).uploadComment(map);
  }

  @Override
  public Observable<BaseEntity> uploadComment2(Map<String, Object> uploadCommentParams) {
    return mRepositoryManager.obtainRetrofitService(CommonPageService.class).uploadComment2(uploadCommentParams);
  }


}
