/*
 * Fills a FactSubmitTwoFragment's injected fields from three Dagger providers. The presenter goes
 * through the base fragment's injector, while the adapter and the media list go through the two
 * static setters here. Each injectMembers call asks every provider for a fresh value, so whether
 * instances are shared depends on how the providers are scoped.
 */
package com.fenmevik.component.fact.mvp2.submitFact;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.fact.mvp.FactSubmit.FactSubmitPresenter;
import com.fenmevik.component.fact.mvp.FactSubmit.entity.MediaSelectorFile;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class FactSubmitTwoFragment_MembersInjector implements MembersInjector<FactSubmitTwoFragment> {
  private final Provider<FactSubmitPresenter> mPresenterProvider;

  private final Provider<BaseRecyclerAdapter> mAdapterProvider;

  private final Provider<ArrayList<MediaSelectorFile>> mDataProvider;

  public FactSubmitTwoFragment_MembersInjector(Provider<FactSubmitPresenter> mPresenterProvider,
      Provider<BaseRecyclerAdapter> mAdapterProvider, Provider<ArrayList<MediaSelectorFile>> mDataProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mDataProvider = mDataProvider;
  }

  public static MembersInjector<FactSubmitTwoFragment> create(Provider<FactSubmitPresenter> mPresenterProvider,
      Provider<BaseRecyclerAdapter> mAdapterProvider, Provider<ArrayList<MediaSelectorFile>> mDataProvider) {
    return new FactSubmitTwoFragment_MembersInjector(mPresenterProvider, mAdapterProvider, mDataProvider);
  }

  @Override
  public void injectMembers(FactSubmitTwoFragment instance) {
    // The presenter field belongs to the base fragment, so the base class's injector assigns it
    // rather than a setter here.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMData(instance, mDataProvider.get());
  }

  /**
   * Plain field assignments that can also be called on their own to set one field without touching
   * the other providers.
   */
  public static void injectMAdapter(FactSubmitTwoFragment instance, BaseRecyclerAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMData(FactSubmitTwoFragment instance, ArrayList<MediaSelectorFile> mData) {
    instance.mData = mData;
  }
}
