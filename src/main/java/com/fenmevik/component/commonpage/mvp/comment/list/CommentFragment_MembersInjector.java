/*
 * Sets the presenter, adapter and comment list on a CommentFragment from three Dagger providers.
 * injectMembers reads each provider once per call and writes the result into the fragment's
 * fields.
 */
package com.fenmevik.component.commonpage.mvp.comment.list;

import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class CommentFragment_MembersInjector implements MembersInjector<CommentFragment> {
  private final Provider<CommentPresenter> mPresenterProvider;

  private final Provider<BaseRecyclerAdapter> mAdapterProvider;

  private final Provider<List<CommentEntity.ListDTO>> mDataProvider;

  /**
   * Holds the providers only; nothing is read from them until injectMembers runs.
   */
  public CommentFragment_MembersInjector(Provider<CommentPresenter> mPresenterProvider,
      Provider<BaseRecyclerAdapter> mAdapterProvider,
      Provider<List<CommentEntity.ListDTO>> mDataProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mDataProvider = mDataProvider;
  }

  public static MembersInjector<CommentFragment> create(
      Provider<CommentPresenter> mPresenterProvider,
      Provider<BaseRecyclerAdapter> mAdapterProvider,
      Provider<List<CommentEntity.ListDTO>> mDataProvider) {
    return new CommentFragment_MembersInjector(mPresenterProvider, mAdapterProvider, mDataProvider);
  }

  @Override
  public void injectMembers(CommentFragment instance) {
    // The presenter field belongs to the base fragment, so its injector sets it, while this class
    // sets only the two fields declared in CommentFragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMData(instance, mDataProvider.get());
  }

  /**
   * Static so that other injection code can set the field without making an injector instance.
   */
  public static void injectMAdapter(CommentFragment instance, BaseRecyclerAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMData(CommentFragment instance,
      List<CommentEntity.ListDTO> mData) {
    instance.mData = mData;
  }
}
