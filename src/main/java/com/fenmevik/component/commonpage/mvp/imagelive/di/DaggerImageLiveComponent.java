/*
 * Wires the image-live screen's object graph from an AppComponent and the screen's view, and
 * injects either of two fragment types. initialize builds every provider once, and all of them
 * except the view provider are wrapped in DoubleCheck. So each object is created at most once per
 * component and then shared by everything that asks for it. ImageLiveFragment receives the
 * presenter, post list, adapter, layout manager, image list and images-position map, while
 * FusionImageLiveFragment receives only the presenter and the layout manager. A component can only
 * be made through builder(), which requires both the view and the AppComponent.
 */
package com.fenmevik.component.commonpage.mvp.imagelive.di;

import android.support.v7.widget.LinearLayoutManager;
import android.util.SparseArray;

import com.fenmevik.component.commonpage.mvp.imagelive.FusionImageLiveFragment;
import com.fenmevik.component.commonpage.mvp.imagelive.FusionImageLiveFragment_MembersInjector;
import com.fenmevik.component.commonpage.mvp.imagelive.ImageLiveContract;
import com.fenmevik.component.commonpage.mvp.imagelive.ImageLiveFragment;
import com.fenmevik.component.commonpage.mvp.imagelive.ImageLiveFragment_MembersInjector;
import com.fenmevik.component.commonpage.mvp.imagelive.ImageLiveListAdapter;
import com.fenmevik.component.commonpage.mvp.imagelive.ImageLiveModel;
import com.fenmevik.component.commonpage.mvp.imagelive.ImageLiveModel_Factory;
import com.fenmevik.component.commonpage.mvp.imagelive.ImageLivePresenter;
import com.fenmevik.component.commonpage.mvp.imagelive.ImageLivePresenter_Factory;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomDetailEntity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class DaggerImageLiveComponent implements ImageLiveComponent {
  /**
   * These messages are used when a dependency returns null. The check runs lazily, when a provider
   * is first asked, not when the component is built.
   */
  private static final String NON_NULL_COMPONENT = "Cannot return null from a non-@Nullable component method";

  private static final String NON_NULL_PROVIDES = "Cannot return null from a non-@Nullable @Provides method";

  /**
   * Each provider field is assigned once in initialize and never replaced afterwards.
   */
  private Provider<ImageLiveModel> imageLiveModelProvider;

  private Provider<ImageLiveContract.View> viewProvider;

  private Provider<ArrayList<LiveRoomDetailEntity.NewslistBean>> provideListProvider;

  private Provider<ImageLiveListAdapter> provideAdapterProvider;

  private Provider<ImageLivePresenter> imageLivePresenterProvider;

  private Provider<LinearLayoutManager> provideLayoutManagerProvider;

  private Provider<ArrayList<String>> provideImageListProvider;

  private Provider<SparseArray<Integer>> provideimagesPositionProvider;

  private DaggerImageLiveComponent(Builder builder) {
    initialize(builder);
  }

  public static ImageLiveComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters for providers passed by value: the model, view, list and adapter providers must
   * be assigned before the presenter factory is created, or it would capture null. Providers read
   * inside lambdas, such as provideListProvider in the adapter lambda, are only read when the
   * lambda runs.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // The AppComponent lookups inside these lambdas run only when the model is first built, and
    // DoubleCheck keeps that one model for the component's life.
    this.imageLiveModelProvider =
        DoubleCheck.provider(
            ImageLiveModel_Factory.create(
                () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL_COMPONENT),
                () -> Preconditions.checkNotNull(appComponent.gson(), NON_NULL_COMPONENT),
                () -> Preconditions.checkNotNull(appComponent.application(), NON_NULL_COMPONENT)));
    // InstanceFactory returns this same view object on every get(); no copy or scope is involved.
    this.viewProvider = InstanceFactory.create(builder.view);
    // This one list is shared by the presenter, the adapter and ImageLiveFragment.
    this.provideListProvider =
        DoubleCheck.provider(() -> Preconditions.checkNotNull(ImageLiveModule.provideList(), NON_NULL_PROVIDES));
    // The adapter is created over the shared list the first time anyone asks for it.
    this.provideAdapterProvider =
        DoubleCheck.provider(
            () -> Preconditions.checkNotNull(ImageLiveModule.provideAdapter(provideListProvider.get()), NON_NULL_PROVIDES));
    this.imageLivePresenterProvider =
        DoubleCheck.provider(
            ImageLivePresenter_Factory.create(
                (Provider) imageLiveModelProvider,
                viewProvider,
                () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL_COMPONENT),
                () -> Preconditions.checkNotNull(appComponent.appManager(), NON_NULL_COMPONENT),
                () -> Preconditions.checkNotNull(appComponent.imageLoader(), NON_NULL_COMPONENT),
                () -> Preconditions.checkNotNull(appComponent.application(), NON_NULL_COMPONENT),
                provideListProvider,
                provideAdapterProvider));
    // Built from the view on first use, so every fragment injected by this component gets the same
    // layout manager instance.
    this.provideLayoutManagerProvider =
        DoubleCheck.provider(
            () -> Preconditions.checkNotNull(ImageLiveModule.provideLayoutManager(viewProvider.get()), NON_NULL_PROVIDES));
    // The image list and the images-position map are each created once on first request, like the
    // other scoped providers.
    this.provideImageListProvider =
        DoubleCheck.provider(() -> Preconditions.checkNotNull(ImageLiveModule.provideImageList(), NON_NULL_PROVIDES));
    this.provideimagesPositionProvider =
        DoubleCheck.provider(() -> Preconditions.checkNotNull(ImageLiveModule.provideimagesPosition(), NON_NULL_PROVIDES));
  }

  @Override
  public void inject(ImageLiveFragment fragment) {
    injectImageLiveFragment(fragment);
  }

  @Override
  public void inject(FusionImageLiveFragment fragment) {
    injectFusionImageLiveFragment(fragment);
  }

  @CanIgnoreReturnValue
  private ImageLiveFragment injectImageLiveFragment(ImageLiveFragment instance) {
    // The presenter is injected first. Its first get() also builds the model, list and adapter if
    // they don't exist yet, so the following injections reuse them.
    BaseFragment_MembersInjector.injectMPresenter(instance, imageLivePresenterProvider.get());
    ImageLiveFragment_MembersInjector.injectMData(instance, provideListProvider.get());
    ImageLiveFragment_MembersInjector.injectAdapter(instance, provideAdapterProvider.get());
    ImageLiveFragment_MembersInjector.injectLinearLayoutManager(instance, provideLayoutManagerProvider.get());
    ImageLiveFragment_MembersInjector.injectImageList(instance, provideImageListProvider.get());
    ImageLiveFragment_MembersInjector.injectImagesPosition(instance, provideimagesPositionProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private FusionImageLiveFragment injectFusionImageLiveFragment(FusionImageLiveFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, imageLivePresenterProvider.get());
    // This fragment gets no list or adapter itself, but building the presenter still creates both
    // because the presenter factory asks for them.
    FusionImageLiveFragment_MembersInjector.injectLinearLayoutManager(instance, provideLayoutManagerProvider.get());
    return instance;
  }

  private static final class Builder implements ImageLiveComponent.Builder {
    private ImageLiveContract.View view;

    private AppComponent appComponent;

    @Override
    public ImageLiveComponent build() {
      // Missing either dependency fails here with an IllegalStateException naming the missing
      // type, rather than later on first use.
      if (view == null) {
        throw new IllegalStateException(ImageLiveContract.View.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerImageLiveComponent(this);
    }

    @Override
    public Builder view(ImageLiveContract.View view) {
      // checkNotNull rejects null at the setter, so a null view fails at once instead of at
      // build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
