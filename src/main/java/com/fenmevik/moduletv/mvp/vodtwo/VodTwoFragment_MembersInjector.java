/*
 * Fills a VodTwoFragment's injected fields from five providers: first the presenter through the
 * base fragment's injector, then the two adapters and the two backing lists. injectMembers calls
 * each provider's get once per injection and assigns the result straight to the field, so these
 * fields cannot be private. The two adapter providers have the same type and differ only by which
 * named binding the component passes in.
 */
package com.fenmevik.moduletv.mvp.vodtwo;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.moduletv.mvp.vod.entity.VodBean;
import com.fenmevik.moduletv.mvp.vodDetail.entity.VodDetailBean;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class VodTwoFragment_MembersInjector implements MembersInjector<VodTwoFragment> {
  private final Provider<VodTwoPresenter> mPresenterProvider;

  /**
   * Provider for the left-list adapter; it and the next one have one type, so only their position
   * tells them apart.
   */
  private final Provider<BaseRecyclerAdapter> mAdapterProvider;

  private final Provider<BaseRecyclerAdapter> mVodDetailAdapterProvider;

  private final Provider<List<VodBean>> mDataProvider;

  private final Provider<List<VodDetailBean>> mDataDetailProvider;

  /**
   * Arguments are positional, and swapping the two adapter providers still compiles but crosses
   * the left and right adapters.
   */
  public VodTwoFragment_MembersInjector(
      Provider<VodTwoPresenter> mPresenterProvider,
      Provider<BaseRecyclerAdapter> mAdapterProvider,
      Provider<BaseRecyclerAdapter> mVodDetailAdapterProvider,
      Provider<List<VodBean>> mDataProvider,
      Provider<List<VodDetailBean>> mDataDetailProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mVodDetailAdapterProvider = mVodDetailAdapterProvider;
    this.mDataProvider = mDataProvider;
    this.mDataDetailProvider = mDataDetailProvider;
  }

  public static MembersInjector<VodTwoFragment> create(
      Provider<VodTwoPresenter> mPresenterProvider,
      Provider<BaseRecyclerAdapter> mAdapterProvider,
      Provider<BaseRecyclerAdapter> mVodDetailAdapterProvider,
      Provider<List<VodBean>> mDataProvider,
      Provider<List<VodDetailBean>> mDataDetailProvider) {
    return new VodTwoFragment_MembersInjector(
        mPresenterProvider,
        mAdapterProvider,
        mVodDetailAdapterProvider,
        mDataProvider,
        mDataDetailProvider);
  }

  @Override
  public void injectMembers(VodTwoFragment instance) {
    // The presenter field belongs to the base fragment, so its own injector sets it.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMVodDetailAdapter(instance, mVodDetailAdapterProvider.get());
    injectMData(instance, mDataProvider.get());
    injectMDataDetail(instance, mDataDetailProvider.get());
  }

  /**
   * Static setters let the component set one field without building an injector instance.
   */
  public static void injectMAdapter(VodTwoFragment instance, BaseRecyclerAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMVodDetailAdapter(
      VodTwoFragment instance, BaseRecyclerAdapter mVodDetailAdapter) {
    instance.mVodDetailAdapter = mVodDetailAdapter;
  }

  public static void injectMData(VodTwoFragment instance, List<VodBean> mData) {
    instance.mData = mData;
  }

  public static void injectMDataDetail(VodTwoFragment instance, List<VodDetailBean> mDataDetail) {
    instance.mDataDetail = mDataDetail;
  }
}
