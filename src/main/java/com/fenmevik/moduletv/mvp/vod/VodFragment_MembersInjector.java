/*
 * Fills a VodFragment's injected fields from three providers: the presenter through the base
 * fragment's injector, then the adapter and data list through the static setters here. Each
 * injectMembers call asks each provider once, so whether instances are shared depends on the
 * providers' scoping.
 */
package com.fenmevik.moduletv.mvp.vod;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.moduletv.mvp.vod.entity.VodBean;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class VodFragment_MembersInjector implements MembersInjector<VodFragment> {
  private final Provider<VodPresenter> mPresenterProvider;

  private final Provider<BaseRecyclerAdapter> mAdapterProvider;

  private final Provider<List<VodBean>> mDataProvider;

  public VodFragment_MembersInjector(
      Provider<VodPresenter> mPresenterProvider,
      Provider<BaseRecyclerAdapter> mAdapterProvider,
      Provider<List<VodBean>> mDataProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mDataProvider = mDataProvider;
  }

  public static MembersInjector<VodFragment> create(
      Provider<VodPresenter> mPresenterProvider,
      Provider<BaseRecyclerAdapter> mAdapterProvider,
      Provider<List<VodBean>> mDataProvider) {
    return new VodFragment_MembersInjector(mPresenterProvider, mAdapterProvider, mDataProvider);
  }

  @Override
  public void injectMembers(VodFragment instance) {
    // The presenter goes first, through the base class's setter, because mPresenter is declared in
    // the base fragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMData(instance, mDataProvider.get());
  }

  /**
   * Static, so other injection code can set the field directly; it assigns without checking for
   * null.
   */
  public static void injectMAdapter(VodFragment instance, BaseRecyclerAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMData(VodFragment instance, List<VodBean> mData) {
    instance.mData = mData;
  }
}
