/*
 * Supplies a PersonalInfoActivity with its presenter for Dagger by passing the provider's result
 * to BaseActivity's presenter field.
 */
package com.fenmevik.component.mine.mvp.personalInfo;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalInfoActivity_MembersInjector implements MembersInjector<PersonalInfoActivity> {
  private final Provider<PersonalInfoPresenter> mPresenterProvider;

  public PersonalInfoActivity_MembersInjector(Provider<PersonalInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PersonalInfoActivity> create(
      Provider<PersonalInfoPresenter> mPresenterProvider) {
    return new PersonalInfoActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Asks the provider on each call; the provider's scope decides whether the presenter is new or
   * shared.
   */
  @Override
  public void injectMembers(PersonalInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
