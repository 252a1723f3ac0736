/*
 * Dagger members injector for LiveShopActivity. It holds a provider of LiveRoomPresenter, and on
 * each injectMembers call it takes an instance from that provider and passes it to the base
 * activity injector, which sets the presenter field.
 */
package com.fenmevik.component.commonpage.mvp.live_shop;

import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveShopActivity_MembersInjector implements MembersInjector<LiveShopActivity> {
  private final Provider<LiveRoomPresenter> mPresenterProvider;

  public LiveShopActivity_MembersInjector(Provider<LiveRoomPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LiveShopActivity> create(
      Provider<LiveRoomPresenter> mPresenterProvider) {
    return new LiveShopActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LiveShopActivity instance) {
    // get() runs on every injection, so whether activities share a presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
