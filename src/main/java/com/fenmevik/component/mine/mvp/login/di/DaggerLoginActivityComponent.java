/*
 * Wires the login screens for Dagger. The builder collects the app component and the login view,
 * and each inject call hands the activity a new presenter. A presenter is built on a fresh
 * LoginActivityModel over the app component's repository manager and then gets the app component's
 * error handler. All four activities take this same path and receive the one view given to the
 * builder.
 */
package com.fenmevik.component.mine.mvp.login.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.fenmevik.component.mine.mvp.login.LoginActivity;
import com.fenmevik.component.mine.mvp.login.LoginBridgeActivity;
import com.fenmevik.component.mine.mvp.login.secondpage.LoginSecondActivity;
import com.fenmevik.component.mine.mvp.login.secondpage.PasswordLoginActivity;
import com.fenmevik.component.mine.mvp.login.LoginContract;
import com.fenmevik.component.mine.mvp.login.LoginActivityModel;
import com.fenmevik.component.mine.mvp.login.LoginActivityModel_Factory;
import com.fenmevik.component.mine.mvp.login.LoginPresenter;
import com.fenmevik.component.mine.mvp.login.LoginPresenter_Factory;
import com.fenmevik.component.mine.mvp.login.LoginPresenter_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Dagger component for the login screens. It holds no scoped providers, so each injection builds a
 * fresh model and presenter, the presenter taking the view bound through the builder.
 */
public final class DaggerLoginActivityComponent implements LoginActivityComponent {
  /**
   * Set once from the builder and used for every model and presenter this component makes.
   */
  private AppComponent appComponent;

  /**
   * Every presenter receives this view, and it is bound once, so one component serves one view.
   */
  private LoginContract.LoginView view;

  private DaggerLoginActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static LoginActivityComponent.Builder builder() {
    return new Builder();
  }

  private LoginActivityModel getLoginActivityModel() {
    // checkNotNull turns a null repository manager from the app component into a
    // NullPointerException with this message, instead of producing a model that holds null.
    return LoginActivityModel_Factory.newLoginActivityModel(Preconditions.checkNotNull(
        appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private LoginPresenter getLoginPresenter() {
    // The order matters: the model is built first, then the presenter from the model and view, and
    // then the error handler is injected into the finished presenter.
    return injectLoginPresenter(LoginPresenter_Factory.newLoginPresenter(getLoginActivityModel(), view));
  }

  /**
   * Only copies the builder's two fields, because build has already rejected a missing one.
   */
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.view = builder.view;
  }

  @CanIgnoreReturnValue
  private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
    // The error handler gets the same null check as the repository manager.
    LoginPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(
        appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  @CanIgnoreReturnValue
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    // Each injection makes a new presenter, so injecting the same activity twice replaces its
    // presenter with another instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, getLoginPresenter());
    return instance;
  }

  @Override
  public void inject(LoginBridgeActivity activity) {
    injectLoginBridgeActivity(activity);
  }

  @CanIgnoreReturnValue
  private LoginBridgeActivity injectLoginBridgeActivity(LoginBridgeActivity instance) {
    // Same path as LoginActivity: the bridge activity gets a presenter bound to the builder's
    // view, not to itself.
    BaseActivity_MembersInjector.injectMPresenter(instance, getLoginPresenter());
    return instance;
  }

  @Override
  public void inject(LoginSecondActivity activity) {
    injectLoginSecondActivity(activity);
  }

  @CanIgnoreReturnValue
  private LoginSecondActivity injectLoginSecondActivity(LoginSecondActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getLoginPresenter());
    return instance;
  }

  @Override
  public void inject(PasswordLoginActivity activity) {
    injectPasswordLoginActivity(activity);
  }

  @CanIgnoreReturnValue
  private PasswordLoginActivity injectPasswordLoginActivity(PasswordLoginActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getLoginPresenter());
    return instance;
  }

  /**
   * Both setters reject null at once, and build rejects a value that was never set, so a built
   * component always has both.
   */
  private static final class Builder implements LoginActivityComponent.Builder {
    private AppComponent appComponent;

    private LoginContract.LoginView view;

    @Override
    public LoginActivityComponent build() {
      // For example, calling build without appComponent throws IllegalStateException with
      // AppComponent's canonical name followed by " must be set".
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(LoginContract.LoginView.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginActivityComponent(this);
    }

    @Override
    public Builder view(LoginContract.LoginView view) {
      this.view = Preconditions.checkNotNull(view);
      // Returns this so calls can be chained, and calling the setter again replaces the earlier
      // value.
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
