/*
 * Dagger members injector for RegisterAndForgetActivity. It holds a provider of RegisterPresenter,
 * and injectMembers takes a presenter from it and stores it in the activity through the base
 * activity's injector.
 */
package com.fenmevik.component.mine.mvp.register.secondpage;

import com.fenmevik.component.mine.mvp.register.RegisterPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterAndForgetActivity_MembersInjector implements MembersInjector<RegisterAndForgetActivity> {
  private final Provider<RegisterPresenter> mPresenterProvider;

  public RegisterAndForgetActivity_MembersInjector(
      Provider<RegisterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RegisterAndForgetActivity> create(
      Provider<RegisterPresenter> mPresenterProvider) {
    return new RegisterAndForgetActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterAndForgetActivity instance) {
    // Each call asks the provider again, so whether presenters are shared depends on that
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
