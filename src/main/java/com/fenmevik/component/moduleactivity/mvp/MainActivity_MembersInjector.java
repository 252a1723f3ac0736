/*
 * Fills a MainActivity's injected fields from three providers. The presenter goes through the
 * shared base-activity helper, and the error handler and model are written directly. Each
 * injectMembers call asks every provider for a value, so an unscoped provider gives a fresh object
 * per injection.
 */
package com.fenmevik.component.moduleactivity.mvp;

import com.fenmevik.component.moduleactivity.mvp.list.ActivityListContract;
import com.fenmevik.component.moduleactivity.mvp.list.ActivityListPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<ActivityListPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<ActivityListContract.Model> modelProvider;

  public MainActivity_MembersInjector(Provider<ActivityListPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<ActivityListContract.Model> modelProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.modelProvider = modelProvider;
  }

  /**
   * A static factory used instead of the constructor. It only stores the providers and calls none
   * of them.
   */
  public static MembersInjector<MainActivity> create(Provider<ActivityListPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<ActivityListContract.Model> modelProvider) {
    return new MainActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider, modelProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The presenter is set through the base class helper. The other two fields are written on
    // MainActivity itself, so they must stay reachable from this package.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectModel(instance, modelProvider.get());
  }

  public static void injectMErrorHandler(MainActivity instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectModel(MainActivity instance, ActivityListContract.Model model) {
    instance.model = model;
  }
}
