/*
 * Puts a presenter into the activity's base mPresenter field. The constructor and create only
 * store the provider, and each injectMembers call asks that provider for the instance it sets.
 */
package com.fenmevik.component.commonpage.mvp.earlybroadcast;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EarlyBroadcastActivity_MembersInjector implements MembersInjector<EarlyBroadcastActivity> {
  private final Provider<EarlyBroadcastPresenter> mPresenterProvider;

  public EarlyBroadcastActivity_MembersInjector(Provider<EarlyBroadcastPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EarlyBroadcastActivity> create(Provider<EarlyBroadcastPresenter> mPresenterProvider) {
    return new EarlyBroadcastActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EarlyBroadcastActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
