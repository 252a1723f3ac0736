/*
 * Dagger members injector for `BaseSecondLoginActivity` that fills only the presenter field, by
 * handing a presenter from the provider to `BaseActivity`'s injector. The provider is asked for a
 * new value on each `injectMembers` call, so whether presenters are shared depends on the
 * provider's scope.
 */
package com.fenmevik.component.mine.base.secondpage;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseSecondLoginActivity_MembersInjector<P extends IPresenter> implements MembersInjector<BaseSecondLoginActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseSecondLoginActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<BaseSecondLoginActivity<P>> create(Provider<P> mPresenterProvider) {
    return new BaseSecondLoginActivity_MembersInjector<>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseSecondLoginActivity<P> instance) {
    // No fields declared by the subclass are injected; the presenter is the only member set.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
