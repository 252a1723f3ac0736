/*
 * Builds DouShortVideoPresenter instances for the dependency graph. get delegates to
 * provideInstance, which constructs the presenter with the model and view and then sets its error
 * handler, data list and adapter through DouShortVideoPresenter_MembersInjector. Those fields are
 * therefore null inside the constructor and usable only once provideInstance returns.
 * newDouShortVideoPresenter constructs the presenter with no field injection, so a caller using it
 * must fill the fields itself.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;

import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DouShortVideoPresenter_Factory implements Factory<DouShortVideoPresenter> {
  private final Provider<DouShortVideoContract.Model> modelProvider;

  private final Provider<DouShortVideoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<ArrayList<NewsListEntity.BlockBean.ItemsBean>> mDataProvider;

  private final Provider<BaseRecyclerAdapter> adapterProvider;

  public DouShortVideoPresenter_Factory(
      Provider<DouShortVideoContract.Model> modelProvider,
      Provider<DouShortVideoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<ArrayList<NewsListEntity.BlockBean.ItemsBean>> mDataProvider,
      Provider<BaseRecyclerAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mDataProvider = mDataProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public DouShortVideoPresenter get() {
    // Each get builds a new presenter and asks every provider again. The presenter's
    // @ActivityScope is not enforced by this method itself.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mDataProvider, adapterProvider);
  }

  public static DouShortVideoPresenter provideInstance(
      Provider<DouShortVideoContract.Model> modelProvider,
      Provider<DouShortVideoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<ArrayList<NewsListEntity.BlockBean.ItemsBean>> mDataProvider,
      Provider<BaseRecyclerAdapter> adapterProvider) {
    // Constructor arguments are resolved first. The fields follow in the order error handler,
    // list, adapter.
    DouShortVideoPresenter instance = new DouShortVideoPresenter(modelProvider.get(), rootViewProvider.get());
    DouShortVideoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DouShortVideoPresenter_MembersInjector.injectMData(instance, mDataProvider.get());
    DouShortVideoPresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  /**
   * create only stores the providers, and nothing is built until get is called.
   */
  public static DouShortVideoPresenter_Factory create(
      Provider<DouShortVideoContract.Model> modelProvider,
      Provider<DouShortVideoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<ArrayList<NewsListEntity.BlockBean.ItemsBean>> mDataProvider,
      Provider<BaseRecyclerAdapter> adapterProvider) {
    return new DouShortVideoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mDataProvider, adapterProvider);
  }

  public static DouShortVideoPresenter newDouShortVideoPresenter(DouShortVideoContract.Model model,
      DouShortVideoContract.View rootView) {
    return new DouShortVideoPresenter(model, rootView);
  }
}
