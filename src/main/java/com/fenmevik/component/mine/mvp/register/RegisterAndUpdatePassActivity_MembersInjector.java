/*
 * Supplies the activity's presenter: the injector keeps a Provider of RegisterPresenter, and each
 * injectMembers call takes an instance from it and stores it through the base activity's injector.
 */
package com.fenmevik.component.mine.mvp.register;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterAndUpdatePassActivity_MembersInjector implements MembersInjector<RegisterAndUpdatePassActivity> {
  private final Provider<RegisterPresenter> mPresenterProvider;

  public RegisterAndUpdatePassActivity_MembersInjector(Provider<RegisterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RegisterAndUpdatePassActivity> create(
      Provider<RegisterPresenter> mPresenterProvider) {
    return new RegisterAndUpdatePassActivity_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(RegisterAndUpdatePassActivity instance) {
    // Calls get on every injection; whether that yields a fresh presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
