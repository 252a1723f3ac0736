/*
 * Injects a FactSubmitSecondActivity from three providers. The presenter goes through the base
 * activity's injector, while the adapter and the media list are assigned directly to the
 * activity's fields. Each injectMembers call asks every provider for a value exactly once, so
 * whether the activity gets a shared or a fresh instance depends on how each provider is scoped.
 */
package com.fenmevik.component.fact.mvp2.submitFact;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.fact.mvp.FactSubmit.FactSubmitPresenter;
import com.fenmevik.component.fact.mvp.FactSubmit.entity.MediaSelectorFile;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class FactSubmitSecondActivity_MembersInjector implements MembersInjector<FactSubmitSecondActivity> {
  private final Provider<FactSubmitPresenter> mPresenterProvider;

  private final Provider<BaseRecyclerAdapter> mAdapterProvider;

  private final Provider<ArrayList<MediaSelectorFile>> mDataProvider;

  public FactSubmitSecondActivity_MembersInjector(
      Provider<FactSubmitPresenter> mPresenterProvider,
      Provider<BaseRecyclerAdapter> mAdapterProvider,
      Provider<ArrayList<MediaSelectorFile>> mDataProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mDataProvider = mDataProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<FactSubmitSecondActivity> create(
      Provider<FactSubmitPresenter> mPresenterProvider,
      Provider<BaseRecyclerAdapter> mAdapterProvider,
      Provider<ArrayList<MediaSelectorFile>> mDataProvider) {
    return new FactSubmitSecondActivity_MembersInjector(mPresenterProvider, mAdapterProvider, mDataProvider);
  }

  /**
   * The presenter is set first, then the adapter, then the data, all before the activity can use
   * them.
   */
  @Override
  public void injectMembers(FactSubmitSecondActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMData(instance, mDataProvider.get());
  }

  /**
   * Public static so other code can set the adapter field without going through the providers.
   */
  public static void injectMAdapter(FactSubmitSecondActivity instance,
      BaseRecyclerAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMData(FactSubmitSecondActivity instance,
      ArrayList<MediaSelectorFile> mData) {
    instance.mData = mData;
  }
}
