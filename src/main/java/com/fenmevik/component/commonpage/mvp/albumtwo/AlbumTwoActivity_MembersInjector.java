/*
 * Assigns the presenter and the image-view list onto an AlbumTwoActivity from two Providers.
 * create only wraps the constructor. Each injectMembers call asks both providers for a value, so
 * whether the instance is shared depends on how each provider is scoped.
 */
package com.fenmevik.component.commonpage.mvp.albumtwo;

import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.panpf.sketch.SketchImageView;

public final class AlbumTwoActivity_MembersInjector implements MembersInjector<AlbumTwoActivity> {
  private final Provider<NewsDetailPresenter> mPresenterProvider;

  private final Provider<List<SketchImageView>> imageViewsProvider;

  public AlbumTwoActivity_MembersInjector(
      Provider<NewsDetailPresenter> mPresenterProvider,
      Provider<List<SketchImageView>> imageViewsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.imageViewsProvider = imageViewsProvider;
  }

  public static MembersInjector<AlbumTwoActivity> create(
      Provider<NewsDetailPresenter> mPresenterProvider,
      Provider<List<SketchImageView>> imageViewsProvider) {
    return new AlbumTwoActivity_MembersInjector(mPresenterProvider, imageViewsProvider);
  }

  @Override
  public void injectMembers(AlbumTwoActivity instance) {
    // The presenter is set first through the base activity's static helper, then the list through
    // injectImageViews.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectImageViews(instance, imageViewsProvider.get());
  }

  public static void injectImageViews(
      AlbumTwoActivity instance, List<SketchImageView> imageViews) {
    // Replaces the field directly, so any earlier list on the instance is dropped.
    instance.imageViews = imageViews;
  }
}
