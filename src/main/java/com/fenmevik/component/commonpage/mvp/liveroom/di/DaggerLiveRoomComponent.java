/*
 * Wires the live-room screen: the builder takes the view and the app-wide AppComponent, initialize
 * creates one provider per dependency, and the inject methods copy provider values into
 * LiveRoomActivity or LiveShopActivity. Each DoubleCheck-wrapped provider creates its object on
 * the first get() and returns that same object afterwards, so within one component the model,
 * presenter, fragment list, stream list and picker adapter are single shared instances. Injecting
 * twice, or injecting both activities from one component, therefore hands out the same presenter.
 */
package com.fenmevik.component.commonpage.mvp.liveroom.di;

import android.support.v4.app.Fragment;

import com.fenmevik.component.commonpage.mvp.live_shop.LiveShopActivity;
import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomActivity;
import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomActivity_MembersInjector;
import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomContract;
import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomModel;
import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomModel_Factory;
import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomPresenter;
import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomPresenter_Factory;
import com.fenmevik.component.commonpage.mvp.liveroom.adapter.FusionStreamsPickerAdapter;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.FusionLiveRoomDetailEntity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DaggerLiveRoomComponent implements LiveRoomComponent {
  private Provider<LiveRoomModel> liveRoomModelProvider;

  private Provider<LiveRoomContract.View> viewProvider;

  private Provider<LiveRoomPresenter> liveRoomPresenterProvider;

  private Provider<List<Fragment>> provideFragmentListProvider;

  /**
   * The stream-list provider feeds injectStreamsList and is also the input of the picker-adapter
   * factory, so both are built from this one memoised provider.
   */
  private Provider<List<FusionLiveRoomDetailEntity.StreamsDTO>> provideFusionStreamsBeanProvider;

  private Provider<FusionStreamsPickerAdapter> provideFusionSteamsPickerAdapterProvider;

  private DaggerLiveRoomComponent(Builder builder) {
    initialize(builder);
  }

  public static LiveRoomComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is assigned before any provider that takes it, e.g. the model
   * before the presenter and the stream list before the adapter, because the factories capture the
   * field values at this point and would receive null otherwise.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // The AppComponent accessors sit in lambdas, so they are called only when the model is first
    // created; a null return throws NullPointerException with the message shown instead of
    // reaching the model.
    this.liveRoomModelProvider =
        DoubleCheck.provider(
            LiveRoomModel_Factory.create(
                () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"),
                () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"),
                () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method")));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.liveRoomPresenterProvider =
        DoubleCheck.provider(
            LiveRoomPresenter_Factory.create(
                (Provider) liveRoomModelProvider,
                viewProvider,
                () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"),
                () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"),
                () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"),
                () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method")));
    // The fragment list comes from a static module method with no inputs and is created once per
    // component; a null return throws NullPointerException.
    this.provideFragmentListProvider =
        DoubleCheck.provider(() -> Preconditions.checkNotNull(LiveRoomModule.provideFragmentList(), "Cannot return null from a non-@Nullable @Provides method"));
    this.provideFusionStreamsBeanProvider =
        DoubleCheck.provider(LiveRoomModule_ProvideFusionStreamsBeanFactory.create());
    this.provideFusionSteamsPickerAdapterProvider =
        DoubleCheck.provider(
            LiveRoomModule_ProvideFusionSteamsPickerAdapterFactory.create(provideFusionStreamsBeanProvider));
  }

  @Override
  public void inject(LiveRoomActivity liveRoomActivity) {
    injectLiveRoomActivity(liveRoomActivity);
  }

  @Override
  public void inject(LiveShopActivity liveShopActivity) {
    injectLiveShopActivity(liveShopActivity);
  }

  /**
   * Sets the presenter first through the base-activity injector, then the fragments, picker
   * adapter and stream list; each get() returns the component's single instance, so a second
   * injection gives the same objects.
   */
  @CanIgnoreReturnValue
  private LiveRoomActivity injectLiveRoomActivity(LiveRoomActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, liveRoomPresenterProvider.get());
    LiveRoomActivity_MembersInjector.injectFragments(instance, provideFragmentListProvider.get());
    LiveRoomActivity_MembersInjector.injectStreamsPickerAdapter(
        instance, provideFusionSteamsPickerAdapterProvider.get());
    LiveRoomActivity_MembersInjector.injectStreamsList(instance, provideFusionStreamsBeanProvider.get());
    return instance;
  }

  /**
   * LiveShopActivity receives only the presenter, the same instance LiveRoomActivity gets from
   * this component.
   */
  @CanIgnoreReturnValue
  private LiveShopActivity injectLiveShopActivity(LiveShopActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, liveRoomPresenterProvider.get());
    return instance;
  }

  /**
   * Both inputs are required: the setters reject null at once with NullPointerException, and
   * build() throws IllegalStateException naming the first missing input, checking the view before
   * the AppComponent.
   */
  private static final class Builder implements LiveRoomComponent.Builder {
    private LiveRoomContract.View view;

    private AppComponent appComponent;

    @Override
    public LiveRoomComponent build() {
      if (view == null) {
        throw new IllegalStateException(LiveRoomContract.View.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLiveRoomComponent(this);
    }

    @Override
    public Builder view(LiveRoomContract.View view) {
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
