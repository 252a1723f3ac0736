/*
 * Fills a CommitCommentFragment's injectable fields from five Providers held since construction.
 * injectMembers asks each Provider once, first setting the presenter through the base fragment
 * injector, then the comment presenter, collect presenter, edit-comment dialog and share helper.
 * The static inject methods write single fields directly, so those fields cannot be private and
 * each can be set alone.
 */
package com.fenmevik.component.commonpage.mvp.comment.commit;

import com.fenmevik.component.commonpage.mvp.collection.CollectPresenter;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentPresenter;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.dialog.EditCommentDialog;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one Provider per injected dependency.
 */
public final class CommitCommentFragment_MembersInjector implements MembersInjector<CommitCommentFragment> {
  private final Provider<CommitCommentPresenter> mPresenterProvider;

  private final Provider<CommentPresenter> mCommentPresenterProvider;

  private final Provider<CollectPresenter> mCollectPresenterProvider;

  private final Provider<EditCommentDialog> mEditCommentDialogProvider;

  private final Provider<ShareUtils> shareUtilsProvider;

  /**
   * Stores the Providers only; no dependency is created until injectMembers runs.
   */
  public CommitCommentFragment_MembersInjector(
      Provider<CommitCommentPresenter> mPresenterProvider,
      Provider<CommentPresenter> mCommentPresenterProvider,
      Provider<CollectPresenter> mCollectPresenterProvider,
      Provider<EditCommentDialog> mEditCommentDialogProvider,
      Provider<ShareUtils> shareUtilsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCommentPresenterProvider = mCommentPresenterProvider;
    this.mCollectPresenterProvider = mCollectPresenterProvider;
    this.mEditCommentDialogProvider = mEditCommentDialogProvider;
    this.shareUtilsProvider = shareUtilsProvider;
  }

  /**
   * Factory equivalent to the constructor, taking the Providers in the same order.
   */
  public static MembersInjector<CommitCommentFragment> create(
      Provider<CommitCommentPresenter> mPresenterProvider,
      Provider<CommentPresenter> mCommentPresenterProvider,
      Provider<CollectPresenter> mCollectPresenterProvider,
      Provider<EditCommentDialog> mEditCommentDialogProvider,
      Provider<ShareUtils> shareUtilsProvider) {
    return new CommitCommentFragment_MembersInjector(mPresenterProvider, mCommentPresenterProvider, mCollectPresenterProvider, mEditCommentDialogProvider, shareUtilsProvider);
  }

  /**
   * Calling this again asks every Provider again and overwrites all five fields.
   */
  @Override
  public void injectMembers(CommitCommentFragment instance) {
    // The main presenter belongs to the base fragment, so its field is set by the base injector
    // rather than here.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMCommentPresenter(instance, mCommentPresenterProvider.get());
    injectMCollectPresenter(instance, mCollectPresenterProvider.get());
    injectMEditCommentDialog(instance, mEditCommentDialogProvider.get());
    injectShareUtils(instance, shareUtilsProvider.get());
  }

  /**
   * Writes the field directly, bypassing the Providers.
   */
  public static void injectMCommentPresenter(CommitCommentFragment instance,
      CommentPresenter mCommentPresenter) {
    instance.mCommentPresenter = mCommentPresenter;
  }

  public static void injectMCollectPresenter(CommitCommentFragment instance,
      CollectPresenter mCollectPresenter) {
    instance.mCollectPresenter = mCollectPresenter;
  }

  public static void injectMEditCommentDialog(CommitCommentFragment instance,
      EditCommentDialog mEditCommentDialog) {
    instance.mEditCommentDialog = mEditCommentDialog;
  }

  public static void injectShareUtils(CommitCommentFragment instance, ShareUtils shareUtils) {
    instance.shareUtils = shareUtils;
  }
}
