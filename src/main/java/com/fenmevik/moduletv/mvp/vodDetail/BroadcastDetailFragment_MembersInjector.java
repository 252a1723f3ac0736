/*
 * Injects BroadcastDetailFragment's Dagger fields. The constructor stores one provider per
 * dependency, and injectMembers takes a value from each and writes it straight into the fragment's
 * package-visible fields. The presenter goes through the base fragment's injector and the other
 * three through the static helpers here, which can also be called on their own.
 */
package com.fenmevik.moduletv.mvp.vodDetail;

import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.moduletv.mvp.vodDetail.entity.VodDetailBean;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class BroadcastDetailFragment_MembersInjector implements MembersInjector<BroadcastDetailFragment> {
  private final Provider<VodDetailPresenter> mPresenterProvider;

  private final Provider<BaseRecyclerAdapter> mAdaperProvider;

  private final Provider<List<VodDetailBean>> mDataProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  public BroadcastDetailFragment_MembersInjector(
      Provider<VodDetailPresenter> mPresenterProvider,
      Provider<BaseRecyclerAdapter> mAdaperProvider,
      Provider<List<VodDetailBean>> mDataProvider,
      Provider<ShareUtils> mShareUtilsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdaperProvider = mAdaperProvider;
    this.mDataProvider = mDataProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
  }

  /**
   * Static factory used in place of the constructor; it only forwards the four providers.
   */
  public static MembersInjector<BroadcastDetailFragment> create(
      Provider<VodDetailPresenter> mPresenterProvider,
      Provider<BaseRecyclerAdapter> mAdaperProvider,
      Provider<List<VodDetailBean>> mDataProvider,
      Provider<ShareUtils> mShareUtilsProvider) {
    return new BroadcastDetailFragment_MembersInjector(
        mPresenterProvider, mAdaperProvider, mDataProvider, mShareUtilsProvider);
  }

  @Override
  public void injectMembers(BroadcastDetailFragment instance) {
    // Each injection calls get() once per provider; whether that returns a new object or a shared
    // one depends on the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdaper(instance, mAdaperProvider.get());
    injectMData(instance, mDataProvider.get());
    injectMShareUtils(instance, mShareUtilsProvider.get());
  }

  /**
   * Plain field assignment, which is why these fragment fields cannot be private.
   */
  public static void injectMAdaper(
      BroadcastDetailFragment instance, BaseRecyclerAdapter mAdaper) {
    instance.mAdaper = mAdaper;
  }

  public static void injectMData(BroadcastDetailFragment instance, List<VodDetailBean> mData) {
    instance.mData = mData;
  }

  public static void injectMShareUtils(BroadcastDetailFragment instance, ShareUtils mShareUtils) {
    instance.mShareUtils = mShareUtils;
  }
}
