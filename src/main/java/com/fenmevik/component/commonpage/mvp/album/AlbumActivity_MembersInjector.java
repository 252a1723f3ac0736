/*
 * Gives an AlbumActivity its three members, taking each from its own provider at the moment of
 * injection. The static inject methods set a single field directly, so a component can fill the
 * activity from its own providers without building this class at all.
 */
package com.fenmevik.component.commonpage.mvp.album;

import com.fenmevik.component.commonpage.mvp.collection.CollectPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.panpf.sketch.SketchImageView;

/**
 * Injects the presenter through the base activity injector, then the imageViews list and the
 * collect presenter.
 */
public final class AlbumActivity_MembersInjector implements MembersInjector<AlbumActivity> {
  private final Provider<AlbumPresenter> mPresenterProvider;

  private final Provider<List<SketchImageView>> imageViewsProvider;

  private final Provider<CollectPresenter> mCollectPresenterProvider;

  public AlbumActivity_MembersInjector(
      Provider<AlbumPresenter> mPresenterProvider,
      Provider<List<SketchImageView>> imageViewsProvider,
      Provider<CollectPresenter> mCollectPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.imageViewsProvider = imageViewsProvider;
    this.mCollectPresenterProvider = mCollectPresenterProvider;
  }

  public static MembersInjector<AlbumActivity> create(
      Provider<AlbumPresenter> mPresenterProvider,
      Provider<List<SketchImageView>> imageViewsProvider,
      Provider<CollectPresenter> mCollectPresenterProvider) {
    return new AlbumActivity_MembersInjector(mPresenterProvider, imageViewsProvider, mCollectPresenterProvider);
  }

  @Override
  public void injectMembers(AlbumActivity instance) {
    // Each provider's get is called on every injectMembers call, so whether two activities share a
    // presenter or list depends on how each provider is scoped, not on this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectImageViews(instance, imageViewsProvider.get());
    injectMCollectPresenter(instance, mCollectPresenterProvider.get());
  }

  /**
   * DaggerAlbumComponent calls this and injectMCollectPresenter directly with values from its own
   * providers, so changing a field's name or type means changing these helpers too.
   */
  public static void injectImageViews(AlbumActivity instance, List<SketchImageView> imageViews) {
    instance.imageViews = imageViews;
  }

  public static void injectMCollectPresenter(AlbumActivity instance, CollectPresenter mCollectPresenter) {
    instance.mCollectPresenter = mCollectPresenter;
  }
}
