/*
 * Dagger members injector for MyFactListPresenter. It sets the presenter's mErrorHandler field
 * from a provider. Components either call injectMembers or call the static injectMErrorHandler
 * directly with a value they already hold.
 */
package com.fenmevik.component.fact.mvp.MyFactList;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyFactListPresenter_MembersInjector implements MembersInjector<MyFactListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public MyFactListPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<MyFactListPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new MyFactListPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(MyFactListPresenter instance) {
    // Asks the provider for a handler at injection time, so each injected presenter gets whatever
    // the provider returns then.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  /**
   * Static, so a component can set the field without building an injector instance, as
   * DaggerMyFactListComponent does.
   */
  public static void injectMErrorHandler(MyFactListPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
