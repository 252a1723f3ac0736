/*
 * Dagger member injection for MatrixTwoListFragment. It holds providers for the presenter and the
 * adapter, and injectMembers takes one instance from each and writes it into the fragment. The
 * fragment's setupFragmentComponent triggers it through the built component.
 */
package com.fenmevik.component.newstwo.mvp.list.matrix2;

import com.fenmevik.component.newstwo.mvp.list.twocol.SpecialNewsAdapter;
import com.fenmevik.component.newstwo.mvp.list.twocol.TwoColNewsListPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatrixTwoListFragment_MembersInjector implements MembersInjector<MatrixTwoListFragment> {
  private final Provider<TwoColNewsListPresenter> mPresenterProvider;
  private final Provider<SpecialNewsAdapter> mAdapterProvider;

  public MatrixTwoListFragment_MembersInjector(
      Provider<TwoColNewsListPresenter> mPresenterProvider,
      Provider<SpecialNewsAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<MatrixTwoListFragment> create(
      Provider<TwoColNewsListPresenter> mPresenterProvider,
      Provider<SpecialNewsAdapter> mAdapterProvider) {
    return new MatrixTwoListFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(MatrixTwoListFragment instance) {
    // The presenter goes through the base fragment's injector, because mPresenter is declared
    // there; the adapter field is set directly below. Whether get returns a new or a shared
    // instance depends on the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(MatrixTwoListFragment instance, SpecialNewsAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
