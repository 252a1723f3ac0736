/*
 * Builds the event detail page's objects by hand. The builder checks that both inputs are set.
 * inject creates a presenter from the cached model and the view, fills its error handler from
 * AppComponent and stores it in the activity.
 */
package com.fenmevik.component.moduleactivity.mvp.detail.di;

import com.fenmevik.component.moduleactivity.mvp.detail.ActivityDetailActivity;
import com.fenmevik.component.moduleactivity.mvp.detail.ActivityDetailContract;
import com.fenmevik.component.moduleactivity.mvp.detail.ActivityDetailModel;
import com.fenmevik.component.moduleactivity.mvp.detail.ActivityDetailPresenter;
import com.fenmevik.component.moduleactivity.mvp.detail.ActivityDetailPresenter_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerActivityDetailComponent implements ActivityDetailComponent {
  private AppComponent appComponent;

  private ActivityDetailContract.View view;

  private ActivityDetailModel activityDetailModel;

  private DaggerActivityDetailComponent(Builder builder) {
    // Copied from the builder, so later calls on the builder do not reach this component.
    this.appComponent = builder.appComponent;
    this.view = builder.view;
  }

  public static ActivityDetailComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The model is activity-scoped: one per component.
   */
  private ActivityDetailModel getActivityDetailModel() {
    // Created on first use and then reused, so a second inject on the same component shares the
    // model but gets a new presenter.
    if (activityDetailModel == null) {
      activityDetailModel = new ActivityDetailModel(Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method"));
    }
    return activityDetailModel;
  }

  private ActivityDetailPresenter getActivityDetailPresenter() {
    // The error handler is injected right after construction, before the presenter reaches the
    // activity.
    return injectActivityDetailPresenter(new ActivityDetailPresenter(getActivityDetailModel(), view));
  }

  @Override
  public void inject(ActivityDetailActivity activity) {
    // The presenter goes into BaseActivity's presenter field.
    BaseActivity_MembersInjector.injectMPresenter(activity, getActivityDetailPresenter());
  }

  @CanIgnoreReturnValue
  private ActivityDetailPresenter injectActivityDetailPresenter(ActivityDetailPresenter instance) {
    // Fails with NullPointerException if the app component returns no handler.
    ActivityDetailPresenter_MembersInjector.injectMErrorHandler(
        instance,
        Preconditions.checkNotNull(
            appComponent.rxErrorHandler(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private static final class Builder implements ActivityDetailComponent.Builder {
    private AppComponent appComponent;

    private ActivityDetailContract.View view;

    @Override
    public ActivityDetailComponent build() {
      // Both inputs are required: build throws IllegalStateException naming the missing type, and
      // the setters reject null at once.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(ActivityDetailContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityDetailComponent(this);
    }

    @Override
    public Builder view(ActivityDetailContract.View view) {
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
