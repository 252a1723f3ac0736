/*
 * Injects a VodListFragment's presenter, list adapter and layout manager from three Dagger
 * providers. injectMembers pulls one value from each provider per call, in the order presenter,
 * adapter, manager.
 */
package com.fenmevik.component.newstwo.mvp.list.vodlist;

import android.support.v7.widget.LinearLayoutManager;

import com.fenmevik.component.newstwo.mvp.list.NewsAdapter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VodListFragment_MembersInjector implements MembersInjector<VodListFragment> {
  /**
   * Providers are held rather than values, so each injection asks them again, and whether that
   * yields a new object depends on their scope.
   */
  private final Provider<VodListPresenter> mPresenterProvider;

  private final Provider<NewsAdapter> mAdapterProvider;

  private final Provider<LinearLayoutManager> managerProvider;

  public VodListFragment_MembersInjector(Provider<VodListPresenter> mPresenterProvider, Provider<NewsAdapter> mAdapterProvider, Provider<LinearLayoutManager> managerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.managerProvider = managerProvider;
  }

  public static MembersInjector<VodListFragment> create(Provider<VodListPresenter> mPresenterProvider, Provider<NewsAdapter> mAdapterProvider, Provider<LinearLayoutManager> managerProvider) {
    return new VodListFragment_MembersInjector(mPresenterProvider, mAdapterProvider, managerProvider);
  }

  @Override
  public void injectMembers(VodListFragment instance) {
    // The presenter field belongs to the base fragment, so it is set through the base class's
    // injector.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectManager(instance, managerProvider.get());
  }

  /**
   * Plain field assignment, which needs mAdapter and manager to be visible from this package.
   */
  public static void injectMAdapter(VodListFragment instance, NewsAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectManager(VodListFragment instance, LinearLayoutManager manager) {
    instance.manager = manager;
  }
}
