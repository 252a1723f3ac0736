/*
 * Dagger members injector for LoginSecondActivity. It keeps a LoginPresenter provider and, on each
 * injectMembers, takes one presenter from it and stores it in the activity through the base
 * activity's injector. The provider's scoping decides whether repeated injections share that
 * presenter.
 */
package com.fenmevik.component.mine.mvp.login.secondpage;

import com.fenmevik.component.mine.mvp.login.LoginPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginSecondActivity_MembersInjector implements MembersInjector<LoginSecondActivity> {
  private final Provider<LoginPresenter> mPresenterProvider;

  public LoginSecondActivity_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginSecondActivity> create(
      Provider<LoginPresenter> mPresenterProvider) {
    return new LoginSecondActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginSecondActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
