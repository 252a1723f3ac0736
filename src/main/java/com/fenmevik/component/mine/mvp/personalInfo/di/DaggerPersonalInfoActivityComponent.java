/*
 * Wires PersonalInfoActivity. The builder takes the AppComponent and the view, and build rejects
 * either one if it is missing. inject then builds a model from the app component's repository
 * manager and a presenter over that model and the view. It gives the presenter the app component's
 * error handler and stores it on the activity.
 */
package com.fenmevik.component.mine.mvp.personalInfo.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.fenmevik.component.mine.mvp.personalInfo.PersonalInfoActivity;
import com.fenmevik.component.mine.mvp.personalInfo.PersonalInfoContract;
import com.fenmevik.component.mine.mvp.personalInfo.PersonalInfoModel;
import com.fenmevik.component.mine.mvp.personalInfo.PersonalInfoModel_Factory;
import com.fenmevik.component.mine.mvp.personalInfo.PersonalInfoPresenter;
import com.fenmevik.component.mine.mvp.personalInfo.PersonalInfoPresenter_Factory;
import com.fenmevik.component.mine.mvp.personalInfo.PersonalInfoPresenter_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Dagger component for the personalInfo screens. It holds no scoped providers, so each injection builds a
 * fresh model and presenter, the presenter taking the view bound through the builder.
 */
public final class DaggerPersonalInfoActivityComponent implements PersonalInfoActivityComponent {
  /**
   * Both fields are copied from the builder once and never change, so every presenter built by
   * this component gets the same view.
   */
  private AppComponent appComponent;

  private PersonalInfoContract.PersonalInfoView view;

  private DaggerPersonalInfoActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static PersonalInfoActivityComponent.Builder builder() {
    return new Builder();
  }

  private PersonalInfoModel getPersonalInfoModel() {
    return PersonalInfoModel_Factory.newPersonalInfoModel(Preconditions.checkNotNull(
        appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private PersonalInfoPresenter getPersonalInfoPresenter() {
    // Each call makes a new model and presenter, so injecting the same activity twice replaces its
    // presenter with a fresh one.
    return injectPersonalInfoPresenter(PersonalInfoPresenter_Factory.newPersonalInfoPresenter(getPersonalInfoModel(), view));
  }

  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.view = builder.view;
  }

  @CanIgnoreReturnValue
  private PersonalInfoPresenter injectPersonalInfoPresenter(PersonalInfoPresenter instance) {
    // If the app component returns a null error handler, this throws NullPointerException instead
    // of storing null.
    PersonalInfoPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(
        appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(PersonalInfoActivity activity) {
    injectPersonalInfoActivity(activity);
  }

  @CanIgnoreReturnValue
  private PersonalInfoActivity injectPersonalInfoActivity(PersonalInfoActivity instance) {
    // Writes the activity's mPresenter field; the presenter is fully built, error handler
    // included, before the activity receives it.
    BaseActivity_MembersInjector.injectMPresenter(instance, getPersonalInfoPresenter());
    return instance;
  }

  /**
   * Private, so callers reach it only through builder(), typed as the component's Builder
   * interface.
   */
  private static final class Builder implements PersonalInfoActivityComponent.Builder {
    private AppComponent appComponent;

    private PersonalInfoContract.PersonalInfoView view;

    @Override
    public PersonalInfoActivityComponent build() {
      // Both setters must be called before build; these checks catch a setter that was never
      // called, while the setters themselves reject null.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(PersonalInfoContract.PersonalInfoView.class.getCanonicalName() + " must be set");
      }
      return new DaggerPersonalInfoActivityComponent(this);
    }

    @Override
    public Builder view(PersonalInfoContract.PersonalInfoView view) {
      // checkNotNull throws NullPointerException on null, so a null view fails at this call rather
      // than at build.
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
