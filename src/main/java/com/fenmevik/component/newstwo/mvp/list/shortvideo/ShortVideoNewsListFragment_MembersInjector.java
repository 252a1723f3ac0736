/*
 * Fills the injected fields of a ShortVideoNewsListFragment from three providers. The presenter is
 * set through the base fragment's injector, and the adapter and layout manager are set by this
 * class's own static methods. Every injectMembers call asks each provider for a value, so whether
 * instances are shared depends on the providers' scopes. The static inject methods write
 * package-visible fields directly, so they can also be called one at a time.
 */
package com.fenmevik.component.newstwo.mvp.list.shortvideo;

import android.support.v7.widget.StaggeredGridLayoutManager;

import com.fenmevik.component.newstwo.mvp.list.twocol.SpecialNewsAdapter;
import com.fenmevik.component.newstwo.mvp.list.twocol.TwoColNewsListPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShortVideoNewsListFragment_MembersInjector implements MembersInjector<ShortVideoNewsListFragment> {
  private final Provider<TwoColNewsListPresenter> mPresenterProvider;

  private final Provider<SpecialNewsAdapter> mAdapterProvider;

  private final Provider<StaggeredGridLayoutManager> gridLayoutManagerProvider;

  public ShortVideoNewsListFragment_MembersInjector(
      Provider<TwoColNewsListPresenter> mPresenterProvider,
      Provider<SpecialNewsAdapter> mAdapterProvider,
      Provider<StaggeredGridLayoutManager> gridLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.gridLayoutManagerProvider = gridLayoutManagerProvider;
  }

  public static MembersInjector<ShortVideoNewsListFragment> create(
      Provider<TwoColNewsListPresenter> mPresenterProvider,
      Provider<SpecialNewsAdapter> mAdapterProvider,
      Provider<StaggeredGridLayoutManager> gridLayoutManagerProvider) {
    return new ShortVideoNewsListFragment_MembersInjector(
        mPresenterProvider, mAdapterProvider, gridLayoutManagerProvider);
  }

  @Override
  public void injectMembers(ShortVideoNewsListFragment instance) {
    // The presenter goes into the field declared on the base fragment, which is why the base
    // injector sets it rather than a method of this class.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectGridLayoutManager(instance, gridLayoutManagerProvider.get());
  }

  public static void injectMAdapter(ShortVideoNewsListFragment instance,
      SpecialNewsAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectGridLayoutManager(ShortVideoNewsListFragment instance,
      StaggeredGridLayoutManager gridLayoutManager) {
    instance.gridLayoutManager = gridLayoutManager;
  }
}
