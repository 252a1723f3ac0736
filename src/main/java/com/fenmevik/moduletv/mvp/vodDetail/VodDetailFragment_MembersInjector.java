/*
 * Fills a VodDetailFragment's injected fields for Dagger. It holds one provider per field, and
 * injectMembers takes one value from each provider and writes it into the instance. The presenter
 * is set through the base fragment's injector. The adapter, list and share helper are assigned by
 * static helpers that can also inject a single field on their own. These assignments reach the
 * fragment's package-private fields because both classes share a package.
 */
package com.fenmevik.moduletv.mvp.vodDetail;

import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.moduletv.mvp.vodDetail.entity.VodDetailBean;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class VodDetailFragment_MembersInjector implements MembersInjector<VodDetailFragment> {
  private final Provider<VodDetailPresenter> mPresenterProvider;

  private final Provider<BaseRecyclerAdapter> mAdaperProvider;

  private final Provider<List<VodDetailBean>> mDataProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  /**
   * Stores the four providers; the static create factory below calls this constructor.
   */
  public VodDetailFragment_MembersInjector(Provider<VodDetailPresenter> mPresenterProvider, Provider<BaseRecyclerAdapter> mAdaperProvider, Provider<List<VodDetailBean>> mDataProvider, Provider<ShareUtils> mShareUtilsProvider) {  
      this.mPresenterProvider = mPresenterProvider;
      this.mAdaperProvider = mAdaperProvider;
      this.mDataProvider = mDataProvider;
      this.mShareUtilsProvider = mShareUtilsProvider;
  }

  public static MembersInjector<VodDetailFragment> create(Provider<VodDetailPresenter> mPresenterProvider, Provider<BaseRecyclerAdapter> mAdaperProvider, Provider<List<VodDetailBean>> mDataProvider, Provider<ShareUtils> mShareUtilsProvider) {  
      return new VodDetailFragment_MembersInjector(mPresenterProvider, mAdaperProvider, mDataProvider, mShareUtilsProvider);
  }

  @Override
  public void injectMembers(VodDetailFragment instance) {  
    // The presenter is set first, then the adapter, the list and the share helper. Each provider's
    // get is called once per injection.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdaper(instance, mAdaperProvider.get());
    injectMData(instance, mDataProvider.get());
    injectMShareUtils(instance, mShareUtilsProvider.get());
  }

  public static void injectMAdaper(VodDetailFragment instance, BaseRecyclerAdapter mAdaper) {  
    instance.mAdaper = mAdaper;
  }

  public static void injectMData(VodDetailFragment instance, List<VodDetailBean> mData) {  
    instance.mData = mData;
  }

  public static void injectMShareUtils(VodDetailFragment instance, ShareUtils mShareUtils) {  
    instance.mShareUtils = mShareUtils;
  }
}
