/*
 * Field-injects a SingDetailActivity with Dagger. It holds one provider per dependency, and on
 * injectMembers it takes a value from each and writes it into the activity. The presenter goes
 * through the base activity's injector, and the other four go through the static methods here,
 * which assign the non-private fields directly. Each injection calls each provider once, in a
 * fixed order.
 */
package com.fenmevik.component.newstwo.mvp.activityfact;

import com.fenmevik.component.commonpage.mvp.comment.list.CommentPresenter;
import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailPresenter;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class SingDetailActivity_MembersInjector implements MembersInjector<SingDetailActivity> {
  private final Provider<NewsDetailPresenter> mPresenterProvider;

  private final Provider<ShareUtils> shareUtilsProvider;

  private final Provider<List<CommentEntity.ListDTO>> mDataProvider;

  private final Provider<CommentPresenter> mCommentPresenterProvider;

  private final Provider<BaseRecyclerAdapter> mAdapterProvider;

  public SingDetailActivity_MembersInjector(Provider<NewsDetailPresenter> mPresenterProvider,
      Provider<ShareUtils> shareUtilsProvider, Provider<List<CommentEntity.ListDTO>> mDataProvider,
      Provider<CommentPresenter> mCommentPresenterProvider,
      Provider<BaseRecyclerAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.shareUtilsProvider = shareUtilsProvider;
    this.mDataProvider = mDataProvider;
    this.mCommentPresenterProvider = mCommentPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Same as the constructor; the arguments are positional, in the order the fields are declared.
   */
  public static MembersInjector<SingDetailActivity> create(
      Provider<NewsDetailPresenter> mPresenterProvider, Provider<ShareUtils> shareUtilsProvider,
      Provider<List<CommentEntity.ListDTO>> mDataProvider, Provider<CommentPresenter> mCommentPresenterProvider,
      Provider<BaseRecyclerAdapter> mAdapterProvider) {
    return new SingDetailActivity_MembersInjector(mPresenterProvider, shareUtilsProvider, mDataProvider, mCommentPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(SingDetailActivity instance) {
    // The presenter is set through the base activity's injector because mPresenter is inherited
    // from BaseActivity rather than declared in SingDetailActivity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectShareUtils(instance, shareUtilsProvider.get());
    injectMData(instance, mDataProvider.get());
    injectMCommentPresenter(instance, mCommentPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Each static setter writes one field and can be called on its own, as injectMembers does in
   * turn. They require the fields to be non-private.
   */
  public static void injectShareUtils(SingDetailActivity instance, ShareUtils shareUtils) {
    instance.shareUtils = shareUtils;
  }

  public static void injectMData(SingDetailActivity instance, List<CommentEntity.ListDTO> mData) {
    instance.mData = mData;
  }

  public static void injectMCommentPresenter(SingDetailActivity instance,
      CommentPresenter mCommentPresenter) {
    instance.mCommentPresenter = mCommentPresenter;
  }

  public static void injectMAdapter(SingDetailActivity instance, BaseRecyclerAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
