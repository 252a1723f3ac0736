/*
 * Fills ZhiBoWeekRoomFragment's injected fields from three Dagger providers. injectMembers sets
 * the presenter through BaseFragment_MembersInjector first, then the adapter and then the data
 * list. Each provider's get is called once per injection, so the instances depend on the
 * providers' scopes. The static helpers assign the fields directly, which needs mAdapter and mData
 * to be visible within this package. The create factory and the constructor only store the
 * providers.
 */
package com.fenmevik.moduletv.mvp.zhiBoRoom;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.moduletv.mvp.liveContent.TvProgram;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class ZhiBoWeekRoomFragment_MembersInjector implements MembersInjector<ZhiBoWeekRoomFragment> {
  private final Provider<ZhiBoRoomPresenter> mPresenterProvider;

  private final Provider<BaseRecyclerAdapter> mAdapterProvider;

  private final Provider<List<TvProgram.ProgramBean.ListBean>> mDataProvider;

  public ZhiBoWeekRoomFragment_MembersInjector(
      Provider<ZhiBoRoomPresenter> mPresenterProvider,
      Provider<BaseRecyclerAdapter> mAdapterProvider,
      Provider<List<TvProgram.ProgramBean.ListBean>> mDataProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mDataProvider = mDataProvider;
  }

  public static MembersInjector<ZhiBoWeekRoomFragment> create(
      Provider<ZhiBoRoomPresenter> mPresenterProvider,
      Provider<BaseRecyclerAdapter> mAdapterProvider,
      Provider<List<TvProgram.ProgramBean.ListBean>> mDataProvider) {
    return new ZhiBoWeekRoomFragment_MembersInjector(
        mPresenterProvider, mAdapterProvider, mDataProvider);
  }

  @Override
  public void injectMembers(ZhiBoWeekRoomFragment instance) {
    // The presenter field belongs to the base fragment, so its own helper assigns it.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMData(instance, mDataProvider.get());
  }

  /**
   * Direct field assignment with no null check.
   */
  public static void injectMAdapter(ZhiBoWeekRoomFragment instance, BaseRecyclerAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMData(
      ZhiBoWeekRoomFragment instance, List<TvProgram.ProgramBean.ListBean> mData) {
    instance.mData = mData;
  }
}
