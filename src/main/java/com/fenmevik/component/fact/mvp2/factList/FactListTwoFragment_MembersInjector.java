/*
 * Dagger members injector for FactListTwoFragment. It holds one provider for each injected field
 * and, in injectMembers, takes one value from each to set the presenter, the "two" adapter, the
 * staggered layout manager and the tip list. The static inject methods let a component set single
 * fields with values it already holds.
 */
package com.fenmevik.component.fact.mvp2.factList;

import android.support.v7.widget.StaggeredGridLayoutManager;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.fact.mvp.FactList.FactListPreseter;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class FactListTwoFragment_MembersInjector implements MembersInjector<FactListTwoFragment> {
  /**
   * One provider per injected field. They are only asked for values inside injectMembers, not when
   * the injector is built.
   */
  private final Provider<FactListPreseter> mPresenterProvider;

  private final Provider<BaseRecyclerAdapter> mAdapterProvider;

  private final Provider<StaggeredGridLayoutManager> managerProvider;

  private final Provider<List<Tip>> mDataProvider;

  public FactListTwoFragment_MembersInjector(Provider<FactListPreseter> mPresenterProvider,
      Provider<BaseRecyclerAdapter> mAdapterProvider, Provider<StaggeredGridLayoutManager> managerProvider,
      Provider<List<Tip>> mDataProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.managerProvider = managerProvider;
    this.mDataProvider = mDataProvider;
  }

  public static MembersInjector<FactListTwoFragment> create(Provider<FactListPreseter> mPresenterProvider,
      Provider<BaseRecyclerAdapter> mAdapterProvider, Provider<StaggeredGridLayoutManager> managerProvider,
      Provider<List<Tip>> mDataProvider) {
    return new FactListTwoFragment_MembersInjector(mPresenterProvider, mAdapterProvider, managerProvider, mDataProvider);
  }

  @Override
  public void injectMembers(FactListTwoFragment instance) {
    // The presenter field is set through BaseFragment's injector, since that is where the field is
    // declared. The remaining fields are the fragment's own.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // The adapter provider is the one bound for the "two" qualifier, matching the field's @Named
    // annotation.
    injectMAdapter(instance, mAdapterProvider.get());
    injectManager(instance, managerProvider.get());
    injectMData(instance, mDataProvider.get());
  }

  public static void injectMAdapter(FactListTwoFragment instance, BaseRecyclerAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectManager(FactListTwoFragment instance, StaggeredGridLayoutManager manager) {
    instance.manager = manager;
  }

  public static void injectMData(FactListTwoFragment instance, List<Tip> mData) {
    instance.mData = mData;
  }
}
