/*
 * Dagger factory that builds a WalletPresenter from a model provider and a view provider. Each
 * call to get pulls one value from each provider and passes them to the constructor, so it returns
 * a new presenter every time. The static methods build the same way without a factory instance.
 */
package com.fenmevik.component.mine.mvp.wallet.presenter;

import com.fenmevik.component.mine.mvp.wallet.WalletContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletPresenter_Factory implements Factory<WalletPresenter> {
  private final Provider<WalletContract.Model> modelProvider;

  private final Provider<WalletContract.View> viewProvider;

  public WalletPresenter_Factory(
      Provider<WalletContract.Model> modelProvider,
      Provider<WalletContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public WalletPresenter get() {
    return provideInstance(modelProvider, viewProvider);
  }

  public static WalletPresenter provideInstance(
      Provider<WalletContract.Model> modelProvider, Provider<WalletContract.View> viewProvider) {
    // Providers are read at build time, not when the factory is created.
    return new WalletPresenter(modelProvider.get(), viewProvider.get());
  }

  public static WalletPresenter_Factory create(
      Provider<WalletContract.Model> modelProvider,
      Provider<WalletContract.View> viewProvider) {
    return new WalletPresenter_Factory(modelProvider, viewProvider);
  }

  /**
   * Takes ready values instead of providers, so no provider lookup happens.
   */
  public static WalletPresenter newWalletPresenter(
      WalletContract.Model model, WalletContract.View rootView) {
    return new WalletPresenter(model, rootView);
  }
}
