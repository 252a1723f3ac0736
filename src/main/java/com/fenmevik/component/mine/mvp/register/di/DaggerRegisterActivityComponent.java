/*
 * Puts the register screens' Dagger graph into practice for two activities. The builder checks
 * that both the AppComponent and the view are set, then initialize copies them into fields. Each
 * inject builds a model from the AppComponent's repository manager, constructs a presenter with
 * that model and the stored view, sets the presenter's error handler, and stores the presenter in
 * the activity's base presenter field.
 */
package com.fenmevik.component.mine.mvp.register.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.fenmevik.component.mine.mvp.register.RegisterAndUpdatePassActivity;
import com.fenmevik.component.mine.mvp.register.secondpage.RegisterAndForgetActivity;
import com.fenmevik.component.mine.mvp.register.RegisterContract;
import com.fenmevik.component.mine.mvp.register.RegisterModel;
import com.fenmevik.component.mine.mvp.register.RegisterModel_Factory;
import com.fenmevik.component.mine.mvp.register.RegisterPresenter;
import com.fenmevik.component.mine.mvp.register.RegisterPresenter_Factory;
import com.fenmevik.component.mine.mvp.register.RegisterPresenter_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Dagger component for the register screens. It holds no scoped providers, so each injection builds a
 * fresh model and presenter, the presenter taking the view bound through the builder.
 */
public final class DaggerRegisterActivityComponent implements RegisterActivityComponent {
  /**
   * Copied from the builder in initialize and read again on every injection; there are no cached
   * providers.
   */
  private AppComponent appComponent;

  private RegisterContract.RegisterView view;

  private DaggerRegisterActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static RegisterActivityComponent.Builder builder() {
    return new Builder();
  }

  /**
   * checkNotNull throws with this message if the AppComponent returns a null repository manager,
   * so a null never reaches the model.
   */
  private RegisterModel getRegisterModel() {
    return RegisterModel_Factory.newRegisterModel(Preconditions.checkNotNull(
        appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Order: the model is built, the presenter is constructed with it and the view, then the error
   * handler is set; the presenter is not complete until that last step.
   */
  private RegisterPresenter getRegisterPresenter() {
    return injectRegisterPresenter(RegisterPresenter_Factory.newRegisterPresenter(getRegisterModel(), view));
  }

  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.view = builder.view;
  }

  @CanIgnoreReturnValue
  private RegisterPresenter injectRegisterPresenter(RegisterPresenter instance) {
    // The AppComponent is asked for the handler on each injection, and a null result throws
    // instead of being stored.
    RegisterPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(
        appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(RegisterAndUpdatePassActivity activity) {
    injectRegisterAndUpdatePassActivity(activity);
  }

  @CanIgnoreReturnValue
  private RegisterAndUpdatePassActivity injectRegisterAndUpdatePassActivity(RegisterAndUpdatePassActivity instance) {
    // Each activity gets its own presenter, even when the same component injects both activity
    // types.
    BaseActivity_MembersInjector.injectMPresenter(instance, getRegisterPresenter());
    return instance;
  }

  @Override
  public void inject(RegisterAndForgetActivity activity) {
    injectRegisterAndForgetActivity(activity);
  }

  @CanIgnoreReturnValue
  private RegisterAndForgetActivity injectRegisterAndForgetActivity(RegisterAndForgetActivity instance) {
    // Same steps as for RegisterAndUpdatePassActivity, since both screens share the same presenter
    // type.
    BaseActivity_MembersInjector.injectMPresenter(instance, getRegisterPresenter());
    return instance;
  }

  /**
   * Setters reject null at once, and build rejects a value that was never set, with
   * IllegalStateException naming the missing type.
   */
  private static final class Builder implements RegisterActivityComponent.Builder {
    private AppComponent appComponent;

    private RegisterContract.RegisterView view;

    @Override
    public RegisterActivityComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(RegisterContract.RegisterView.class.getCanonicalName() + " must be set");
      }
      // Both checks above have passed here, so the component's fields are never null.
      return new DaggerRegisterActivityComponent(this);
    }

    @Override
    public Builder view(RegisterContract.RegisterView view) {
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
