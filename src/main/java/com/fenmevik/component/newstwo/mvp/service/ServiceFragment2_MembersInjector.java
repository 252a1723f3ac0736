/*
 * Gives a ServiceFragment2 its presenter: injectMembers takes one ServicePresenter from
 * mPresenterProvider per call and stores it as mPresenter through the base fragment's injector.
 */
package com.fenmevik.component.newstwo.mvp.service;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceFragment2_MembersInjector implements MembersInjector<ServiceFragment2> {
  private final Provider<ServicePresenter> mPresenterProvider;

  public ServiceFragment2_MembersInjector(Provider<ServicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ServiceFragment2> create(Provider<ServicePresenter> mPresenterProvider) {
    return new ServiceFragment2_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ServiceFragment2 instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
