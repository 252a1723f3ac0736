/*
 * Sets the detail screen's presenter from its provider through the shared base-activity helper.
 * Each injectMembers call asks the provider again.
 */
package com.fenmevik.component.moduleactivity.mvp.detail;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityDetailActivity_MembersInjector implements MembersInjector<ActivityDetailActivity> {
  private final Provider<ActivityDetailPresenter> mPresenterProvider;

  public ActivityDetailActivity_MembersInjector(
      Provider<ActivityDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * A static factory that only stores the provider. Nothing is requested until injectMembers runs.
   */
  public static MembersInjector<ActivityDetailActivity> create(
      Provider<ActivityDetailPresenter> mPresenterProvider) {
    return new ActivityDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ActivityDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
