/*
 * Dagger members injector for LoginBridgeActivity. create wraps a LoginPresenter provider, and
 * each injectMembers call asks that provider again and stores the result as the activity's
 * mPresenter through the BaseActivity injector.
 */
package com.fenmevik.component.mine.mvp.login;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginBridgeActivity_MembersInjector implements MembersInjector<LoginBridgeActivity> {
  private final Provider<LoginPresenter> mPresenterProvider;

  public LoginBridgeActivity_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginBridgeActivity> create(
      Provider<LoginPresenter> mPresenterProvider) {
    return new LoginBridgeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginBridgeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
