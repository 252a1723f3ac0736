/*
 * Sets a TownIndexDetailFragment's presenter and its SpecialNewsAdapter from two Dagger providers.
 * injectMembers asks each provider for an instance on every call. It assigns the presenter through
 * BaseFragment_MembersInjector and assigns the adapter directly to the fragment's package-visible
 * field.
 */
package com.fenmevik.component.newstwo.mvp.towncomplexdetailpage;

import com.fenmevik.component.newstwo.mvp.specialstylepage.SpecialNewsAdapter;
import com.fenmevik.component.newstwo.mvp.specialstylepage.SpecialPagePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TownIndexDetailFragment_MembersInjector implements MembersInjector<TownIndexDetailFragment> {
  private final Provider<SpecialPagePresenter> mPresenterProvider;

  private final Provider<SpecialNewsAdapter> mAdapterProvider;

  public TownIndexDetailFragment_MembersInjector(
      Provider<SpecialPagePresenter> mPresenterProvider,
      Provider<SpecialNewsAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<TownIndexDetailFragment> create(
      Provider<SpecialPagePresenter> mPresenterProvider,
      Provider<SpecialNewsAdapter> mAdapterProvider) {
    return new TownIndexDetailFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(TownIndexDetailFragment instance) {
    // The presenter is set through the base fragment's injector, and the adapter through the
    // static helper below.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Static, so it can be called with any adapter instance; it only assigns the field.
   */
  public static void injectMAdapter(TownIndexDetailFragment instance, SpecialNewsAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
