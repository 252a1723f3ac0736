/*
 * Injects the presenter into a ReportFragment by passing the provider's result to the base
 * fragment's presenter injection. Fields declared in ReportFragment itself get nothing injected
 * here.
 */
package com.fenmevik.component.commonres.base.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportFragment_MembersInjector<P extends IPresenter>
    implements MembersInjector<ReportFragment<P>> {
  private final Provider<P> mPresenterProvider;


  public ReportFragment_MembersInjector(
      Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<ReportFragment<P>> create(
      Provider<P> mPresenterProvider) {
    return new ReportFragment_MembersInjector<P>(
        mPresenterProvider);
  }

  @Override
  public void injectMembers(ReportFragment<P> instance) {
    // The provider is asked again on every call; its scope decides whether each fragment gets a
    // new presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance,
        mPresenterProvider.get());
  }

}
