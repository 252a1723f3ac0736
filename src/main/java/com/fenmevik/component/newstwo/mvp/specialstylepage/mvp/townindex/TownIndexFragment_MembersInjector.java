/*
 * Dagger members injector for TownIndexFragment: it holds one provider for the presenter and one
 * for the adapter. injectMembers asks each provider for a value and writes it into the fragment.
 * The presenter goes through the base fragment's injector and the adapter through injectMAdapter.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.townindex;

import com.fenmevik.component.newstwo.mvp.specialstylepage.SpecialNewsAdapter;
import com.fenmevik.component.newstwo.mvp.specialstylepage.SpecialPagePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TownIndexFragment_MembersInjector implements MembersInjector<TownIndexFragment> {
  private final Provider<SpecialPagePresenter> mPresenterProvider;

  private final Provider<SpecialNewsAdapter> mAdapterProvider;

  public TownIndexFragment_MembersInjector(
      Provider<SpecialPagePresenter> mPresenterProvider,
      Provider<SpecialNewsAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<TownIndexFragment> create(
      Provider<SpecialPagePresenter> mPresenterProvider,
      Provider<SpecialNewsAdapter> mAdapterProvider) {
    return new TownIndexFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(TownIndexFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Assigns the field directly, which works because mAdapter is not private and this class shares
   * its package.
   */
  public static void injectMAdapter(
      TownIndexFragment instance, SpecialNewsAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
