/*
 * Implements WalletActivityComponent: the builder collects the app-wide component and the view,
 * build() checks that both were given, and inject() puts a new WalletPresenter into a
 * WalletActivity. The presenter is wired from a WalletContractModel over the app component's
 * repository manager, plus the stored view. Nothing is cached, so each call to getWalletPresenter
 * creates a fresh presenter and model.
 */
package com.fenmevik.component.mine.mvp.wallet.di;

import com.fenmevik.component.mine.mvp.wallet.WalletContract;
import com.fenmevik.component.mine.mvp.wallet.WalletContractModel;
import com.fenmevik.component.mine.mvp.wallet.activity.WalletActivity;
import com.fenmevik.component.mine.mvp.wallet.presenter.WalletPresenter;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerWalletActivityComponent implements WalletActivityComponent {
  private AppComponent appComponent;

  private WalletContract.View view;

  private DaggerWalletActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static WalletActivityComponent.Builder builder() {
    return new Builder();
  }

  private WalletContractModel getWalletContractModel() {
    // Fails fast with a NullPointerException if the app component hands back a null repository
    // manager.
    return new WalletContractModel(Preconditions.checkNotNull(
        appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private WalletPresenter getWalletPresenter() {
    return new WalletPresenter(getWalletContractModel(), view);
  }

  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.view = builder.view;
  }

  @Override
  public void inject(WalletActivity activity) {
    injectWalletActivity(activity);
  }

  @CanIgnoreReturnValue
  private WalletActivity injectWalletActivity(WalletActivity instance) {
    // Sets the activity's mPresenter field through the base activity's injector, so inject must
    // run before the activity uses its presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, getWalletPresenter());
    return instance;
  }

  private static final class Builder implements WalletActivityComponent.Builder {
    private AppComponent appComponent;

    private WalletContract.View view;

    @Override
    public WalletActivityComponent build() {
      // Both setters reject null, so these checks fire only when a setter was never called.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(WalletContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerWalletActivityComponent(this);
    }

    @Override
    public Builder view(WalletContract.View view) {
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
