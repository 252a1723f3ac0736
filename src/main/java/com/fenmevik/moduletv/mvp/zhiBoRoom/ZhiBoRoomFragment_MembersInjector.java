/*
 * Fills ZhiBoRoomFragment's injected fields from Dagger providers. injectMembers sets the
 * presenter through the base fragment's injector, then the date list, adapter and program list,
 * taking one value from each provider per call. The static inject methods write the fields
 * directly, which is why those fields in the fragment are package-private rather than private.
 */
package com.fenmevik.moduletv.mvp.zhiBoRoom;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.moduletv.mvp.liveContent.TvProgram;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

/**
 * Holds one provider per injected field; whether repeated calls get shared instances depends on
 * how each provider is scoped.
 */
public final class ZhiBoRoomFragment_MembersInjector implements MembersInjector<ZhiBoRoomFragment> {
  private final Provider<ZhiBoRoomPresenter> mPresenterProvider;

  private final Provider<List<String>> listProvider;

  private final Provider<BaseRecyclerAdapter> mAdapterProvider;

  private final Provider<List<TvProgram.ProgramBean.ListBean>> mDataProvider;

  public ZhiBoRoomFragment_MembersInjector(
      Provider<ZhiBoRoomPresenter> mPresenterProvider,
      Provider<List<String>> listProvider,
      Provider<BaseRecyclerAdapter> mAdapterProvider,
      Provider<List<TvProgram.ProgramBean.ListBean>> mDataProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.listProvider = listProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mDataProvider = mDataProvider;
  }

  public static MembersInjector<ZhiBoRoomFragment> create(
      Provider<ZhiBoRoomPresenter> mPresenterProvider,
      Provider<List<String>> listProvider,
      Provider<BaseRecyclerAdapter> mAdapterProvider,
      Provider<List<TvProgram.ProgramBean.ListBean>> mDataProvider) {
    return new ZhiBoRoomFragment_MembersInjector(
        mPresenterProvider, listProvider, mAdapterProvider, mDataProvider);
  }

  @Override
  public void injectMembers(ZhiBoRoomFragment instance) {
    // The presenter field lives in the base fragment, so its base injector sets it; the fields
    // below belong to this fragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectList(instance, listProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMData(instance, mDataProvider.get());
  }

  /**
   * Each helper overwrites the field unconditionally, so a second injection replaces earlier
   * values.
   */
  public static void injectList(ZhiBoRoomFragment instance, List<String> list) {
    instance.list = list;
  }

  public static void injectMAdapter(ZhiBoRoomFragment instance, BaseRecyclerAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMData(
      ZhiBoRoomFragment instance, List<TvProgram.ProgramBean.ListBean> mData) {
    instance.mData = mData;
  }
}
